/*
 * Carries the fields of a rating submission as a mutable bean: identifiers, text fields and a list
 * of selected options held as nested RateItemBean objects. Every field is a reference type, so any
 * field the caller never sets stays null rather than taking a zero or false default. Callers fill
 * it through the setters in any order, and no method checks or relates one field to another.
 */
package com.dorrotor.base_lib.net.req.vote;

import java.util.List;

public class RateReq {
    private Long serverId;
    private Integer bizType;
    private Integer rateType;
    private String userName;
    private Integer serverType;
    private String serverTitle;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * later changes to the caller's list show through here.
     */
    private List<RateItemBean> rateItemList;
    private String rateContent;
    private String ratePicture;
    private String userContact;
    /**
     * Declared as Integer rather than int, so an unset value stays null instead of 0.
     */
    private Integer callBack;

    public Long getServerId() {
        return serverId;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public Integer getBizType() {
        return bizType;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public Integer getRateType() {
        return rateType;
    }

    public void setRateType(Integer rateType) {
        this.rateType = rateType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getServerType() {
        return serverType;
    }

    public void setServerType(Integer serverType) {
        this.serverType = serverType;
    }

    public String getServerTitle() {
        return serverTitle;
    }

    public void setServerTitle(String serverTitle) {
        this.serverTitle = serverTitle;
    }

    public List<RateItemBean> getRateItemList() {
        return rateItemList;
    }

    public void setRateItemList(List<RateItemBean> rateItemList) {
        this.rateItemList = rateItemList;
    }

    public String getRateContent() {
        return rateContent;
    }

    public void setRateContent(String rateContent) {
        this.rateContent = rateContent;
    }

    public String getRatePicture() {
        return ratePicture;
    }

    public void setRatePicture(String ratePicture) {
        this.ratePicture = ratePicture;
    }

    public String getUserContact() {
        return userContact;
    }

    public void setUserContact(String userContact) {
        this.userContact = userContact;
    }

    public Integer getCallBack() {
        return callBack;
    }

    public void setCallBack(Integer callBack) {
        this.callBack = callBack;
    }

    /**
     * One selected option: a code paired with a name, both strings null until set.
     */
    public static class RateItemBean {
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
