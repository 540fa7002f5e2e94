/*
 * Mutable holder for a micro-page view tracking event: page id, page name and user id.
 */
package com.dorrotor.base_lib.tracker.bean.app;

public class MicroPageViewBean {

    String micro_page_id;
    String micro_page_name;
    String userid;

    public MicroPageViewBean(){}

    /**
     * Takes the name before the id, the reverse of the field order. The user id is left null until
     * setUserid is called.
     */
    public MicroPageViewBean(String micro_page_name, String micro_page_id){
        this.micro_page_name = micro_page_name;
        this.micro_page_id = micro_page_id;
    }

    public String getMicro_page_name() {
        return micro_page_name;
    }

    public void setMicro_page_name(String micro_page_name) {
        this.micro_page_name = micro_page_name;
    }

    public String getMicro_page_id() {
        return micro_page_id;
    }

    public void setMicro_page_id(String micro_page_id) {
        this.micro_page_id = micro_page_id;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }
}
