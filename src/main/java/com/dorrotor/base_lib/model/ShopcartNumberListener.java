/*
 * Callback contract for a cart count lookup: success delivers the number, failure delivers a
 * message.
 */
package com.dorrotor.base_lib.model;

public interface ShopcartNumberListener {

    public void doInSuccess(int number);

    public void doInFail(String msg);

}
