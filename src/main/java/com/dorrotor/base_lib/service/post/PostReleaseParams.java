/*
 * Gathers everything needed to publish a post (text, images, linked users, goods, topics and
 * course links) and hands itself to the IPostService found through ARouter. Instances come only
 * from Builder, because the sole constructor is private; that constructor copies each field and
 * turns non-positive type codes into 1. Lists are kept by reference, not copied, so
 * deleteImageList also changes the list the caller passed in. getPostImageTags walks the images,
 * their tag groups and their tags to collect distinct tag names.
 */
package com.dorrotor.base_lib.service.post;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.bean.PostGoodsItem;
import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.bean.PostRelatedCurseBean;
import com.dorrotor.base_lib.bean.PostTopicItem;
import com.dorrotor.base_lib.bean.PostUserItem;
import com.dorrotor.base_lib.bean.YouhaohuoImageTag;
import com.dorrotor.base_lib.bean.YouhaohuoTagInfo;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PostReleaseParams {

    /**
     * Never below 1 after construction, but setPostType can still store any int. The three type
     * tests compare this field with 1, 2 and 3.
     */
    int postType;//帖子类型 1社区 2学习 3亲子相册
    /**
     * Defaults to 1 through the constructor when the builder value is 0 or below.
     */
    int fromType;//1普通添加2转发
    long periodId;//期龄id
    long postId;//转发或hot帖子id
    String postTitle;//帖子标题
    String postContent;//帖子内容
    /**
     * The same list object the builder received. deleteImageList removes from it in place, so it
     * must be mutable whenever removals happen.
     */
    List<PostImage> postImageList;//用户图片
    List<PostUserItem> userList;//用户信息
    List<PostGoodsItem> goodsList;//商品信息
    List<PostTopicItem> topicList; //帖子对应的话题列表
    /**
     * Unlike the other fields this one is private, so code in the package must use its accessors.
     */
    private String parentchildTitle;
    List<PostTopicItem> parentChildTopicList; //亲子相册帖子对应宝宝话题列表
    long subjectId;// 专辑id
    long courseId;//课程id
    PostRelatedCurseBean postRelatedCurseBean;//帖子关联课程信息

    public int getPostType() {
        return postType;
    }

    /**
     * Unlike the builder path, this applies no default: 0 or a negative code is stored as given,
     * and then all three type tests return false.
     */
    public void setPostType(int postType) {
        this.postType = postType;
    }

    public long getPeriodId() {
        return periodId;
    }

    public void setPeriodId(long periodId) {
        this.periodId = periodId;
    }

    public int getFromType() {
        return fromType;
    }

    /**
     * No default here either. A value of 0 stays 0, whereas build() would have turned it into 1.
     */
    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getPostContent() {
        return postContent;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public List<PostImage> getPostImageList() {
        return postImageList;
    }

    /**
     * Builds a fresh, shallow ArrayList copy, never null. It is empty when CollectionUtils judges
     * the stored list empty, so adding to or removing from the result leaves postImageList
     * untouched, though the PostImage objects are shared.
     */
    public ArrayList<PostImage> getPostImageArrayList() {
        ArrayList<PostImage> arrayList  = new ArrayList<>();

        if(!CollectionUtils.isEmpty(postImageList)){
            arrayList.addAll(postImageList);
        }
        return arrayList;
    }

    /**
     * Stores the reference as given, without copying.
     */
    public void setPostImageList(List<PostImage> postImageList) {
        this.postImageList = postImageList;
    }

    public List<PostUserItem> getUserList() {
        return userList;
    }

    public void setUserList(List<PostUserItem> userList) {
        this.userList = userList;
    }

    public List<PostGoodsItem> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<PostGoodsItem> goodsList) {
        this.goodsList = goodsList;
    }

    public List<PostTopicItem> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<PostTopicItem> topicList) {
        this.topicList = topicList;
    }

    public List<PostTopicItem> getParentChildTopicList() {
        return parentChildTopicList;
    }

    public void setParentChildTopicList(List<PostTopicItem> parentChildTopicList) {
        this.parentChildTopicList = parentChildTopicList;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public PostRelatedCurseBean getPostRelatedCurseBean() {
        return postRelatedCurseBean;
    }

    public void setPostRelatedCurseBean(PostRelatedCurseBean postRelatedCurseBean) {
        this.postRelatedCurseBean = postRelatedCurseBean;
    }
    public String getParentchildTitle() {
        return parentchildTitle;
    }

    public void setParentchildTitle(String parentchildTitle) {
        this.parentchildTitle = parentchildTitle;
    }


    /**
     * Returns false without posting when ARouter yields no IPostService. It returns true once this
     * object has been handed to post(), which says nothing about whether publishing later
     * succeeds.
     */
    public boolean post(){

        IPostService postService = ARouter.getInstance().navigation(IPostService.class);
        if (postService != null){
            postService.post(this);
            return true;
        }
        return false;
    }

    /**
     * Copies builder values one to one, except the two type codes. Example: a Builder with only
     * postTitle set has both codes at 0, so it yields postType 1 (community) and fromType 1
     * (normal add).
     */
    private PostReleaseParams(Builder builder) {
        // postType(-5) or no call at all (0) gives 1, while postType(3) stays 3.
        postType = builder.postType > 0 ? builder.postType : 1;
        // fromType(2) stays 2 for a repost; the 0 of an unset builder becomes 1.
        fromType = builder.fromType > 0 ? builder.fromType : 1;
        periodId = builder.periodId;
        postId = builder.postId;
        postTitle = builder.postTitle;
        postContent = builder.postContent;
        // Lists are shared with the builder and so with the caller. Two objects built from the
        // same builder hold the very same list instances.
        postImageList = builder.postImageList;
        userList = builder.userList;
        goodsList = builder.goodsList;
        topicList = builder.topicList;
        parentChildTopicList= builder.parentChildTopicList;
        subjectId = builder.subjectId;
        courseId = builder.courseId;
        postRelatedCurseBean = builder.postRelatedCurseBean;
        parentchildTitle = builder.parentchildTitle;
    }

    /**
     * Removes in place every stored image equal to any entry of deleteImageList, comparing with
     * PostImage.equals. It does nothing when CollectionUtils finds either list empty. The caller's
     * original list shrinks too, and an unmodifiable list would throw
     * UnsupportedOperationException.
     */
    public void deleteImageList(List<PostImage> deleteImageList){
        if(!CollectionUtils.isEmpty(deleteImageList) && !CollectionUtils.isEmpty(postImageList)){
            postImageList.removeAll(deleteImageList);
        }
    }

    /**
     * Any other positive code, such as 4, passes the constructor unchanged and makes all three
     * type tests return false.
     */
    public boolean isPostLearn(){
        return postType == 2;
    }

    public boolean isPostCommunity(){
        return postType == 1;
    }

    public boolean isPostParentChild(){
        return postType == 3;
    }

    /**
     * 获取所有图片标签的标签名
     */
    public Set<String> getPostImageTags() {
        // The HashSet drops repeated names, so a tag found on two images appears once, and
        // insertion order is not kept.
        Set<String> tags = new HashSet<>();
        // Any exception during the walk, such as one from a null PostImage element, is printed,
        // and the names gathered before it are still returned.
        try {
            // Returns the empty set rather than null when there are no images.
            if(CollectionUtils.isEmpty(postImageList)){
                return tags;
            }
            for (PostImage postImage : postImageList) {
                List<YouhaohuoImageTag> imageTagList = postImage.getImageTag();
                // Images without tag groups are skipped instead of ending the walk.
                if(CollectionUtils.isEmpty(imageTagList)){
                    continue;
                }
                for (YouhaohuoImageTag tagObject : imageTagList) {
                    // Tag groups with no tags are likewise skipped.
                    if(CollectionUtils.isEmpty(tagObject.getTag())){
                        continue;
                    }
                    for (YouhaohuoTagInfo tag : tagObject.getTag()) {
                        tags.add(tag.getTagName());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tags;
    }

    /**
     * Mutable staging area for PostReleaseParams. Every setter returns this for chaining and
     * checks nothing, leaving defaults to the constructor. Unset numbers stay 0 and unset
     * references stay null.
     */
    public static final class Builder {
        private int postType;//帖子类型 1社区 2学习 3亲子相册
        private int fromType;//1普通添加2转发
        private long periodId;//期龄id
        private long postId;//转发或hot帖子id
        private String postTitle;//帖子标题
        private String postContent;//帖子内容
        private List<PostImage> postImageList;//用户图片
        private List<PostUserItem> userList;//用户信息
        private List<PostGoodsItem> goodsList;//商品信息
        private List<PostTopicItem> topicList; //帖子对应的话题列表
        private String parentchildTitle;
        List<PostTopicItem> parentChildTopicList; //亲子相册帖子对应宝宝话题列表
        private long subjectId;// 专辑id
        private long courseId;//课程id
        private PostRelatedCurseBean postRelatedCurseBean;//帖子关联课程信息

        public Builder() {
        }

        /**
         * Accepts any int; a value of 0 or below is turned into 1 only when build() runs.
         */
        public Builder postType(int val) {
            postType = val;
            return this;
        }

        public Builder periodId(long val) {
            periodId = val;
            return this;
        }

        public Builder fromType(int val) {
            fromType = val;
            return this;
        }

        public Builder postId(long val) {
            postId = val;
            return this;
        }

        public Builder postTitle(String val) {
            postTitle = val;
            return this;
        }

        public Builder postContent(String val) {
            postContent = val;
            return this;
        }

        /**
         * Keeps the caller's list itself, so later changes to it show up in every object built
         * from this builder.
         */
        public Builder postImageList(List<PostImage> val) {
            postImageList = val;
            return this;
        }

        public Builder userList(List<PostUserItem> val) {
            userList = val;
            return this;
        }

        public Builder goodsList(List<PostGoodsItem> val) {
            goodsList = val;
            return this;
        }

        public Builder topicList(List<PostTopicItem> val) {
            topicList = val;
            return this;
        }

        public Builder parentChildTopicList(List<PostTopicItem> val) {
            parentChildTopicList = val;
            return this;
        }

        public Builder subjectId(long val) {
            subjectId = val;
            return this;
        }

        public Builder courseId(long val) {
            courseId = val;
            return this;
        }

        public Builder postRelatedCurseBean(PostRelatedCurseBean val) {
            postRelatedCurseBean = val;
            return this;
        }

        public Builder parentchildTitle(String val){
            parentchildTitle = val;
            return this;
        }

        /**
         * May be called repeatedly; each call creates a new PostReleaseParams from the builder's
         * current values.
         */
        public PostReleaseParams build() {
            return new PostReleaseParams(this);
        }
    }
}
