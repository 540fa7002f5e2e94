/*
 * Declares a class with no fields or methods, so an instance carries no data.
 */
package com.dorrotor.base_lib.net.res.nico60;

public class HomeLoreRes {
}
