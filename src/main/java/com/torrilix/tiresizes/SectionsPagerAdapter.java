package com.torrilix.tiresizes;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

/**
 * Page order is fixed: position 0, 1 and 2 must match both the fragments and the titles. The count
 * from getCount() is also used as the offscreen page limit.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    final MainActivity activity;

    public SectionsPagerAdapter(MainActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:  return activity.sizesFragment;
            case 1:  return activity.newSizesFragment;
            case 2:  return activity.usefulInfoFragment;
            // Positions past 2 yield null.
            default: return null;
        }
    }

    /**
     * A recreated activity gets back the pages its fragment manager restored, and getItem is not
     * asked for them, so the activity's fields are pointed at the pages the pager really shows.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        switch (position) {
            case 0:  activity.sizesFragment = fragment; break;
            case 1:  activity.newSizesFragment = fragment; break;
            case 2:  activity.usefulInfoFragment = fragment; break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            // The line breaks make each tab title show on two lines.
            case 0:  return "orijinal\nölçüler";
            case 1:  return "yeni\nölçüler";
            case 2:  return "faydalı\nbilgiler";
            default: return null;
        }
    }
}
