/*
 * Holds a head image, QR code, base image, scan count and finished flag, and can be passed between
 * Android components as a Parcel. The Parcel constructor must read fields in the same order
 * writeToParcel writes them, since a Parcel carries no field names. The public no-argument
 * constructor leaves the strings null, the count 0 and the flag false.
 */
package com.dorrotor.base_lib.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserFissionBean implements Parcelable {

    private String head;

    private String qrcode;

    private String baseImage;

    private int scanNum;

    private boolean isFinish;

    public UserFissionBean(){}

    protected UserFissionBean(Parcel in) {
        head = in.readString();
        qrcode = in.readString();
        baseImage = in.readString();
        scanNum = in.readInt();
        // The flag travels as a byte: true is written as 1, and any non-zero byte reads back as
        // true.
        isFinish = in.readByte() != 0;
    }

    public static final Creator<UserFissionBean> CREATOR = new Creator<UserFissionBean>() {
        @Override
        public UserFissionBean createFromParcel(Parcel in) {
            return new UserFissionBean(in);
        }

        @Override
        public UserFissionBean[] newArray(int size) {
            return new UserFissionBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(head);
        dest.writeString(qrcode);
        dest.writeString(baseImage);
        dest.writeInt(scanNum);
        dest.writeByte((byte) (isFinish ? 1 : 0));
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getBaseImage() {
        return baseImage;
    }

    public void setBaseImage(String baseImage) {
        this.baseImage = baseImage;
    }

    public int getScanNum() {
        return scanNum;
    }

    public void setScanNum(int scanNum) {
        this.scanNum = scanNum;
    }

    public boolean getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(boolean finish) {
        isFinish = finish;
    }

    @Override
    public String toString() {
        // Prints every field, with strings in quotes and null strings shown as null.
        return "UserFissionBean{" +
                "head='" + head + '\'' +
                ", qrcode='" + qrcode + '\'' +
                ", baseImage='" + baseImage + '\'' +
                ", scanNum=" + scanNum +
                ", isFinish=" + isFinish +
                '}';
    }
}
