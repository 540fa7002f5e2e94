/*
 * Holds one course-relation record as plain mutable data. It keeps the ids that link a course to a
 * category and a related item, the title and cover shown for it, a numeric content-type code, game
 * source details, a validity status and timestamps. It also holds per-user flags for ownership,
 * trial viewing and rating. Every method is a one-line getter or setter with no checks, so null
 * strings and codes outside the documented ranges are stored and returned exactly as given.
 */
package com.dorrotor.base_lib.net.res.box;

public class CourseRelaWebVO {
    private static final long serialVersionUID = 1L;
    /**
     * 主键ID
     */
    private long courseId;

    /**
     * 种类：1：缤纷卷；2：思维卷
     */
    private long categoryId;

    /**
     * 关联ID
     */
    private long relaId;

    /**
     * 名称
     */
    private String title;

    /**
     * 副标题
     */
    private String subTitle;

    /**
     * 封面地址
     */
    private String frontCover;

    /**
     * 内容类型: 1: 音频; 2: 长图/测试卷; 3: 自定义教具; 4: 自定义游戏; 5: 系统教具; 6: 系统游戏; 7: 直播间; 8: 视频; 9: 测量工具提问; 10: 测量工具测评
     */
    private int type;

    /*** 源内容ID */
    private String detailId;

    /*** 内容id */
    private String contentId;

    /*** 游戏地址 */
    private String sourceGameUrl;

    /*** 游戏名称 */
    private String sourceGameName;

    /*** 课程默认状态: 1有效,2无效 */
    private int status = 2;

    /*** 追加的上架时间 */
    private long publishlong;

    /**
     * createTime and updateTime are raw longs with no unit stated or conversion applied here, and
     * nothing enforces any order between them.
     */
    private long createTime;

    private long updateTime;

    /*** 系统教具和游戏类型对应的原始id */
    private long sourceId;

    /** 是否拥有 */
    private boolean isBuy;
    /*** 是否试看 */
    private boolean tryOut;

    /**
     * 0: 无点评
     * 1: 好评
     * 2: 精评
     */
    private int rateStatus;

    /**
     * 是否需要支持点评
     * 0: 不需要
     * 1: 需要
     */
    private int rateSwitch;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getRelaId() {
        return relaId;
    }

    public void setRelaId(long relaId) {
        this.relaId = relaId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * detailId and contentId are strings, while courseId, relaId and sourceId are longs, so
     * comparing ids across these fields needs one side converted first.
     */
    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getSourceGameUrl() {
        return sourceGameUrl;
    }

    public void setSourceGameUrl(String sourceGameUrl) {
        this.sourceGameUrl = sourceGameUrl;
    }

    public String getSourceGameName() {
        return sourceGameName;
    }

    public void setSourceGameName(String sourceGameName) {
        this.sourceGameName = sourceGameName;
    }

    /**
     * A new instance reports 2, the invalid state, until setStatus is called, so code that builds
     * this object by hand must set 1 to mark the course valid.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getPublishlong() {
        return publishlong;
    }

    public void setPublishlong(long publishlong) {
        this.publishlong = publishlong;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Going by the type codes above, this original id belongs with type 5 (system teaching aid)
     * and type 6 (system game). For other types it keeps whatever was set, which is 0 by default.
     */
    public long getSourceId() {
        return sourceId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Under JavaBeans naming the accessor pair isBuy/setBuy describes a property called buy, while
     * the field itself is named isBuy. Like tryOut, it defaults to false.
     */
    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public boolean isTryOut() {
        return tryOut;
    }

    public void setTryOut(boolean tryOut) {
        this.tryOut = tryOut;
    }

    /**
     * Both rating ints default to 0, so an unset instance reads as no rating and no rating support
     * needed. Other values pass through unchanged.
     */
    public int getRateStatus() {
        return rateStatus;
    }

    public void setRateStatus(int rateStatus) {
        this.rateStatus = rateStatus;
    }

    public int getRateSwitch() {
        return rateSwitch;
    }

    public void setRateSwitch(int rateSwitch) {
        this.rateSwitch = rateSwitch;
    }
}
