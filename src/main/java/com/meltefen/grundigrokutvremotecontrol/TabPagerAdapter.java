package com.meltefen.grundigrokutvremotecontrol;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are kept as two parallel lists. Index i in fragments and index i in titles describe the
 * same page.
 */
public class TabPagerAdapter extends androidx.fragment.app.k {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    /**
     * Requires manager instance to be passed.
     * @param fm Support fragment manager
     */
    public TabPagerAdapter(androidx.fragment.app.h fm) {
        super(fm);
    }

    // Number of pages
    @Override
    public int c() {
        // Counts titles. addFragment keeps both lists the same length, so fragments would give the
        // same number.
        return titles.size();
    }

    // Title of the page at the given position
    @Override
    public CharSequence e(int position) {
        return titles.get(position);
    }

    // Fragment of the page at the given position
    @Override
    public Fragment p(int position) {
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
