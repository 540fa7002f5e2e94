package com.dorrotor.base_lib.net.base;

/**
 * A page of a paged list as the server sends it for these services; nothing reads its fields yet.
 */
public class BaseMathGameListResponse<T> {
}
