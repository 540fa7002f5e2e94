/*
 * Records a processed picture as its source path, add time, a 3x3 transform kept as nine floats in
 * Matrix.setValues order, and a ratio value. The object can move between components through Java
 * serialization or as a Parcel. The Parcel constructor and writeToParcel must keep the same field
 * order. equals also accepts an ImageItem, comparing its path and addTime.
 */
package com.dorrotor.base_lib.bean;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorrotor.base_lib.utils.nlog.NLog;

import java.io.Serializable;
import java.util.Arrays;

public class ProcessedPictureItem implements Serializable, Parcelable {
    /**
     * 原图路径 用originPath & addTime代表唯一一个已经处理过的照片
     */
    private String originPath;

    private long addTime;

    //float[9]
    private float[] matrix;

    private int ratio;


    public static String tag = "ProcessedPictureItem";
    /**
     * Reads fields in the exact order writeToParcel writes them (string, long, float array, int);
     * reordering either side would shift every later field.
     */
    protected ProcessedPictureItem(Parcel in) {
        originPath = in.readString();
        addTime = in.readLong();
        matrix = in.createFloatArray();
        ratio = in.readInt();
    }

    public static final Creator<ProcessedPictureItem> CREATOR = new Creator<ProcessedPictureItem>() {
        @Override
        public ProcessedPictureItem createFromParcel(Parcel in) {

            NLog.log(tag, "createFromParcel");
            return new ProcessedPictureItem(in);
        }

        @Override
        public ProcessedPictureItem[] newArray(int size) {
            NLog.log(tag, "size=  "+size);

            return new ProcessedPictureItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originPath);
        dest.writeLong(addTime);
        dest.writeFloatArray(matrix);
        dest.writeInt(ratio);
    }



    public ProcessedPictureItem() {
    }

    /**
     * Builds a new Matrix on every call from the stored values, so changes to the returned object
     * do not reach this item.
     */
    public Matrix getMatrix() {
        Matrix m = new Matrix();
        m.setValues(matrix);
        return m;
    }

    /**
     * Keeps the caller's array itself, so later edits to that array show up here.
     */
    public void setMatrix(float[] matrix) {
        this.matrix = matrix;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public String getOriginPath() {
        return originPath;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    @Override
    public boolean equals(Object o) {

        // Paths compare without case, so "/a/B.jpg" and "/a/b.jpg" with equal addTime match;
        // matrix and ratio take no part in the comparison.
        if(o instanceof ProcessedPictureItem){
            ProcessedPictureItem item = (ProcessedPictureItem)o;

            if(originPath.equalsIgnoreCase(item.originPath) && addTime==item.addTime){
                return true;
            }
        }else if( o instanceof ImageItem){
            ImageItem item = (ImageItem)o;
            if(originPath.equalsIgnoreCase(item.path) && addTime==item.addTime){
                return true;
            }
        }

        // Anything else falls back to Object identity.
        return super.equals(o);
    }

    /**
     * Copies the Matrix into a fresh nine-element array, unlike the float[] overload, which keeps
     * the caller's array.
     */
    public void setMatrix(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        this.matrix = values;
    }

    @Override
    public String toString() {
        return "ProcessedPictureItem{" +
                ", originPath='" + originPath + '\'' +
                ", addTime=" + addTime +
                ", matrix=" + Arrays.toString(matrix) +
                ", ratio=" + ratio +
                '}';
    }
}
