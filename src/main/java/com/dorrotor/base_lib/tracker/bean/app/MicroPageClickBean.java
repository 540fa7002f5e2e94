/*
 * Mutable holder for the fields of a micro-page click tracking event: page id and name, component
 * type and name, two integer indexes, a link and a user id. It has only the default constructor,
 * so every field starts as null or 0 until its setter is called.
 */
package com.dorrotor.base_lib.tracker.bean.app;

public class MicroPageClickBean {
    /**
     * The fields are package-private, so classes in this package can read or write them without
     * the accessors.
     */
    String micro_page_id;
    String micro_page_name;
    String micro_component_type;

    String component_name;

    /**
     * Ints default to 0, so an index that was never set cannot be told apart from a real index of
     * 0.
     */
    int micro_cindex;
    int micro_component_sindex;
    String micro_component_link;
    /**
     * The user id is held apart from the page and component fields and is set through its own
     * setter.
     */
    String userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getMicro_page_id() {
        return micro_page_id;
    }

    public void setMicro_page_id(String micro_page_id) {
        this.micro_page_id = micro_page_id;
    }

    public String getMicro_page_name() {
        return micro_page_name;
    }

    public void setMicro_page_name(String micro_page_name) {
        this.micro_page_name = micro_page_name;
    }

    public String getMicro_component_type() {
        return micro_component_type;
    }

    public void setMicro_component_type(String micro_component_type) {
        this.micro_component_type = micro_component_type;
    }

    public int getMicro_cindex() {
        return micro_cindex;
    }

    public void setMicro_cindex(int micro_cindex) {
        this.micro_cindex = micro_cindex;
    }

    public int getMicro_component_sindex() {
        return micro_component_sindex;
    }

    public void setMicro_component_sindex(int micro_component_sindex) {
        this.micro_component_sindex = micro_component_sindex;
    }

    public String getMicro_component_link() {
        return micro_component_link;
    }

    public void setMicro_component_link(String micro_component_link) {
        this.micro_component_link = micro_component_link;
    }

    public String getComponent_name() {
        return component_name;
    }

    public void setComponent_name(String component_name) {
        this.component_name = component_name;
    }
}
