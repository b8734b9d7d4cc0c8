/*
 * Shows a swipeable introduction when Utils.isFirst reports one is due, and otherwise goes
 * straight to LoadingActivity. onCreate records false through Utils.setFirst before building
 * anything. It then runs initView, which inflates the pages and finds the dots and the button, and
 * then initData, which wires the pager and the button, so initView must run first. The page
 * listener recolours the indicator dots on each page change, and the start button on the last page
 * launches LoadingActivity and finishes this activity.
 */
package com.syvono.carRental.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.ui.adapter.ViewPagerAdapter;

import java.util.ArrayList;

/**
 * 启动引导的Activity 程序第一次进入所要看到的引导页
 */
public class GuideActivity extends Activity {
    private ViewPager viewPager;
    private ViewPagerAdapter vpAdapter;
    private ArrayList<View> views;
    /**
     * Holds the value read from Utils.isFirst, then is reused as the false value passed back to
     * Utils.setFirst.
     */
    private boolean isFirstLog = true;

    // 底部小点的图片
    private ImageView pointImage0, pointImage1, pointImage2, pointImage3, pointImage4;
    private Button startBt;
    private View view1, view4, view5;
    // 表示底部小点位置的下标
    private int currIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        isFirstLog = Utils.isFirst(GuideActivity.this);
        if (!isFirstLog) {
            Intent login = new Intent(this, LoadingActivity.class);
            startActivity(login);
            // Finishing removes this activity from the back stack, so pressing Back in
            // LoadingActivity does not return to an empty guide screen.
            finish();
        } else {
            // The flag is saved before the pages are built.
            isFirstLog = false;
            Utils.setFirst(isFirstLog, GuideActivity.this);
            initView();
            initData();
        }
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Pages are inflated without a parent because the pager adapter attaches them itself;
        // their order in views is the page order.
        view1 = inflater.inflate(R.layout.guide_view01, null);
        view4 = inflater.inflate(R.layout.guide_view04, null);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // 初始化引导页视图列表
        views = new ArrayList<View>();
        views.add(view1);
        views.add(view4);
        // 初始化Adapter
        vpAdapter = new ViewPagerAdapter(views);
        // The dots come from the activity layout, not from the page layouts, so they stay fixed
        // while pages swipe.
        pointImage0 = (ImageView) findViewById(R.id.page0);
        pointImage1 = (ImageView) findViewById(R.id.page1);
        pointImage2 = (ImageView) findViewById(R.id.page2);
        pointImage3 = (ImageView) findViewById(R.id.page3);

        // The start button belongs to the last page's layout, so it must be looked up in view4;
        // findViewById on the activity would not reach it.
        startBt = (Button) view4.findViewById(R.id.startBtn);

    }

    private void initData() {
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        viewPager.setAdapter(vpAdapter);
        startBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startbutton();
            }
        });
    }

    private void startbutton() {
        Intent intent = new Intent();
        intent.setClass(GuideActivity.this, LoadingActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 自定义的ViewPager页面变化的监听器
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Only the selected dot and its direct neighbours are reset, because a single swipe moves
         * one page. For example, swiping from page 0 to page 1 passes position 1, which highlights
         * dot 1 and resets dots 0 and 2.
         */
        @Override
        public void onPageSelected(int position) {

            switch (position) {
                case 0:
                    pointImage0.setImageDrawable(getResources().getDrawable(R.drawable.pointselect));
                    pointImage1.setImageDrawable(getResources().getDrawable(R.drawable.pointnormal));
                    break;
                case 1:
                    pointImage1.setImageDrawable(getResources().getDrawable(R.drawable.pointselect));
                    pointImage0.setImageDrawable(getResources().getDrawable(R.drawable.pointnormal));
                    pointImage2.setImageDrawable(getResources().getDrawable(R.drawable.pointnormal));
                    break;
                case 2:
                    pointImage2.setImageDrawable(getResources().getDrawable(R.drawable.pointselect));
                    pointImage1.setImageDrawable(getResources().getDrawable(R.drawable.pointnormal));
                    pointImage3.setImageDrawable(getResources().getDrawable(R.drawable.pointnormal));
                    break;
                case 3:
                    pointImage3.setImageDrawable(getResources().getDrawable(R.drawable.pointselect));
                    pointImage2.setImageDrawable(getResources().getDrawable(R.drawable.pointnormal));

                    break;
                default:
                    break;
            }
            currIndex = position;
        }
    }

}
