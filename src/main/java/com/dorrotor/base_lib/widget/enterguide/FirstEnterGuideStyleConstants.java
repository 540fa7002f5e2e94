/*
 * Style codes for the first-enter guide dialog; 0 is its default.
 */
package com.dorrotor.base_lib.widget.enterguide;

public class FirstEnterGuideStyleConstants {
    public static final int earlylearn=1;
    public static final int knowledgeCourse=2;
    public static final int knowledge=0;
}
