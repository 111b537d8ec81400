/*
 * Feeds a ViewPager one page per string in the array it is given. Every page is a fresh inflation
 * of the same item_scene_page layout, and the string at each position is used only as that page's
 * title. Pages are added to the container when created and removed when the pager destroys them.
 */
package com.fenberen.smart.base.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.fenberen.smart.R;

public class ScencePagerAdapter extends PagerAdapter {

    private Context mContext;
    private String[] mData;

    public ScencePagerAdapter(Context context, String[] data) {
        this.mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.length;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(mContext, R.layout.item_scene_page, null);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * instantiateItem returns the page view itself as the key object, so a plain identity check
     * matches a view to its page.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mData[position];
    }
}
