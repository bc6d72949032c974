package com.torrilix.tiresizes;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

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
