/*
 * Declares a class with no fields or methods of its own.
 */
package com.dorrotor.base_lib.bean;

public class ArticleBean {
}
