/*
 * Holds one public flag, needCurrentAgeCode, which is false by default.
 */
package com.dorrotor.base_lib.net.req;

public class KonwAgeReq {
   public boolean needCurrentAgeCode;
}
