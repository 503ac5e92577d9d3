/*
 * Shows the remotes from remotes() in a ListView through RemoteItemAdapter, and typed text feeds
 * the adapter's filter. Tapping a row starts ActivityToFragment with that row's fragment class
 * name as the extra. ActivityToFragment matches that name against its own fresh copy of remotes()
 * to pick the tab, so both screens rely on this one list for order and classes.
 */
package com.meltefen.grundigrokutvremotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/**
 * Launcher: lists the remote screens under a search box. Tapping one opens ActivityToFragment on
 * that remote's page.
 */
public class MainActivity extends FragmentActivity {

    /**
     * The remote screens, in the order of the list and of the tabs.
     */
    static ArrayList<RemoteItem> remotes() {
        // A new list is built on every call, so one caller's adapter or filter never changes
        // another caller's copy.
        ArrayList<RemoteItem> items = new ArrayList<>();
        items.add(new RemoteItem("Remote 1", R.drawable.remote_icon, GrundigRemoteFragment.class));
        items.add(new RemoteItem("Remote 2", R.drawable.remote_icon, GrundigRemoteFragment2.class));
        items.add(new RemoteItem("Remote 3", R.drawable.remote_icon, GrundigRemoteFragment3.class));
        items.add(new RemoteItem("Remote 4", R.drawable.remote_icon, GrundigRemoteFragment4.class));
        items.add(new RemoteItem("Remote 5", R.drawable.remote_icon, RemoteControlFragment.class));
        return items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final RemoteItemAdapter adapter = new RemoteItemAdapter(this, remotes(), R.layout.remote_item);
        ListView list = findViewById(R.id.remote_list);
        list.setAdapter(adapter);
        // position counts rows of the filtered list, so the item is read from the adapter. After a
        // search for "Remote 4", row 0 is Remote 4, not Remote 1.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, ActivityToFragment.class).putExtra(ActivityToFragment.EXTRA_TARGET_CLASS,
                        adapter.getItem(position).getTargetClass().getName())));

        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter.filter works off the main thread and publishes its results later, so the
                // list changes after this call returns.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
