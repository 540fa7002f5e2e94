/*
 * Router-provided service that publishes a post described by PostReleaseParams.
 */
package com.dorrotor.base_lib.service.post;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IPostService extends IProvider{
    void post(PostReleaseParams params);
}
