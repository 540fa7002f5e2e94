/*
 * Implements Serializable yet declares no fields, so it holds nothing.
 */
package com.dorrotor.base_lib.net.pay.res;

import java.io.Serializable;

public class TradePackage implements Serializable {
}
