/*
 * Pairs an order list with a store order list so that both can be handed around as one object. The
 * constructor stores the two references exactly as given, and the setters can swap either one
 * later.
 */
package com.rennoren.client.data.network.order.model;

import com.rennoren.client.data.network.order_store.model.StoreOrderListEntity;

public class OrderListResponse {

    public OrderListEntity orderListEntity;
    public StoreOrderListEntity storeOrderListEntity;

    /**
     * Neither argument is checked, so either list may be null and the getters then return null.
     */
    public OrderListResponse(OrderListEntity orderListEntity, StoreOrderListEntity storeOrderListEntity) {
        this.orderListEntity = orderListEntity;
        this.storeOrderListEntity = storeOrderListEntity;
    }

    public OrderListEntity getOrderListEntity() {
        return orderListEntity;
    }

    public StoreOrderListEntity getStoreOrderListEntity() {
        return storeOrderListEntity;
    }

    public void setOrderListEntity(OrderListEntity orderListEntity) {
        this.orderListEntity = orderListEntity;
    }

    public void setStoreOrderListEntity(StoreOrderListEntity storeOrderListEntity) {
        this.storeOrderListEntity = storeOrderListEntity;
    }
}
