/*
 * Holds a configuration record whose payload, vals, is a JSON string that getValsBean turns into a
 * ValsBean on demand through JSONUtils.parseObject. The stored string stays the source: setVals
 * replaces it, and the next getValsBean call parses the new text. ValsBean groups an order number
 * with two nested beans of identical shape, each holding bindPhone and bindWx ints.
 */
package com.dorrotor.base_lib.net.res;

import com.dorrotor.base_lib.utils.JSONUtils;

public class QueryConfigRes {
    private long createTime;
    private String vals;
    private long updateTime;
    private int id;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getVals() {
        return vals;
    }

    public void setVals(String vals) {
        this.vals = vals;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns null without calling the parser when vals is null. Otherwise it parses again on
     * every call, because this class keeps no cached result, so callers that read it repeatedly
     * should keep the returned bean.
     */
    public ValsBean getValsBean() {
        if (getVals() == null) {
            return null;
        } else {
            return JSONUtils.parseObject(getVals(), ValsBean.class);
        }
    }

    public static class ValsBean {
        private int order;
        private LoginBean login;
        /**
         * Snake-case name with matching getGame_app_login and setGame_app_login accessors;
         * renaming the field without them would change the property name those accessors expose.
         */
        private GameAppLoginBean game_app_login;

        public LoginBean getLogin() {
            return login;
        }

        public void setLogin(LoginBean login) {
            this.login = login;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public GameAppLoginBean getGame_app_login() {
            return game_app_login;
        }

        public void setGame_app_login(GameAppLoginBean game_app_login) {
            this.game_app_login = game_app_login;
        }

        public static class GameAppLoginBean {
            private int bindPhone;
            private int bindWx;

            public int getBindPhone() {
                return bindPhone;
            }

            public void setBindPhone(int bindPhone) {
                this.bindPhone = bindPhone;
            }

            public int getBindWx() {
                return bindWx;
            }

            public void setBindWx(int bindWx) {
                this.bindWx = bindWx;
            }
        }

        public static class LoginBean {
            private int bindPhone;
            private int bindWx;

            public int getBindPhone() {
                return bindPhone;
            }

            public void setBindPhone(int bindPhone) {
                this.bindPhone = bindPhone;
            }

            public int getBindWx() {
                return bindWx;
            }

            public void setBindWx(int bindWx) {
                this.bindWx = bindWx;
            }
        }

    }
}
