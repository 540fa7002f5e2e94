/*
 * Router-provided shop service that refreshes and reads the shopping cart item count.
 */
package com.dorrotor.base_lib.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMallService extends IProvider {
    void updateShopCartNumber();
    int getShopCartNumber();
}
