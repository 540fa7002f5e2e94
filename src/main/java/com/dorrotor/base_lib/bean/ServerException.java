package com.dorrotor.base_lib.bean;

/**
 * A reply that the server answered with a code other than success; the message is the server's
 * description of it.
 */
public class ServerException extends RuntimeException {

    private int code;

    /**
     * This constructor leaves code at 0, so a code of 0 means none was given.
     */
    public ServerException(String message) {
        super(message);
    }

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
