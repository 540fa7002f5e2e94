/*
 * Two public boxed fields, ageCode and setting, both null until assigned.
 */
package com.dorrotor.base_lib.net.req;

public class KonwTagReqParams {
    public Integer ageCode;
    public Integer setting;
}
