/*
 * Fixes BaseListResponse's element type to ParentchildPostBean as a named, concrete class.
 */
package com.dorrotor.base_lib.net.res.parentchild;

import com.dorrotor.base_lib.net.base.BaseListResponse;

public class ParentchildPostListResponse  extends BaseListResponse<ParentchildPostBean> {
}
