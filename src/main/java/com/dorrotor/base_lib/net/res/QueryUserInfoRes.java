/*
 * Plain mutable holder for a user's login and account fields, read and written only through
 * matching getter/setter pairs with no validation or derived values. Scalar fields sit directly on
 * this class, while a second group of related fields lives in the nested BindRefBean reached
 * through getBindRef. Nothing is computed or checked, so every getter returns exactly what the
 * last setter stored, and unset fields keep their Java defaults.
 */
package com.dorrotor.base_lib.net.res;

public class QueryUserInfoRes {

    private String loginType;
    /**
     * bindWx : true
     * bindPhone : true
     * signUp : true
     */

    private boolean bindWx;
    /**
     * These flags are primitive booleans, so an absent value reads as false rather than null, and
     * callers cannot tell "never set" from "false".
     */
    private boolean bindPhone;
    private boolean signUp;
    /**
     * userId : 0
     * phone : string
     * nickname : string
     * wechatUnionId : string
     * id : 0
     */

    private long userId;
    /**
     * userId and id are separate long fields that both default to 0 when never set, so 0 cannot be
     * told apart from a missing value.
     */
    private String phone;
    private String nickname;
    private String wechatUnionId;
    private long id;
    /**
     * Null until setBindRef is called, so callers of getBindRef must check for null before reading
     * the nested fields.
     */
    private BindRefBean bindRef;

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public boolean isBindWx() {
        return bindWx;
    }

    public void setBindWx(boolean bindWx) {
        this.bindWx = bindWx;
    }

    public boolean isBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(boolean bindPhone) {
        this.bindPhone = bindPhone;
    }

    public boolean isSignUp() {
        return signUp;
    }

    public void setSignUp(boolean signUp) {
        this.signUp = signUp;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getWechatUnionId() {
        return wechatUnionId;
    }

    public void setWechatUnionId(String wechatUnionId) {
        this.wechatUnionId = wechatUnionId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public BindRefBean getBindRef() {
        return bindRef;
    }

    public void setBindRef(BindRefBean bindRef) {
        this.bindRef = bindRef;
    }

    /**
     * This is an inner (non-static) class, so constructing one directly needs an enclosing
     * QueryUserInfoRes instance, e.g. outer.new BindRefBean(), unlike the static nested beans
     * elsewhere in this package.
     */
    public class BindRefBean {
        /**
         * authLoginUserId : 0
         * bindId : 0
         * authLoginUserNickName : string
         * bindTerminal : string
         * phoneNumber : string
         * createTime : 0
         * id : 0
         */

        private long authLoginUserId;
        /**
         * refType, delete, phoneUserId, phoneUserNickName and updateTime are not listed in the
         * sample-key comment above, but they follow the same plain getter/setter pattern.
         */
        private String refType;
        /**
         * The field is named delete and its getter is isDelete, so by JavaBeans naming the boolean
         * property is "delete" and it defaults to false.
         */
        private boolean delete;

        private long phoneUserId;
        private String phoneUserNickName;
        private long updateTime;

        private long bindId;
        private String authLoginUserNickName;
        private String bindTerminal;
        private String phoneNumber;
        /**
         * createTime and updateTime are stored as raw long values with no conversion here, and 0
         * means never set.
         */
        private long createTime;
        /**
         * This id belongs to the nested record and is separate from the outer class's id and
         * userId.
         */
        private long id;

        public long getPhoneUserId() {
            return phoneUserId;
        }

        public void setPhoneUserId(long phoneUserId) {
            this.phoneUserId = phoneUserId;
        }

        public String getPhoneUserNickName() {
            return phoneUserNickName;
        }

        public void setPhoneUserNickName(String phoneUserNickName) {
            this.phoneUserNickName = phoneUserNickName;
        }

        public String getRefType() {
            return refType;
        }

        public void setRefType(String refType) {
            this.refType = refType;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public boolean isDelete() {
            return delete;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }

        public long getAuthLoginUserId() {
            return authLoginUserId;
        }

        public void setAuthLoginUserId(long authLoginUserId) {
            this.authLoginUserId = authLoginUserId;
        }

        public long getBindId() {
            return bindId;
        }

        public void setBindId(long bindId) {
            this.bindId = bindId;
        }

        public String getAuthLoginUserNickName() {
            return authLoginUserNickName;
        }

        public void setAuthLoginUserNickName(String authLoginUserNickName) {
            this.authLoginUserNickName = authLoginUserNickName;
        }

        public String getBindTerminal() {
            return bindTerminal;
        }

        public void setBindTerminal(String bindTerminal) {
            this.bindTerminal = bindTerminal;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
