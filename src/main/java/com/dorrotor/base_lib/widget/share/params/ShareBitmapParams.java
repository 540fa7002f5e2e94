/*
 * Mutable holder for one Bitmap to be shared; the constructor and setter store whatever reference
 * they get, null included.
 */
package com.dorrotor.base_lib.widget.share.params;

import android.graphics.Bitmap;

public class ShareBitmapParams {
    private Bitmap shareBitmap;

    public ShareBitmapParams(Bitmap shareBitmap){
        this.shareBitmap = shareBitmap;
    }

    public Bitmap getShareBitmap() {
        return shareBitmap;
    }

    public void setShareBitmap(Bitmap shareBitmap) {
        this.shareBitmap = shareBitmap;
    }
}
