package com.dorrotor.base_lib.bind;

/**
 * 账号发生了改变的事件
 *
 */
public class AccountChangeEvent {


}
