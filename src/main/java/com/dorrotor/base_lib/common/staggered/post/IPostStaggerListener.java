/*
 * Callbacks a post item binder raises: opening the article, opening the author's page, and
 * reporting a like once the like animation finishes.
 */
package com.dorrotor.base_lib.common.staggered.post;

import com.dorrotor.base_lib.common.adapter.IBaseListener;

public interface IPostStaggerListener extends IBaseListener {
    void openArticlePage(MultiStaggerPostBean bean);

    void openPersonPage(MultiStaggerPostBean postBean);

    void likeArticle(MultiStaggerPostBean postBean);
}
