/*
 * Holds a reply as a list of rating options. Each option is a nested bean that pairs an option
 * code with an option name, moved in and out only through getters and setters.
 */
package com.dorrotor.base_lib.net.res.vote;

import java.util.List;

/**
 * The feedback options offered for rating a piece of content.
 */
public class GetRateInfoRes {

    /**
     * Null until it is set; the getter returns this same list, not a copy.
     */
    private List<RateItemListBean> rateItemList;

    public List<RateItemListBean> getRateItemList() {
        return rateItemList;
    }

    public void setRateItemList(List<RateItemListBean> rateItemList) {
        this.rateItemList = rateItemList;
    }

    public static class RateItemListBean {

        /**
         * The code and the name are set separately; nothing here ties them together or checks them
         * for null.
         */
        private String optionCode;
        private String optionName;

        public String getOptionCode() {
            return optionCode;
        }

        public void setOptionCode(String optionCode) {
            this.optionCode = optionCode;
        }

        public String getOptionName() {
            return optionName;
        }

        public void setOptionName(String optionName) {
            this.optionName = optionName;
        }
    }
}
