/*
 * Pager adapter that serves each page's fragment and title from a list of TabItem.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/*
========================================================================
  简述： 页面适配器
========================================================================
 */
public class PageAdapter extends FragmentPagerAdapter {

    private List<TabItem> mPageTabs;

    public PageAdapter(androidx.fragment.app.FragmentManager fm,List<TabItem> pageTabs) {
        // The one-argument constructor keeps the setUserVisibleHint behavior that LazyFragment
        // uses for its visibility hooks.
        super(fm);
        mPageTabs = pageTabs;
    }


    @Override
    public int getCount() {
        // A null list gives zero pages.
        return  (mPageTabs == null ? 0 : mPageTabs.size());
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for that position exists yet in
        // the manager.
        return mPageTabs.get(position).fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPageTabs.get(position).title;
    }
}
