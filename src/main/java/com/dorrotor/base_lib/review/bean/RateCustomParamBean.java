package com.dorrotor.base_lib.review.bean;

/**
 * Free-form part of a feedback form: text, picture path, contact and whether the user wants a
 * call back (1 = yes).
 */
public class RateCustomParamBean {

    /**
     * The strings stay null until set. callBack stays 0, which is not the call-back value 1, until
     * it is set.
     */
    private String content;
    private String imgPath;
    private String contract;
    private int callBack;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public int getCallBack() {
        return callBack;
    }

    /**
     * Takes any int, but only 1 is the call-back value named above.
     */
    public void setCallBack(int callBack) {
        this.callBack = callBack;
    }
}
