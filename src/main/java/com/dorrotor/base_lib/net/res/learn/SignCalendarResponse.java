/*
 * The outer class has no fields of its own and only encloses SignDayBean, which holds one day
 * number and three 0/1 status codes.
 */
package com.dorrotor.base_lib.net.res.learn;

public class SignCalendarResponse {

    /**
     * Being static, this class can be created without an outer instance. Unlike
     * MissionCalendarBean it has no boolean helpers, so callers compare the codes with 1
     * themselves.
     */
    public static class SignDayBean {

        /**
         * day : 1
         * isSign : 1  // 是否已签到(0,1) 1.是
         * isShare : 1  // 是否已分享(0,1) 1.是
         * isComplete : 1  // 是否签到并分享成功(0,1) 1.是
         */

        private int day;
        private int isSign;
        private int isShare;
        private int isComplete;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getIsSign() {
            return isSign;
        }

        public void setIsSign(int isSign) {
            this.isSign = isSign;
        }

        public int getIsShare() {
            return isShare;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        public int getIsComplete() {
            return isComplete;
        }

        public void setIsComplete(int isComplete) {
            this.isComplete = isComplete;
        }
    }
}
