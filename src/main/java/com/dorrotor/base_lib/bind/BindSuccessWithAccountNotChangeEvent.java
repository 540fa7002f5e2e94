package com.dorrotor.base_lib.bind;

/**
 * 绑定成功，账号信息无改变。
 *
 */
public class BindSuccessWithAccountNotChangeEvent {
}
