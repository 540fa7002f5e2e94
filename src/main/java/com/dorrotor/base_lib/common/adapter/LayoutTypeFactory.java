/*
 * A process-wide singleton that maps layout resource ids to small RecyclerView view types and
 * back, using two SparseArrays that are always written together.
 */
package com.dorrotor.base_lib.common.adapter;

import android.util.SparseArray;

public class LayoutTypeFactory {

    private static final LayoutTypeFactory ourInstance = new LayoutTypeFactory();
    private SparseArray<Integer> layoutTypeIdMap = new SparseArray<>();//类型转为id
    private SparseArray<Integer> layoutIdTypeMap = new SparseArray<>();//id转为类型


    public static LayoutTypeFactory getInstance() {
        return ourInstance;
    }

    private LayoutTypeFactory() {
    }

    public int getLayoutId(int type) {
        final Integer integer = layoutTypeIdMap.get(type);
        if (integer == null) {
            throw new IllegalArgumentException("找不到指定布局 layoutType：" + type);
        }
        return integer;
    }

    public int getLayoutType(int layoutId) {
        final Integer integer = layoutIdTypeMap.get(layoutId);
        if (integer == null) {
            // New types are numbered by count: the first id seen gets 1, the second gets 2, and so
            // on; writing both maps at once lets getLayoutId reverse any type handed out here.
            final int size = layoutIdTypeMap.size() + 1;
            layoutIdTypeMap.put(layoutId, size);
            layoutTypeIdMap.put(size, layoutId);
            return size;
        }
        return integer;
    }

}
