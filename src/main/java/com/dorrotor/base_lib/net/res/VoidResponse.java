package com.dorrotor.base_lib.net.res;

/**
 * A reply that carries no data: only the server's code and description.
 */
public class VoidResponse {

    /**
     * If absent from the reply, code reads 0 and desc reads null.
     */
    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
