/*
 * Router-provided service that prepares video and audio playback environments from a context, and
 * releases the audio player.
 */
package com.dorrotor.base_lib.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface INgmmPlayerService extends IProvider {
    void initVideoEnv(Context context);

    void initAudioEnv(Context context);

    void releaseAudioPlayer();
}
