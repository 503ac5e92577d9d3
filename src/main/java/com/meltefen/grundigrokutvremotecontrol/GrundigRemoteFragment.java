/*
 * Builds a remote-control screen: onCreateView inflates the layout, gets the infrared service and
 * the host activity, hands the view to FragmentSetup, then gives each of 31 buttons its own
 * IrButtonListener. Every listener receives the same root view, application context, infrared
 * manager, host activity, numeric literal and host flag, and differs only in its view id and its
 * string of comma-separated numbers. The flag records whether the host activity's simple class
 * name is ActivityToFragment. What a press does is decided inside IrButtonListener; this class
 * only pairs each button with its data.
 */
package com.meltefen.grundigrokutvremotecontrol;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

/**
 * Fragment whose fields are filled during onCreateView and then passed to the button listeners;
 * none of them is read before that method has run.
 */
public class GrundigRemoteFragment extends Fragment {

    /**
     * Inflated layout, searched for every button and also handed to each listener.
     */
    View rootView;
    /**
     * Null until onCreateView looks it up from the host activity's system services.
     */
    private ConsumerIrManager irManager;
    /**
     * Application-wide context rather than the activity, shared by all listeners.
     */
    Context appContext;
    /**
     * Simple name without package, so a host class a.b.ActivityToFragment gives
     * "ActivityToFragment", while a subclass of it gives its own name and fails the check below.
     */
    String hostClassName;
    /**
     * Starts false and is only ever set to true in this class, at the check after FragmentSetup.
     */
    Boolean isActivityToFragment = false;

    /**
     * Steps must stay in this order: the service lookup and host checks come first, because every
     * listener built below takes their results as constructor arguments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; attaching it here as well would give the view a parent twice.
        rootView = inflater.inflate(R.layout.fragment_grundigremote, container, false);
        // Objects.requireNonNull throws NullPointerException if getActivity() returns null. The
        // getActivity() calls that follow rely on this check having passed. irManager is passed to
        // every listener without a null check.
        irManager = (ConsumerIrManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CONSUMER_IR_SERVICE);
        // getApplicationContext gives the context of the whole application, not of the host
        // activity.
        appContext = getActivity().getBaseContext().getApplicationContext();
        hostClassName = getActivity().getClass().getSimpleName();
        // Same activity object as the getActivity calls above; it is passed to FragmentSetup and
        // to every listener.
        FragmentActivity myActivity = getActivity();
        // Runs before any button gets its listener here; a view keeps only one click listener, so
        // any that FragmentSetup sets on one of the ids below is replaced.
        new FragmentSetup(rootView, hostClassName, this, myActivity).setUp();
        // Boolean is immutable and passed by reference value, so each listener keeps the value it
        // saw at construction; setting this field after the listeners are made would not reach
        // them, which is why the check sits before them.
        if (hostClassName.equals("ActivityToFragment")) {
            isActivityToFragment = true;
        }
        // Each button names its id twice, for findViewById and for the listener, and both must
        // change together; an id missing from fragment_grundigremote makes findViewById return
        // null and throws NullPointerException, leaving every later button unwired.
        rootView.findViewById(R.id.Source).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Source, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 495, 495, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        // Buttons are wired in no set order; the order has no effect because all 31 ids differ and
        // each view gets exactly one listener here.
        rootView.findViewById(R.id.seven).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.seven, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 495, 495, 495, 495, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.three).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.three, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 495, 495, 990, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        // The string is passed as written; any splitting or parsing of it happens inside
        // IrButtonListener, not here.
        rootView.findViewById(R.id.Play).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Play, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 495, 495, 990, 990, 495, 495, 495, 495, 990, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.Navigate_Down).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Down, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 495, 495, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.Channel_Down).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Channel_Down, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 495, 495, 990, 990, 990, 990, 990, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.Mute).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Mute, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        // The digits zero to nine each have their own id and string, registered at different
        // points in this list.
        rootView.findViewById(R.id.one).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.one, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 990, 495, 495, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.nine).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.nine, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 990, 495, 495, 990, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.Volume_Down).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Volume_Down, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 990, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.Navigate_Left).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Left, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 990, 990, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Menu, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 990, 990, 495, 495, 990, 990, 990, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.Display).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Display, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 990, 990, 495, 495, 990, 990, 990, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.Record).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Record, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.five).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.five, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 990, 990, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        // The numeric literal 29851 is the same in every call, so a change to it must be repeated
        // in all 31 registrations.
        rootView.findViewById(R.id.dot).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.dot, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.Select).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Select, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.zero).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.zero, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 495, 495, 495, 495, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.eight).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.eight, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 495, 495, 495, 495, 990, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.Volume_Up).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Volume_Up, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 495, 495, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.Navigate_Right).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Right, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 495, 495, 990, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.Exit).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Exit, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.four).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.four, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 495, 495, 990, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.Stop).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Stop, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 990, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.Fast_Forward).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Fast_Forward, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 990, 495, 495, 495, 495, 990, 990, 990, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.six).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.six, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 990, 495, 495, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        // Power is wired like every other button; nothing in this class treats it differently.
        rootView.findViewById(R.id.Power).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Power, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.two).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.two, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 990, 990, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.Rewind).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Rewind, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 990, 990, 990, 495, 495, 495, 495, 990, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        rootView.findViewById(R.id.Navigate_Up).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Up, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 990, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));
        // A button added to the layout stays silent until a registration like these is added for
        // its id.
        rootView.findViewById(R.id.Channel_Up).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Channel_Up, 29851,
                "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 990, 990, 990, 990, 990, 990, 495, 495, 495, 495, 495, 118107",
                irManager,myActivity, isActivityToFragment));

        // Each onCreateView call makes new listeners, so listeners made for an earlier view are
        // dropped along with that view.
        return rootView;
    }
}
