/*
 * Serializable description of one image with selection state, file metadata and an optional clip
 * operation. Its equals matches another ImageItem by path ignoring case, or a PostImage by that
 * image's processed origin path, so List lookups such as contains or indexOf treat the same file
 * as one entry.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;

public class ImageItem implements Serializable{

    /**
     * Private with accessors, unlike the public metadata fields, and included in toString but not
     * in equals.
     */
    private boolean isSelected;
    public String name;
    public String path;
    public long size;
    public int width;
    public int height;
    public String mimeType;
    public long addTime;

    private ClipOperationBean clipOperationBean;

    @Override
    public boolean equals(Object o) {
        if (o instanceof ImageItem) {
            ImageItem other = (ImageItem) o;
            // Case-insensitive comparison, for example "/a/IMG.jpg" equals "/a/img.jpg"; this
            // item's path must be non-null or the call throws.
            return this.path.equalsIgnoreCase(other.path);
        }else if (o instanceof PostImage){
            PostImage image = (PostImage) o;
            ProcessedPictureItem processedInfo = image.getProcessedInfo();
            if (processedInfo != null){
                return processedInfo.getOriginPath().equalsIgnoreCase(getPath());
            }
        }
        // Reached for null, other types and a PostImage without processed info; Object.equals then
        // returns true only for this same instance.
        return super.equals(o);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ClipOperationBean getClipOperationBean() {
        return clipOperationBean;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setClipOperationBean(ClipOperationBean clipOperationBean) {
        this.clipOperationBean = clipOperationBean;
    }

    @Override
    public String toString() {
        return "ImageItem{" +
                ", isSelected=" + isSelected +
                ", name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", size=" + size +
                ", width=" + width +
                ", height=" + height +
                ", mimeType='" + mimeType + '\'' +
                ", addTime=" + addTime +
                ", clipOperationBean=" + clipOperationBean +
                '}';
    }
}
