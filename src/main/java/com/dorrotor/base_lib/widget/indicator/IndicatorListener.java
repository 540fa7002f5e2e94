/*
 * Receives the index of a tapped tab from IndicatorAdapter.
 */
package com.dorrotor.base_lib.widget.indicator;

public interface IndicatorListener {

    void clickTab(int position);
}
