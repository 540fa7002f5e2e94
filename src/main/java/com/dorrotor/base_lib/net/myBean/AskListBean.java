/*
 * Holds one entry of a list response: course and group-buy fields plus a list of TagBean items.
 * Each TagBean carries a lore title, tag text and colour, detail, share message, cover and praise
 * count. Both classes are plain fields with getters and setters and no logic; field names match
 * the keys in the sample comments.
 */
package com.dorrotor.base_lib.net.myBean;

import java.util.List;

public class AskListBean {


    /**
     * courseId : 111
     * courseSymbol : kemu_baibianzhushou
     * sortValue : 4
     * groupBuyName : 1018亲子课
     * groupBuyCreateTime : 1538968368000
     * groupBuyDefineId : 201
     * groupBuyStatus : 1
     * subjectLoreResponses : [{"loreId":65,"title":"老规矩，仍旧要并发！","contentId":"1493242861325","tagColor":"#FF66A0","tag":"达人说","detail":"宝爸宝妈们，和往常一样马上就要并发啦！\n","shareMessage":"老规矩！报完团上完课，奖品可以安排！\n详情点我领取！\n/bb2p8","praiseCount":456}]
     * groupBuyId : 11
     */


    private String title;
    /**
     * Primitive fields such as courseId, sortValue and groupBuyStatus read 0 when never set, so a
     * real 0 cannot be told apart from an absent value.
     */
    private long courseId;
    private String courseSymbol;
    private int sortValue;
    private String groupBuyName;
    /**
     * Kept as a long; the sample value 1538968368000 is larger than the int maximum of 2147483647.
     */
    private long groupBuyCreateTime;
    private long groupBuyDefineId;
    private int groupBuyStatus;
    private long groupBuyId;
    /**
     * Holds the entries of the subjectLoreResponses array and is null when never set.
     * getSubjectLoreResponses returns this same list, so changes made through it show up here.
     */
    private List<TagBean> subjectLoreResponses;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }

    public int getSortValue() {
        return sortValue;
    }

    public void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }

    public String getGroupBuyName() {
        return groupBuyName;
    }

    public void setGroupBuyName(String groupBuyName) {
        this.groupBuyName = groupBuyName;
    }

    public long getGroupBuyCreateTime() {
        return groupBuyCreateTime;
    }

    public void setGroupBuyCreateTime(long groupBuyCreateTime) {
        this.groupBuyCreateTime = groupBuyCreateTime;
    }

    public long getGroupBuyDefineId() {
        return groupBuyDefineId;
    }

    public void setGroupBuyDefineId(long groupBuyDefineId) {
        this.groupBuyDefineId = groupBuyDefineId;
    }

    public int getGroupBuyStatus() {
        return groupBuyStatus;
    }

    public void setGroupBuyStatus(int groupBuyStatus) {
        this.groupBuyStatus = groupBuyStatus;
    }

    public List<TagBean> getSubjectLoreResponses() {
        return subjectLoreResponses;
    }

    public void setSubjectLoreResponses(List<TagBean> subjectLoreResponses) {
        this.subjectLoreResponses = subjectLoreResponses;
    }

    public long getGroupBuyId() {
        return groupBuyId;
    }

    public void setGroupBuyId(long groupBuyId) {
        this.groupBuyId = groupBuyId;
    }


    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing AskListBean.
     * Code outside AskListBean must create one as outer.new TagBean().
     */
    public class TagBean {
        /**
         * loreId : 65
         * title : 老规矩，仍旧要并发！
         * contentId : 1493242861325
         * tagColor : #FF66A0
         * tag : 达人说
         * detail : 宝爸宝妈们，和往常一样马上就要并发啦！
         * shareMessage : 老规矩！报完团上完课，奖品可以安排！
         详情点我领取！
         /bb2p8
         * praiseCount : 456
         */

        private long loreId;
        private String title;
        /**
         * A String even though the sample value 1493242861325 is all digits, so callers receive it
         * as text, not as a number.
         */
        private String contentId;
        /**
         * Holds the colour as a string, such as #FF66A0 in the sample; nothing in this class
         * parses it.
         */
        private String tagColor;
        private String tag;
        private String detail;
        private String shareMessage;
        /**
         * frontCover does not appear in the sample and stays null when the key is absent.
         */
        private String frontCover;
        /**
         * An int, so the sample's 456 fits but counts above 2147483647 would not.
         */
        private int praiseCount;

        public String getFrontCover() {
            return frontCover;
        }

        public void setFrontCover(String frontCover) {
            this.frontCover = frontCover;
        }

        public String getShareMessage() {
            return shareMessage;
        }

        public void setShareMessage(String shareMessage) {
            this.shareMessage = shareMessage;
        }

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getLoreId() {
            return loreId;
        }

        public void setLoreId(long loreId) {
            this.loreId = loreId;
        }

        public String getTagColor() {
            return tagColor;
        }

        public void setTagColor(String tagColor) {
            this.tagColor = tagColor;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }
    }
}
