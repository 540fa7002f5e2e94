/*
 * Turns a BannerBean's JSON value into the list of home tabs to show and the tabs that should
 * carry a tip dot. getShowTabs picks either the parsed DataBean or an empty default, and callers
 * then ask that DataBean for getShowTabKeys or getShowTipDotTabs. Each of these maps tab names to
 * keys through MainHomeTabKey.getTabKey. A missing or empty tab list falls back to fixed key
 * lists, so the default DataBean yields all five standard tabs and a dot only on tab_mall.
 */
package com.dorrotor.base_lib.net.res.banner;

import android.text.TextUtils;

import com.dorrotor.base_lib.constant.MainHomeTabKey;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.JSONUtils;

import java.util.ArrayList;
import java.util.List;

public class MainHomeShowTabsBean {


    /**
     * data : {"app":[{"tabName":"首页"},{"tabName":"学院"},{"tabName":"社区"},{"tabName":"商城"},{"tabName":"我的"}]}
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
     * Returns the empty default when banner is null, its status is 0, or parsing throws; any other
     * status value leads to parsing, and the parsed bean's data is returned.
     */
    public static DataBean getShowTabs(BannerBean banner){
        DataBean dataBean = DataBean.getDefault();
        if(banner == null){
            return dataBean;
        }

        int status = banner.getStatus();
        String value = banner.getValue();
        if(status == 0){
            return dataBean;
        }else{
            try {
                // If the JSON has no data object, bean.data is null and null is returned instead
                // of the default; if parseObject returned null, the dereference throws
                // NullPointerException, which the catch turns into the default.
                MainHomeShowTabsBean bean = JSONUtils.parseObject(value, MainHomeShowTabsBean.class);
                return bean.data;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return dataBean;
        }
    }

    public static class DataBean {
        private List<TabBean> app;

        public List<TabBean> getApp() {
            return app;
        }

        public void setApp(List<TabBean> app) {
            this.app = app;
        }

        /**
         * Leaves app null, which getShowTabKeys and getShowTipDotTabs treat as empty, so they
         * answer with their fallback lists.
         */
        public static DataBean getDefault(){
            DataBean dataBean = new DataBean();
            return dataBean;
        }

        /**
         * Example: for app entries mapping to tab_home, to an empty key, and to tab_mall with show
         * false, the result is ["tab_home"]. Unmapped names and hidden tabs are dropped, order
         * follows app, and two entries mapping to the same key both add it.
         */
        public List<String> getShowTabKeys(){
            List<String> showTabs = new ArrayList<>();
            // A null or empty list yields the five standard keys in this fixed order.
            if(CollectionUtils.isEmpty(app)){
                showTabs.add("tab_home");
                showTabs.add("tab_college");
                showTabs.add("tab_community");
                showTabs.add("tab_mall");
                showTabs.add("tab_me");
                return showTabs;
            }else{
                for(TabBean tabBean : app){
                    String tabKey = MainHomeTabKey.getTabKey(tabBean.getTabName());
                    if(!TextUtils.isEmpty(tabKey) && tabBean.isShow()){
                        showTabs.add(tabKey);
                    }
                }
            }
            return showTabs;
        }

        /**
         * A tab gets a dot only when its name maps to a non-empty key, the tab itself is shown,
         * and its tipDot exists with show true; a missing tipDot counts as no dot.
         */
        public List<String> getShowTipDotTabs(){
            List<String> showTabs = new ArrayList<>();
            if(CollectionUtils.isEmpty(app)){
                // With no tab list, only tab_mall gets a dot.
                showTabs.add("tab_mall");
            }else{
                for(TabBean tabBean : app){
                    String tabKey = MainHomeTabKey.getTabKey(tabBean.getTabName());

                    if(!TextUtils.isEmpty(tabKey) && tabBean.isShow() && tabBean.getTipDot() != null
                            && tabBean.getTipDot().isShow()){
                        showTabs.add(tabKey);
                    }
                }
            }
            return showTabs;
        }
    }

    public static class TabBean {
        private String tabName;
        private TipDotBean tipDot;
        /**
         * Defaults to true, so a tab entry that never has show set counts as visible, whereas
         * TipDotBean.show defaults to false.
         */
        private boolean show = true;

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public TipDotBean getTipDot() {
            return tipDot;
        }

        public void setTipDot(TipDotBean tipDot) {
            this.tipDot = tipDot;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }

    public static class TipDotBean {
        private boolean show;

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
