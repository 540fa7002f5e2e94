/*
 * Describes one user for display: an id, post and like counts, a name, an avatar, two text
 * introductions, follow and talent flags, an integer follow status and a list of the user's posts.
 * It is Serializable, so a whole object, including its post list, can be written out with Java
 * serialization. Values are stored exactly as set. isFollow and followStatus are separate fields,
 * and nothing here keeps them in step.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class WorthyUserBean implements Serializable {

    private long userId;

    private long postNum;

    private long likedNum;

    private String userName;

    private String userAvatar;

    private String userIntro;

    private boolean isFollow;

    private boolean isTalent;

    private String introduction;

    private int followStatus;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserIntro() {
        return userIntro;
    }

    public void setUserIntro(String userIntro) {
        this.userIntro = userIntro;
    }

    /**
     * The two booleans use isX and setX accessors, so the stored fields isFollow and isTalent
     * differ from the property names follow and talent.
     */
    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public ArrayList<UserPostBean> getUserPost() {
        return userPost;
    }

    public void setUserPost(ArrayList<UserPostBean> userPost) {
        this.userPost = userPost;
    }

    /**
     * Declared below its accessors but still part of the serialized state; serialization succeeds
     * only if each UserPostBean in the list is itself serializable.
     */
    private ArrayList<UserPostBean> userPost;

    public boolean isTalent() {
        return isTalent;
    }

    public void setTalent(boolean talent) {
        isTalent = talent;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public long getPostNum() {
        return postNum;
    }

    public void setPostNum(long postNum) {
        this.postNum = postNum;
    }

    public long getLikedNum() {
        return likedNum;
    }

    public void setLikedNum(long likedNum) {
        this.likedNum = likedNum;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    @Override
    public String toString() {
        // Lists fields in declaration order with userPost last; printing the list calls toString
        // on each post.
        return "WorthyUserBean{" +
                "userId=" + userId +
                ", postNum=" + postNum +
                ", likedNum=" + likedNum +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", userIntro='" + userIntro + '\'' +
                ", isFollow=" + isFollow +
                ", isTalent=" + isTalent +
                ", introduction='" + introduction + '\'' +
                ", userPost=" + userPost +
                '}';
    }
}
