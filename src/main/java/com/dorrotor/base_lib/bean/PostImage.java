/*
 * Serializable image record holding an image string, its tag list and a ProcessedPictureItem. Its
 * equals matches it against an ImageItem by path instead of against another PostImage.
 */
package com.dorrotor.base_lib.bean;

import com.dorrotor.base_lib.utils.nlog.NLog;

import java.io.Serializable;
import java.util.List;

public class PostImage implements Serializable {

    /**
     * Log tag passed to NLog by equals.
     */
    public static String tag = "PostImage";
    private String image;
    private List<YouhaohuoImageTag> imageTag;
    private ProcessedPictureItem processedInfo;

    /**
     * Stored separately; nothing here derives it from imageTag.
     */
    private boolean hasTag;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<YouhaohuoImageTag> getImageTag() {
        return imageTag;
    }

    public void setImageTag(List<YouhaohuoImageTag> imageTag) {
        this.imageTag = imageTag;
    }

    public ProcessedPictureItem getProcessedInfo() {
        return processedInfo;
    }

    public void setProcessedInfo(ProcessedPictureItem processedInfo) {
        this.processedInfo = processedInfo;
    }

    public boolean isHasTag() {
        return hasTag;
    }

    public void setHasTag(boolean hasTag) {
        this.hasTag = hasTag;
    }

    /**
     * Returns true only for an ImageItem argument whose path equals processedInfo's origin path,
     * ignoring case. Any other argument, including another PostImage, or a null processedInfo
     * gives false. addTime is logged but not compared.
     */
    @Override
    public boolean equals(Object item) {
        if(!(item instanceof ImageItem)) {
            return false;
        }
        ImageItem val = (ImageItem)item;

        ProcessedPictureItem tmpItem  = getProcessedInfo();
        if(tmpItem != null) {
            NLog.log(tag, "processedInfo.getOriginPath()  = " + tmpItem.getOriginPath() + "，itemPath = " + val.path);
            NLog.log(tag, "processedInfo.getAddTime()  = " + tmpItem.getAddTime() + "，item.addTime = " + val.addTime);
            boolean result = tmpItem.getOriginPath().equalsIgnoreCase(val.path);
            NLog.log(tag, "result = " + result);
            return result;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "PostImage{" +
                "image='" + image + '\'' +
                ", imageTag=" + imageTag +
                ", processedInfo=" + processedInfo +
                '}';
    }
}
