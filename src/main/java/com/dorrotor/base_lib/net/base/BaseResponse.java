package com.dorrotor.base_lib.net.base;

/**
 * The server's envelope around every result: a code (NgmmConstant.NET_SUCCESS_CODE on success), a
 * description of the outcome and the data itself.
 */
public class BaseResponse<T> {

    /**
     * handleResult turns any code other than the success code into a ServerException carrying code
     * and desc.
     */
    private int code;
    private String desc;
    /**
     * This can be null even with the success code, and handleResult treats that as an error too.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
