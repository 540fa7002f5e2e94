/*
 * Parses a BannerBean value into a single tab selection entry holding a tab name and a frequency
 * string. getTabBean returns null rather than a default on every failure path, so callers that
 * need a value can fall back to TabBean.defaultBean. The frequency is kept as a string and is
 * converted to an int only by getFrequencyInt, while showedCount is a plain counter that callers
 * can update.
 */
package com.dorrotor.base_lib.net.res.banner;

import com.dorrotor.base_lib.constant.MainHomeTabKey;
import com.dorrotor.base_lib.utils.JSONUtils;

public class MainHomeTabSelectionBean {

    /**
     * data : {"app":{"tabName":"index","frequency":"3"}}
     * version : 1.0
     */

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
     * Returns null for a null banner, status 0, any parse exception, or a missing data object,
     * because the resulting NullPointerException is caught. Otherwise it returns the parsed app
     * entry, which may itself be null.
     */
    public static DataBean.TabBean getTabBean(BannerBean banner){
        if(banner == null){
            return null;
        }

        int status = banner.getStatus();
        String value = banner.getValue();
        if(status == 0){
            return null;
        }else{
            try {
                MainHomeTabSelectionBean bean = JSONUtils.parseObject(value, MainHomeTabSelectionBean.class);
                return bean.data.getApp();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    public static class DataBean {
        private DataBean.TabBean app;

        public DataBean.TabBean getApp() {
            return app;
        }

        public void setApp(DataBean.TabBean app) {
            this.app = app;
        }

        public static class TabBean {
            /**
             * tabName : index
             * frequency : 3
             * showedCount : 3
             */

            private String tabName;
            private String frequency;
            /**
             * This field is public and also has a getter and setter, so callers may change it
             * either way.
             */
            public int showedCount;

            /**
             * Uses "100000" as the frequency, the same number getFrequencyInt falls back to when
             * parsing fails.
             */
            public static TabBean defaultBean(){
                TabBean bean = new TabBean();
                bean.setTabName("index");
                bean.setFrequency("100000");
                return bean;
            }

            public String getTabName() {
                return tabName;
            }

            public void setTabName(String tabName) {
                this.tabName = tabName;
            }

            public String getFrequency() {
                return frequency;
            }

            public void setFrequency(String frequency) {
                this.frequency = frequency;
            }

            /**
             * Example: "3" gives 3; null, "" or "abc" make parseInt throw NumberFormatException,
             * which is caught and gives 100000. A negative string such as "-1" passes through
             * unchanged.
             */
            public int getFrequencyInt() {
                try {
                    return Integer.parseInt(frequency);
                } catch (Exception e) {
                    e.printStackTrace();
                    return 100000;
                }
            }

            public int getShowedCount() {
                return showedCount;
            }

            public void setShowedCount(int showedCount) {
                this.showedCount = showedCount;
            }

            /**
             * Returns whatever MainHomeTabKey maps tabName to, so an unknown or null name gives
             * that mapper's result unchanged.
             */
            public String getTabKey(){
                return MainHomeTabKey.getTabKey(tabName);
            }
        }
    }
}
