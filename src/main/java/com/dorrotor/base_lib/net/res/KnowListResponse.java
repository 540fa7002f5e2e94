/*
 * Public fields hold a KonwTagBean list with its total and page number.
 */
package com.dorrotor.base_lib.net.res;

import com.dorrotor.base_lib.bean.KonwTagBean;

import java.util.List;

public class KnowListResponse {
    public int totalNumber;
    public long currentPage;
    public List<KonwTagBean> data;
}
