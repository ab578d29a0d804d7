/*
 * Receives location results from the Baidu location SDK, but its callback ignores every result it
 * gets.
 */
package com.dradarix.muma.ui.listener;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

public class MyLocationListener extends BDAbstractLocationListener {

    /**
     * 定位请求回调函数
     * @param location 定位结果
     */
    @Override
    public void onReceiveLocation(BDLocation location) {

    }

}
