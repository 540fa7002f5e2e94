/*
 * One row for BaseAdapter: a binder pairs a data bean of type T with a listener of type L, reports
 * its layout resource, and fills the holder when onBindView is called with the row's position.
 */
package com.dorrotor.base_lib.common.adapter;

import android.content.Context;

public abstract class BaseViewBinder<T, L extends IBaseListener> {
    protected Context context;
    protected T bean;
    protected L listener;

    public void setListener(L listener) {
        this.listener = listener;
    }

    public BaseViewBinder() {
    }

    public BaseViewBinder(Context context, T bean, L listener) {
        this.context = context;
        this.bean = bean;
        this.listener = listener;
    }

    public void setBean(T bean) {
        this.bean = bean;
    }

    public T getBean() {
        return bean;
    }

    public abstract int getLayoutId();

    public abstract void onBindView(BaseHolder holder, int position);
}
