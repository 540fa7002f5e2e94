/*
 * Holds a group-buy type code and its member entries; both this class and its nested member class
 * implement Serializable, so they can travel inside the serialized trade detail.
 */
package com.dorrotor.base_lib.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Group-buy data of a paid group-buy trade; a field of the Serializable TradeDetailRes.
 */
public class TradeGroupBuyDetailBean implements Serializable {

    private int type;
    /**
     * Stored and returned as the same reference; for the whole bean to serialize, the List
     * instance itself must also be a Serializable implementation.
     */
    private List<MembersBean> members;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }

    /**
     * Static nested, so it needs no outer instance and serializes on its own; each entry pairs a
     * group-buy id with its definition id.
     */
    public static class MembersBean implements Serializable {

        private long groupBuyId;
        private int groupBuyDefineId;

        public long getGroupBuyId() {
            return groupBuyId;
        }

        public void setGroupBuyId(long groupBuyId) {
            this.groupBuyId = groupBuyId;
        }

        public int getGroupBuyDefineId() {
            return groupBuyDefineId;
        }

        public void setGroupBuyDefineId(int groupBuyDefineId) {
            this.groupBuyDefineId = groupBuyDefineId;
        }
    }
}
