/*
 * Receives the clicked View itself, so one implementation can tell several title-bar buttons apart
 * by the view passed in.
 */
package com.syvono.carRental.listener;

import android.view.View;

/**
 * 标题栏中按钮的点击事件监听接口.
 */

public interface TitleViewListener {

    void onTitleClick(View view);

}
