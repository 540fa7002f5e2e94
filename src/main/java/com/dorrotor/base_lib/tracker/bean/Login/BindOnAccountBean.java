/*
 * Holds the fields of one account-binding tracking event: method, position, result, account id and
 * a numeric mobile value. Instances can be created only through the nested Builder, whose build
 * copies its current values into a new bean through the setters. The setters stay public, so a
 * built bean can still be changed afterwards.
 */
package com.dorrotor.base_lib.tracker.bean.Login;

public class BindOnAccountBean {

    private String bind_method;

    private String position;

    private String bind_result;

    private String bind_account_id;

    /**
     * Held as a long, so a builder that never sets it yields 0 rather than null.
     */
    private long bind_mobile;


    /**
     * Private, so Builder.build is the only way to create an instance.
     */
    private BindOnAccountBean(Builder builder) {
        setBind_method(builder.bind_method);
        setPosition(builder.position);
        setBind_result(builder.bind_result);
        setBind_account_id(builder.bind_account_id);
        setBind_mobile(builder.bind_mobile);
    }

    public String getBind_method() {
        return bind_method;
    }

    public void setBind_method(String bind_method) {
        this.bind_method = bind_method;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getBind_result() {
        return bind_result;
    }

    public void setBind_result(String bind_result) {
        this.bind_result = bind_result;
    }

    public String getBind_account_id() {
        return bind_account_id;
    }

    public void setBind_account_id(String bind_account_id) {
        this.bind_account_id = bind_account_id;
    }

    public long getBind_mobile() {
        return bind_mobile;
    }

    public void setBind_mobile(long bind_mobile) {
        this.bind_mobile = bind_mobile;
    }

    /**
     * Each setter stores one value and returns the same builder for chaining. Values never set
     * stay null, or 0 for the mobile.
     */
    public static final class Builder {
        private String bind_method;
        private String position;
        private String bind_result;
        private String bind_account_id;
        private long bind_mobile;

        public Builder() {
        }

        public Builder bindMethod(String val) {
            bind_method = val;
            return this;
        }

        public Builder position(String val) {
            position = val;
            return this;
        }

        public Builder bindResult(String val) {
            bind_result = val;
            return this;
        }

        public Builder bindAccountId(String val) {
            bind_account_id = val;
            return this;
        }

        public Builder bindMobile(long val) {
            bind_mobile = val;
            return this;
        }

        /**
         * Builds a fresh bean each time from the builder's current values, so one builder can
         * yield several beans that differ only in what was set between calls.
         */
        public BindOnAccountBean build() {
            return new BindOnAccountBean(this);
        }
    }
}
