/*
 * Pairs one image string with its list of tags and is Serializable, so serializing it also
 * serializes each YouhaohuoImageTag in the list.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;
import java.util.List;

public class YouhaohuoImage implements Serializable {

    private String image;

    private List<YouhaohuoImageTag> imageTag;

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

    @Override
    public String toString() {
        // Shows each tag through its own toString, via the list's string form.
        return "YouhaohuoImage{" +
                "image='" + image + '\'' +
                ", imageTag=" + imageTag +
                '}';
    }
}
