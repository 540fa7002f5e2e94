/*
 * Declares no fields or methods; an instance of it is empty.
 */
package com.dorrotor.base_lib.net.res.box;

public class EnglishCategoryVideoVO {
}
