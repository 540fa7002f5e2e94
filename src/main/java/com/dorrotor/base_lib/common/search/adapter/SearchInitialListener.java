/*
 * Receives the start-page binder's clear taps, and tag taps with the tag's shown text and hot
 * flag.
 */
package com.dorrotor.base_lib.common.search.adapter;

import com.dorrotor.base_lib.common.adapter.IBaseListener;

public interface SearchInitialListener extends IBaseListener {
    void clearInitial();
    void onInitialItemClick(String text, boolean isHot);
}
