/*
 * Has an empty body; its instances carry no fields or values.
 */
package com.dorrotor.base_lib.net.res.freecourse;

public class ChildcareNodeListResponse {
}
