/*
 * Builds one tab per entry of MainActivity.remotes(), creating each fragment from its class name
 * through the fragment factory and titling it with the item's label. It then selects the tab whose
 * class name equals the intent extra. With no extra or no match, the first tab stays selected.
 */
package com.meltefen.grundigrokutvremotecontrol;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

/**
 * Shows the remote screens as swipeable tabs, starting on the one that was tapped in the list.
 */
public class ActivityToFragment extends FragmentActivity {
    /**
     * Class name of the remote fragment to show first.
     */
    static final String EXTRA_TARGET_CLASS = "targetClass";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_fragment);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        String target = getIntent().getStringExtra(EXTRA_TARGET_CLASS);
        int first = 0;
        for (RemoteItem item : MainActivity.remotes()) {
            String className = item.getTargetClass().getName();
            if (className.equals(target)) {
                // getCount() is read before addFragment, so it is the index this item is about to
                // get, e.g. 3 for the fourth remote.
                first = adapter.getCount();
            }
            adapter.addFragment(getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), className), item.getLabel());
        }
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(adapter);
        pager.setCurrentItem(first);
    }
}
