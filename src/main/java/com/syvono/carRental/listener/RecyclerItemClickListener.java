/*
 * A single callback that receives the position of the clicked item.
 */
package com.syvono.carRental.listener;

public interface RecyclerItemClickListener {
    void onRecyclerItemClicked(int position);
}
