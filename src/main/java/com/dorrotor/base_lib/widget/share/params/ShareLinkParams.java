/*
 * Carries what a link share needs: title, description, URL and thumbnail, plus optional fields for
 * a WeChat mini-program card (original ID, page path and its own thumbnail) that start null and
 * are set only through setters. The five-argument constructor fixes showDistribution, which has a
 * getter but no setter, so it can't change after construction. The four-argument constructor
 * passes false for it, and the no-argument constructor leaves every field null or false.
 * FreeShareLearnDialog hands one instance unchanged to IWXService.shareLink.
 */
package com.dorrotor.base_lib.widget.share.params;

import android.graphics.Bitmap;

public class ShareLinkParams {
    private String shareTitle;
    private String shareDesc;
    private String shareLink;
    /**
     * The mini-program fields stay null unless a setter is called; none of the constructors take
     * them.
     */
    private String wxAppOriginalID = null;
    private String wxAppPages = null;
    private Bitmap wxAppThumbBitmap = null;
    private Bitmap shareThumbBitmap;
    private boolean showDistribution;


    public ShareLinkParams() {
    }

    /**
     * Resets the mini-program fields to null explicitly, so only the general link fields and the
     * flag are filled here.
     */
    public ShareLinkParams(String shareTitle, String shareDesc, String shareLink, Bitmap bitmap, boolean showDistribution) {
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
        this.shareLink = shareLink;
        this.shareThumbBitmap = bitmap;
        this.wxAppOriginalID = null;
        this.wxAppPages = null;
        this.wxAppThumbBitmap = null;
        this.showDistribution = showDistribution;
    }


    /**
     * Same as the five-argument form with showDistribution set to false.
     */
    public ShareLinkParams(String shareTitle, String shareDesc, String shareLink, Bitmap bitmap) {
        this(shareTitle, shareDesc, shareLink, bitmap, false);
    }

    public Bitmap getWxAppThumbBitmap() {
        return wxAppThumbBitmap;
    }

    public void setWxAppThumbBitmap(Bitmap wxAppThumbBitmap) {
        this.wxAppThumbBitmap = wxAppThumbBitmap;
    }

    public String getWxAppOriginalID() {
        return wxAppOriginalID;
    }

    public void setWxAppOriginalID(String wxAppOriginalID) {
        this.wxAppOriginalID = wxAppOriginalID;
    }

    public String getWxAppPages() {
        return wxAppPages;
    }

    public void setWxAppPages(String wxAppPages) {
        this.wxAppPages = wxAppPages;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public Bitmap getShareThumbBitmap() {
        return shareThumbBitmap;
    }

    public void setShareThumbBitmap(Bitmap shareBitmap) {
        this.shareThumbBitmap = shareBitmap;
    }

    /**
     * Read-only after construction, because no setter exists for this flag.
     */
    public boolean isShowDistribution() {
        return showDistribution;
    }
}
