/*
 * Host callbacks that receive the published and essence post totals.
 */
package com.dorrotor.base_lib.common.post;

public interface MultiStatePostFragmentInteraction {
    void setPostPublishNum(long num);
    void setPostEssenceNum(long num);
}
