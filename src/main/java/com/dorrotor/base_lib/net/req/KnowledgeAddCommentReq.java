package com.dorrotor.base_lib.net.req;

/**
 * Body of KnowledgeService.addComment. Nothing in the app sets any value on it, so it carries no
 * fields and is sent as an empty JSON object.
 */
public class KnowledgeAddCommentReq {
}
