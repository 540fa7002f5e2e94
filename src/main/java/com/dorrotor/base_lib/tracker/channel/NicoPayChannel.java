/*
 * Holds one mutable static channel string that is null until assigned.
 */
package com.dorrotor.base_lib.tracker.channel;

public class NicoPayChannel {
    public static String back300ToBuyYearCardChannel;
}
