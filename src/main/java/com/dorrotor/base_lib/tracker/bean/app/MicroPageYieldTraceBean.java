/*
 * Mutable holder for one micro-page trace record. It carries three groups of fields with the same
 * shape, prefixed start_, refer_ and end_, and then three trade fields. Every field is public and
 * also has a getter and setter, except the three cname fields, which have no accessors. Unset
 * numeric fields read as 0, and unset strings read as null.
 */
package com.dorrotor.base_lib.tracker.bean.app;

public class MicroPageYieldTraceBean {
    /**
     * The start group holds a component type, index, id, top, section index, t value, page id and
     * cname. The refer and end groups repeat these eight fields in the same order and with the
     * same types.
     */
    public String start_cType;
    public int start_cIndex;
    /**
     * The component id is a long, unlike the int index, top and section-index fields around it.
     */
    public long start_cId;
    public int start_cTop;
    public int start_sIndex;
    public String start_t;
    public String start_pageId;
    /**
     * The start, refer and end cname fields have no getter or setter, so code must set and read
     * them directly as public fields.
     */
    public String start_cname;

    /**
     * The refer group uses the same eight fields and types as the start group.
     */
    public String refer_cType;
    public int refer_cIndex;
    public long refer_cId;
    public int refer_cTop;
    public int refer_sIndex;
    public String refer_t;
    public String refer_pageId;
    public String refer_cname;

    /**
     * The end group also mirrors the start group field for field.
     */
    public String end_cType;
    public int end_cIndex;
    public long end_cId;
    public int end_cTop;
    public int end_sIndex;
    public String end_t;
    public String end_pageId;
    public String end_cname;


    /**
     * These three trade fields have no prefix and are not part of the start, refer or end groups.
     */
    public String trade_id;
    /**
     * A float, unlike the long ids above, so a total that was never set reads as 0.0.
     */
    public float trade_totalPrice;
    public String trade_state;



    /**
     * Each accessor below reads or writes exactly one public field and does nothing else, so
     * direct field access behaves the same.
     */
    public String getStart_cType() {
        return start_cType;
    }

    public void setStart_cType(String start_cType) {
        this.start_cType = start_cType;
    }

    public int getStart_cIndex() {
        return start_cIndex;
    }

    public void setStart_cIndex(int start_cIndex) {
        this.start_cIndex = start_cIndex;
    }

    public long getStart_cId() {
        return start_cId;
    }

    public void setStart_cId(long start_cId) {
        this.start_cId = start_cId;
    }

    public int getStart_cTop() {
        return start_cTop;
    }

    public void setStart_cTop(int start_cTop) {
        this.start_cTop = start_cTop;
    }

    public int getStart_sIndex() {
        return start_sIndex;
    }

    public void setStart_sIndex(int start_sIndex) {
        this.start_sIndex = start_sIndex;
    }

    public String getStart_t() {
        return start_t;
    }

    public void setStart_t(String start_t) {
        this.start_t = start_t;
    }

    public String getStart_pageId() {
        return start_pageId;
    }

    public void setStart_pageId(String start_pageId) {
        this.start_pageId = start_pageId;
    }

    /**
     * The refer accessors follow the same getter-then-setter order as the start ones.
     */
    public String getRefer_cType() {
        return refer_cType;
    }

    public void setRefer_cType(String refer_cType) {
        this.refer_cType = refer_cType;
    }

    public int getRefer_cIndex() {
        return refer_cIndex;
    }

    public void setRefer_cIndex(int refer_cIndex) {
        this.refer_cIndex = refer_cIndex;
    }

    public long getRefer_cId() {
        return refer_cId;
    }

    public void setRefer_cId(long refer_cId) {
        this.refer_cId = refer_cId;
    }

    public int getRefer_cTop() {
        return refer_cTop;
    }

    public void setRefer_cTop(int refer_cTop) {
        this.refer_cTop = refer_cTop;
    }

    public int getRefer_sIndex() {
        return refer_sIndex;
    }

    public void setRefer_sIndex(int refer_sIndex) {
        this.refer_sIndex = refer_sIndex;
    }

    public String getRefer_t() {
        return refer_t;
    }

    public void setRefer_t(String refer_t) {
        this.refer_t = refer_t;
    }

    public String getRefer_pageId() {
        return refer_pageId;
    }

    public void setRefer_pageId(String refer_pageId) {
        this.refer_pageId = refer_pageId;
    }

    /**
     * The end accessors follow the same pattern again.
     */
    public String getEnd_cType() {
        return end_cType;
    }

    public void setEnd_cType(String end_cType) {
        this.end_cType = end_cType;
    }

    public int getEnd_cIndex() {
        return end_cIndex;
    }

    public void setEnd_cIndex(int end_cIndex) {
        this.end_cIndex = end_cIndex;
    }

    public long getEnd_cId() {
        return end_cId;
    }

    public void setEnd_cId(long end_cId) {
        this.end_cId = end_cId;
    }

    public int getEnd_cTop() {
        return end_cTop;
    }

    public void setEnd_cTop(int end_cTop) {
        this.end_cTop = end_cTop;
    }

    public int getEnd_sIndex() {
        return end_sIndex;
    }

    public void setEnd_sIndex(int end_sIndex) {
        this.end_sIndex = end_sIndex;
    }

    public String getEnd_t() {
        return end_t;
    }

    public void setEnd_t(String end_t) {
        this.end_t = end_t;
    }

    public String getEnd_pageId() {
        return end_pageId;
    }

    public void setEnd_pageId(String end_pageId) {
        this.end_pageId = end_pageId;
    }

    /**
     * The trade accessors come last.
     */
    public String getTrade_id() {
        return trade_id;
    }

    public void setTrade_id(String trade_id) {
        this.trade_id = trade_id;
    }

    public float getTrade_totalPrice() {
        return trade_totalPrice;
    }

    public void setTrade_totalPrice(float trade_totalPrice) {
        this.trade_totalPrice = trade_totalPrice;
    }

    public String getTrade_state() {
        return trade_state;
    }

    public void setTrade_state(String trade_state) {
        this.trade_state = trade_state;
    }
}
