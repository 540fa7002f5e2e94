package com.dorrotor.base_lib.net.res.parentchild;

/**
 * Body of ParentChildService.parentChildPostList. The app asks for the list without paging values,
 * so it carries no fields and is sent as an empty JSON object.
 */
public class ParentchildPostListReq {
}
