/*
 * Declares no fields or methods, so every instance carries no data.
 */
package com.dorrotor.base_lib.net.req;

public class CountNewMsgNumParams {
}
