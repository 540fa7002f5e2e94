/*
 * Bundles the baby list, user info and config response into one object. The constructor stores the
 * three references as given, and the public fields can be replaced later.
 */
package com.dorrotor.base_lib.bean;

import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.res.QueryConfigRes;

import java.util.List;

/**
 * 用户信息打包Bean
 */
public class PersonRequiredInfo {
    public List<BabyInfo> babyInfos;
    public UserInfo userInfo;
    public QueryConfigRes queryConfigRes;

    public PersonRequiredInfo(List<BabyInfo> babyInfos, UserInfo userInfo, QueryConfigRes queryConfigRes) {
        this.babyInfos = babyInfos;
        this.userInfo = userInfo;
        this.queryConfigRes = queryConfigRes;
    }

}
