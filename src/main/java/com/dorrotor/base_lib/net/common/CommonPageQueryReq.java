package com.dorrotor.base_lib.net.common;

/**
 * Body of KnowledgeService.pageQueryBoxSubscriptions. Nothing in the app sets any value on it, so
 * it carries no fields and is sent as an empty JSON object.
 */
public class CommonPageQueryReq {
}
