/*
 * Walks a remote page's view tree from the root given to the constructor and gives every Button it
 * finds a listener that shows the no-code toast.
 */
package com.meltefen.grundigrokutvremotecontrol;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Prepares a remote layout before its fragment wires its codes: every Button gets a listener that
 * tells the user this remote has no code for it. The fragment's own IrButtonListeners then replace
 * it on the buttons that the remote has codes for.
 */
public class FragmentSetup {
    private final View rootView;

    public FragmentSetup(View rootView, String hostActivityName, Fragment fragment,
                         FragmentActivity activity) {
        this.rootView = rootView;
    }

    /**
     * Must run before the page's IR listeners are set, because setOnClickListener replaces
     * whatever listener a Button already has.
     */
    public void setUp() {
        setNoCodeListener(rootView);
    }

    private void setNoCodeListener(View view) {
        // Button subclasses match here too; a Button is not a ViewGroup, so the branches never
        // overlap, and views that are neither are left untouched.
        if (view instanceof Button) {
            view.setOnClickListener(v -> Toast.makeText(v.getContext(), R.string.no_code,
                    Toast.LENGTH_SHORT).show());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setNoCodeListener(group.getChildAt(i));
            }
        }
    }
}
