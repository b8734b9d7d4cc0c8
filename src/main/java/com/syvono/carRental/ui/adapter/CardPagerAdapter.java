/*
 * Pager adapter over a list of pre-built views, where each page is the view at its position. The
 * view is added to the container when instantiated and removed when destroyed. The view itself is
 * returned as the page key, and isViewFromObject compares by identity.
 */
package com.syvono.carRental.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class CardPagerAdapter extends PagerAdapter {

    private List<View> dataList;

    public CardPagerAdapter(List<View> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        if(dataList == null){
            return 0;
        }else{
            return dataList.size();
        }
    }



    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        container.addView(dataList.get(position));
        // The view itself is the key object, which isViewFromObject compares by identity.
        return dataList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view by list position, which is the same object instantiateItem returned for
        // that position.
        container.removeView(dataList.get(position));
    }

}
