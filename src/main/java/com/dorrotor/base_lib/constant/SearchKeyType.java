/*
 * Int codes 0 to 3 for a search keyword's kind, held as plain ints with no annotation.
 */
package com.dorrotor.base_lib.constant;

public class SearchKeyType {
    /*
        搜索关键词类型。
        0：历史搜索词
        1：热门搜索词
        2：相关搜索词
        3:当前输入
     */

    public static final int HISTORY = 0;
    public static final int HOT = 1;
    public static final int RELATED = 2;
    public static final int INPUT = 3;
}
