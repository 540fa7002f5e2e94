/*
 * Lets a component switch its debug mode on or off.
 */
package com.dorrotor.base_lib.widget.wheelpicker;

public interface IDebug {
    void setDebug(boolean debug);
}
