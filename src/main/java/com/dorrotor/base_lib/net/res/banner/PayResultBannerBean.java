package com.dorrotor.base_lib.net.res.banner;

import android.text.TextUtils;

import com.dorrotor.base_lib.utils.JSONUtils;

import java.util.List;

/**
 * Banner images for the pay-result screen, parsed from a banner config value.
 * Sample: {"data":{"app":[{"image":"string","link":"string"}]},"version":"1.0"}
 */
public class PayResultBannerBean {

    private DataBean data;
    private String version;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * The first image in the config that has an image URL. Returns null when the banner is null,
     * its status is 0, the value cannot be parsed, or no entry has an image.
     */
    public static ImageBean getFirstValidImageBean(BannerBean banner) {
        // A switched-off slot returns here, before any parsing.
        if (banner == null || banner.getStatus() == 0) {
            return null;
        }
        // Any exception from parsing or the loop is logged and the method yields null.
        try {
            PayResultBannerBean bean = JSONUtils.parseObject(banner.getValue(), PayResultBannerBean.class);
            // Each level may be missing from the value, so each is checked before use.
            if (bean == null || bean.data == null || bean.data.getApp() == null) {
                return null;
            }
            // Entries keep config order; null entries and empty images are skipped, e.g.
            // [{"image":""},{"image":"a"}] returns the second.
            for (ImageBean imageBean : bean.data.getApp()) {
                if (imageBean != null && !TextUtils.isEmpty(imageBean.getImage())) {
                    return imageBean;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static class DataBean {
        private List<ImageBean> app;

        public List<ImageBean> getApp() {
            return app;
        }

        public void setApp(List<ImageBean> app) {
            this.app = app;
        }
    }

    /**
     * link may be null or empty; only image is checked when picking.
     */
    public static class ImageBean {
        private String image;
        private String link;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
