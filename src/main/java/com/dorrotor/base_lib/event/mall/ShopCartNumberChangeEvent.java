/*
 * Carries one shopping-cart count given at construction; it is stored without a range check, so
 * negatives pass through.
 */
package com.dorrotor.base_lib.event.mall;

/**
 * description: 商城购物车状态更新
 */
public class ShopCartNumberChangeEvent {
    private int shopCartNumber;

    public ShopCartNumberChangeEvent(int shopCartNumber) {
        this.shopCartNumber = shopCartNumber;
    }

    public int getShopCartNumber() {
        return shopCartNumber;
    }

    public void setShopCartNumber(int shopCartNumber) {
        this.shopCartNumber = shopCartNumber;
    }
}
