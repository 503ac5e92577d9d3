package com.meltefen.grundigrokutvremotecontrol;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are kept as two parallel lists. Index i in fragments and index i in titles describe the
 * same page.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    /**
     * Requires manager instance to be passed.
     * @param fm Support fragment manager
     */
    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    // Number of pages
    @Override
    public int getCount() {
        // Counts titles. addFragment keeps both lists the same length, so fragments would give the
        // same number.
        return titles.size();
    }

    // Title of the page at the given position
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    // Fragment of the page at the given position
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Appends to both lists together so that positions stay aligned.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
}
