/*
 * Feeds a fixed list of prebuilt page views to a ViewPager. A page is added to the container when
 * it is instantiated and removed when it is destroyed, and the view itself serves as the page key
 * that the pager matches back to its view.
 */
package com.evdavio.baselibrary.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    /**
     * 用于接收页面View的集合
     */
    private final List<View> views;

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages instead of throwing.
        return views == null ? 0 : views.size();
    }

    /**
     * 销毁position位置的界面
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 初始化position位置的界面
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //View已有父容器时addView会抛出异常（The specified child already has a parent.），这里忽略该异常
        try {
            // The modulo maps a position back into the list, so position 5 with 3 views gives view
            // 2. The same view is returned below even when adding it failed.
            container.addView(views.get(position % getCount()), 0);
        } catch (Exception e){

        }
        return views.get(position % getCount());
    }

    @Override
    public int getItemPosition(Object object) {
        //返回POSITION_NONE，使notifyDataSetChanged时重新加载所有页面
        return POSITION_NONE;
    }

    /**
     * 判断instantiateItem中实例化的对象和当前的界面是否是同一个对象
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
