/*
 * Callback from a goods card in the grid, asking to open that item's detail page.
 */
package com.dorrotor.base_lib.common.grid.goods;

import com.dorrotor.base_lib.bean.MallItemBean;
import com.dorrotor.base_lib.common.adapter.IBaseListener;

public interface IGridGoodsListener extends IBaseListener {


    void openGoodsDetailPage(MallItemBean goodsBean);
}
