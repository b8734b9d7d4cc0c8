/*
 * A callback that receives the group position of the entry to expand.
 */
package com.syvono.carRental.listener;

public interface OrderStatusExpandListener {
    void expandItemCalled(int groupPosition);
}
