package com.dorrotor.base_lib.base;

import com.dorrotor.base_lib.base.lifecycle.RxLifecycleFragment;

/**
 * The library's base fragment: a support fragment that publishes its lifecycle to presenters.
 */
public class BaseFragment extends RxLifecycleFragment {
}
