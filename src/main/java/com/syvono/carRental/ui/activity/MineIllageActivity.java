/*
 * Shows two swipeable pages, each a MineIllageFragment created with status "0" or "1", under a tab
 * strip titled 待处理 and 已处理. initView inflates the layout and binds the views; initData, which
 * needs those bound views, fills the title and fragment lists, installs the pager adapter and then
 * builds the indicator. Pager and indicator stay in step both ways: tapping a title moves the
 * pager, and the pager's listener forwards scroll, selection and state events to the indicator.
 * The two lists are parallel, so the title at index i labels the page at index i.
 */
package com.syvono.carRental.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.ui.base.BaseActivity;
import com.syvono.carRental.ui.fragment.MineIllageFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MineIllageActivity extends BaseActivity{

    @BindView(R.id.illageMagic)
    MagicIndicator illageMagic;

    @BindView(R.id.illageViewPager)
    ViewPager illageViewPager;

    /**
     * Titles and fragments are matched by index; both stay null until initData runs.
     */
    private List<String> titles;
    private List<Fragment> fragmentList;
    /**
     * Last page index reported by onPageSelected; it stays -1 until the first selection event.
     */
    private int viewPagerPosition = -1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mine_illage);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        toolbarBaseSetting(getResources().getString(R.string.mine_illage),"1","");
        titles = new ArrayList<>();
        fragmentList = new ArrayList<>();
        titles.add("待处理");
        titles.add("已处理");
        // The status strings follow the title order: "0" for the first tab, "1" for the second.
        fragmentList.add(MineIllageFragment.newInstance("0"));
        fragmentList.add(MineIllageFragment.newInstance("1"));
        // The adapter reads fragmentList and titles on demand, so both lists must be filled before
        // setAdapter is called.
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        illageViewPager.setAdapter(adapter);
        initMagicUI(illageMagic);
    }

    /**
     * Serves pages straight from fragmentList, so the page count always equals the list size.
     * Titles come from the parallel titles list at the same index.
     */
    class MyAdapter extends FragmentStatePagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Builds one title view per entry in titles plus a line indicator, then hooks the pager's
     * events into the indicator. It must run after the pager adapter is set, since the title
     * clicks drive that pager.
     */
    private void initMagicUI(final MagicIndicator magicIndicator) {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width of the strip instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a call before titles exists. In this flow initData fills titles
                // first, so the count is 2.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_282828));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.BaseMainColor));
                // index is captured per title, so each tap jumps to that title's own page; for
                // example, tapping the second title calls setCurrentItem(1).
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        illageViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(0);
                indicator.setColors(getResources().getColor(R.color.BaseMainColor));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Without forwarding these events the indicator's line would not follow swipes, only taps
        // on the titles.
        illageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                viewPagerPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    int lastPosition = viewPagerPosition;

                }
                // The state change is forwarded for every state, not only idle, so the indicator
                // can finish its own animation.
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }


}
