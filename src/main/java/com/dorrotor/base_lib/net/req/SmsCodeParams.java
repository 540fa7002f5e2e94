/*
 * Pairs a phone number with an SmsCodeGoal; the goal's toString yields the same text as its
 * constant name.
 */
package com.dorrotor.base_lib.net.req;

public class SmsCodeParams {
    private SmsCodeGoal goal;
    private String phone;

    /**
     * The only constructor, so both the goal and the phone must be supplied when the object is
     * built.
     */
    public SmsCodeParams(SmsCodeGoal goal, String phone) {
        this.goal = goal;
        this.phone = phone;
    }

    public SmsCodeGoal getGoal() {
        return goal;
    }

    public void setGoal(SmsCodeGoal goal) {
        this.goal = goal;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Each constant stores its own name as its value, so LOGIN.toString() returns "LOGIN".
     */
    public enum SmsCodeGoal {

        /**
         * 登录（需要已注册的手机号码）
         */
        LOGIN("LOGIN"),

        /**
         * 绑定手机号（需要判断此手机号是否已被注册，已注册不可绑定）
         */
        BIND_PHONE("BIND_PHONE");

        SmsCodeGoal(String value) {
            this.value = value;
        }

        private String value;

        /**
         * Returns the stored value rather than relying on the default name, which gives the same
         * text for both constants.
         */
        @Override
        public String toString() {
            return this.value;
        }

    }
}
