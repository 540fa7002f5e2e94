/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.dorrotor.base_lib.net.res;

public class AdPopupHo {
}
