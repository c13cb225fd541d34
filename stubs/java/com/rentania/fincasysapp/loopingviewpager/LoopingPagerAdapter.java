// Stand-in for the maker's LoopingViewPager library, which is not to be fetched: only the members this app calls.
package com.rentania.fincasysapp.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages for a list. When infinite (and with two items or more) there is one page more at each end,
 * the first showing the last item and the last showing the first, so a pager can wrap around.
 */
public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    protected Context context;
    protected List<T> itemList;
    protected boolean isInfinite;

    public LoopingPagerAdapter(Context context, List<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    private boolean looping() {
        return isInfinite && itemList != null && itemList.size() > 1;
    }

    @Override
    public int getCount() {
        int n = itemList == null ? 0 : itemList.size();
        return looping() ? n + 2 : n;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int p = looping() ? (position - 1 + itemList.size()) % itemList.size() : position;
        View v = inflateView(0, container, p);
        bindView(v, p, 0);
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);
}
