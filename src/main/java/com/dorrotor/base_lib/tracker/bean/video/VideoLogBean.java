/*
 * Holds a video playback status record for Gson serialization: a status name, a status
 * description, the video id, network speed, a real-time value and the resolution. Every value is a
 * String, and the bean only stores and returns them.
 */
package com.dorrotor.base_lib.tracker.bean.video;

import com.google.gson.annotations.SerializedName;

public class VideoLogBean {

    /**
     * Under Gson this field is written and read under the key "state_name", not under its Java
     * name.
     */
    @SerializedName("state_name")
    private String statusName;

    /**
     * Under Gson this field maps to the key "status_desc".
     */
    @SerializedName("status_desc")
    private String statusDesc;

    /**
     * These fields have no SerializedName, so under Gson's default naming each uses its Java field
     * name as the JSON key, for example "videoId".
     */
    private String videoId;

    private String networkSpeed;

    private String realTime;

    private String resolutionRatio;

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getNetworkSpeed() {
        return networkSpeed;
    }

    public void setNetworkSpeed(String networkSpeed) {
        this.networkSpeed = networkSpeed;
    }

    public String getRealTime() {
        return realTime;
    }

    public void setRealTime(String realTime) {
        this.realTime = realTime;
    }

    public String getResolutionRatio() {
        return resolutionRatio;
    }

    public void setResolutionRatio(String resolutionRatio) {
        this.resolutionRatio = resolutionRatio;
    }
}
