/*
 * Builds a remote-control screen as a fragment and wires each key of its layout to its own click
 * listener. onCreateView inflates the layout, takes the consumer infrared service and an
 * application context from the host activity, and hands the view, host class name, fragment and
 * activity to FragmentSetup before any listener exists. It then records whether the host is
 * ActivityToFragment and creates 31 IrButtonListener objects. Each listener gets one view ID, an
 * integer and a comma-separated string of integers, plus the same service, context, activity and
 * host flag. All state lives in fields filled during that single call.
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
 * Its only override is onCreateView. Every field except the infrared manager has package-private
 * access, so other classes in this package can read them once the view has been created.
 */
public class RemoteControlFragment extends Fragment {
    /**
     * Holds the inflated layout tree and stays null until onCreateView runs. Every findViewById
     * lookup below searches this tree, not the activity's views.
     */
    View rootView;
    /**
     * Holds the application context rather than the activity itself, so a listener keeping this
     * reference does not keep the activity alive through it.
     */
    Context appContext;
    /**
     * Holds the unqualified class name of the hosting activity, and the check below compares it as
     * a plain string. Renaming or moving that activity class changes the outcome without any
     * compile error.
     */
    String hostClassName;
    /**
     * A boxed Boolean that defaults to false and becomes true only inside onCreateView. Boolean is
     * immutable, so each listener receives the value held at the moment it is constructed.
     */
    Boolean isActivityToFragment = false;
    /**
     * The infrared service taken from the host activity, passed unchanged to every button listener
     * built below.
     */
    private ConsumerIrManager consumerIrManager;

    /**
     * The fragment must be attached to an activity when this runs, since the service, context and
     * class name all come from getActivity().
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_grundigremote, container, false);
        // requireNonNull throws NullPointerException when the fragment is not attached, so such a
        // call fails here before the later unchecked getActivity() calls. The cast relies on
        // CONSUMER_IR_SERVICE returning a ConsumerIrManager.
        consumerIrManager = (ConsumerIrManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CONSUMER_IR_SERVICE);
        // getBaseContext() followed by getApplicationContext() ends at the application context,
        // which lives as long as the process rather than this activity.
        appContext = getActivity().getBaseContext().getApplicationContext();

        // getSimpleName drops the package. For example, a host class
        // com.meltefen.grundigrokutvremotecontrol.ActivityToFragment yields "ActivityToFragment",
        // which is the exact string tested below.
        hostClassName = getActivity().getClass().getSimpleName();

        // Kept in a local so the same activity instance goes to FragmentSetup and to all 31
        // listeners.
        FragmentActivity activity = getActivity();

        // Runs before any click listener is attached, so whatever FragmentSetup does with the view
        // and host name happens first. The object is not stored, so nothing here refers to it
        // after setUp returns.
        new FragmentSetup(rootView, hostClassName, this, activity).setUp();

        // The hosting activity's class name tells whether the fragment is shown from ActivityToFragment
        if (hostClassName.equals("ActivityToFragment")) {
            // This must stay above the listener construction. Each listener captures the Boolean
            // value when it is built, so setting the flag after them would leave all 31 holding
            // false.
            isActivityToFragment = true;
        }


        // Each button follows the same two steps: build a listener that is given the button's view
        // ID, then attach it to the view found under that same ID. findViewById returns null for
        // an ID absent from fragment_grundigremote, and calling setOnClickListener on null throws
        // NullPointerException, so every ID here must exist in that layout.
        View.OnClickListener btnCon0 = new IrButtonListener(rootView, appContext, R.id.Source, 36144, "486, 2592, 486, 513, 486, 540, 486, 513, 486, 513, 486, 540, 486, 513, 486, 540, 486, 513, 486, 540, 486, 19062, 459, 2565, 486, 1053, 486, 513, 999, 1026, 486, 513, 486, 540, 486, 513, 486, 540, 486, 513, 486, 113697, 459, 2565, 486, 1053, 486, 513, 999, 1053, 486, 513, 486, 540, 486, 513, 486, 540, 486, 513, 486, 113697", consumerIrManager, activity, isActivityToFragment);
        // setOnClickListener replaces any earlier listener on the view. Each of the 31 IDs is
        // registered exactly once here, so no key's listener is overwritten.
        rootView.findViewById(R.id.Source).setOnClickListener(btnCon0);
        // The integer 36144 is shared by the first seven buttons, Source through Navigate_Left,
        // and by Navigate_Up at the end. Every other button uses 29851.
        View.OnClickListener btnCon1 = new IrButtonListener(rootView, appContext, R.id.Navigate_Down, 36144, "486, 2592, 486, 513, 486, 540, 486, 513, 486, 513, 486, 540, 486, 513, 486, 540, 486, 513, 486, 540, 486, 19062, 459, 2592, 486, 540, 486, 513, 486, 1053, 999, 1053, 999, 1053, 486, 540, 486, 513, 486, 113697, 459, 2592, 486, 513, 486, 540, 486, 1026, 999, 1053, 999, 1053, 486, 513, 486, 540, 486, 113670", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.Navigate_Down).setOnClickListener(btnCon1);
        // The string is passed as a single literal, not split into numbers here. Editing it means
        // keeping the comma-and-space layout the other entries use.
        View.OnClickListener btnCon2 = new IrButtonListener(rootView, appContext, R.id.Menu, 36144, "486, 2592, 486, 513, 486, 1053, 999, 540, 486, 1053, 999, 1053, 486, 513, 486, 540, 486, 113670, 486, 2592, 486, 513, 486, 1053, 999, 540, 486, 1026, 999, 1026, 486, 513, 486, 540, 486, 113670, 459, 2565, 486, 540, 486, 1026, 999, 513, 486, 1053, 999, 1053, 486, 540, 486, 513, 486, 113697", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.Menu).setOnClickListener(btnCon2);
        View.OnClickListener btnCon3 = new IrButtonListener(rootView, appContext, R.id.Exit, 36144, "486, 2592, 486, 513, 486, 540, 486, 513, 486, 513, 486, 540, 486, 513, 486, 540, 486, 513, 486, 540, 486, 19062, 459, 2565, 486, 540, 486, 513, 486, 540, 486, 1026, 486, 513, 486, 540, 486, 513, 486, 540, 486, 513, 486, 113697, 459, 2592, 486, 513, 486, 540, 486, 513, 486, 1026, 486, 540, 486, 513, 486, 540, 486, 513, 486, 540, 486, 113670", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.Exit).setOnClickListener(btnCon3);
        View.OnClickListener btnCon4 = new IrButtonListener(rootView, appContext, R.id.Navigate_Right, 36144, "486, 2592, 486, 513, 486, 540, 486, 513, 486, 513, 486, 540, 486, 513, 486, 540, 486, 513, 486, 540, 486, 19062, 459, 2592, 486, 1053, 486, 513, 486, 540, 999, 1053, 486, 540, 486, 513, 486, 540, 486, 513, 486, 113697, 459, 2592, 486, 1026, 486, 513, 486, 513, 1026, 1053, 486, 513, 486, 540, 486, 513, 486, 540, 486, 113670", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.Navigate_Right).setOnClickListener(btnCon4);
        // Like every entry, this pair names its ID in both the constructor and findViewById. When
        // copying a line for a new key, change both occurrences together, or one key's listener
        // ends up attached to another key.
        View.OnClickListener btnCon5 = new IrButtonListener(rootView, appContext, R.id.Select, 36144, "486, 2592, 486, 1026, 486, 513, 486, 540, 486, 513, 486, 540, 486, 513, 486, 540, 486, 513, 486, 540, 486, 113697, 459, 2592, 486, 1053, 486, 513, 486, 540, 486, 513, 486, 540, 486, 513, 486, 540, 486, 513, 486, 540, 486, 113670, 486, 2565, 486, 1053, 486, 540, 486, 513, 486, 540, 486, 513, 486, 540, 486, 513, 486, 540, 486, 513, 486, 113697", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.Select).setOnClickListener(btnCon5);
        View.OnClickListener btnCon6 = new IrButtonListener(rootView, appContext, R.id.Navigate_Left, 36144, "486, 2592, 486, 513, 486, 540, 486, 513, 486, 513, 486, 540, 486, 513, 486, 540, 486, 513, 486, 540, 486, 19062, 459, 2565, 486, 540, 486, 1026, 486, 540, 999, 1053, 486, 540, 486, 513, 486, 540, 486, 513, 486, 113697, 459, 2592, 486, 513, 486, 1053, 486, 513, 999, 1053, 486, 513, 486, 540, 486, 513, 486, 540, 486, 113670", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.Navigate_Left).setOnClickListener(btnCon6);
        // From here through Channel_Up every button uses 29851. Each string in this group starts
        // with the same run of values up to and including 20724 and differs only after it.
        View.OnClickListener btnCon7 = new IrButtonListener(rootView, appContext, R.id.nine, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 990, 495, 495, 990, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.nine).setOnClickListener(btnCon7);
        View.OnClickListener btnCon8 = new IrButtonListener(rootView, appContext, R.id.Volume_Down, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 990, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.Volume_Down).setOnClickListener(btnCon8);
        // The strings in this group are not all the same length. Display and Mute, for example,
        // hold different numbers of entries, so nothing here assumes a fixed count.
        View.OnClickListener btnCon9 = new IrButtonListener(rootView, appContext, R.id.Display, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 990, 990, 495, 495, 990, 990, 990, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.Display).setOnClickListener(btnCon9);
        View.OnClickListener btnCon10 = new IrButtonListener(rootView, appContext, R.id.five, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 990, 990, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.five).setOnClickListener(btnCon10);
        // Digit keys and playback keys are interleaved in no particular order. Code order has no
        // effect on which key gets which string, because each pair names its ID explicitly.
        View.OnClickListener btnCon11 = new IrButtonListener(rootView, appContext, R.id.zero, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 495, 495, 495, 495, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.zero).setOnClickListener(btnCon11);
        View.OnClickListener btnCon12 = new IrButtonListener(rootView, appContext, R.id.eight, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 495, 495, 495, 495, 990, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.eight).setOnClickListener(btnCon12);
        View.OnClickListener btnCon13 = new IrButtonListener(rootView, appContext, R.id.Volume_Up, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 495, 495, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.Volume_Up).setOnClickListener(btnCon13);
        View.OnClickListener btnCon14 = new IrButtonListener(rootView, appContext, R.id.seven, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 495, 495, 495, 495, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.seven).setOnClickListener(btnCon14);
        View.OnClickListener btnCon15 = new IrButtonListener(rootView, appContext, R.id.three, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 495, 495, 990, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.three).setOnClickListener(btnCon15);
        View.OnClickListener btnCon16 = new IrButtonListener(rootView, appContext, R.id.Play, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 495, 495, 990, 990, 495, 495, 495, 495, 990, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.Play).setOnClickListener(btnCon16);
        View.OnClickListener btnCon17 = new IrButtonListener(rootView, appContext, R.id.Channel_Down, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 495, 495, 990, 990, 990, 990, 990, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.Channel_Down).setOnClickListener(btnCon17);
        // Mute, like the volume keys, gets its own listener object. No listener instance is shared
        // between two views.
        View.OnClickListener btnCon18 = new IrButtonListener(rootView, appContext, R.id.Mute, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.Mute).setOnClickListener(btnCon18);
        View.OnClickListener btnCon19 = new IrButtonListener(rootView, appContext, R.id.one, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 990, 495, 495, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.one).setOnClickListener(btnCon19);
        View.OnClickListener btnCon20 = new IrButtonListener(rootView, appContext, R.id.Record, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 495, 495, 990, 495, 495, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.Record).setOnClickListener(btnCon20);
        View.OnClickListener btnCon21 = new IrButtonListener(rootView, appContext, R.id.four, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 495, 495, 990, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.four).setOnClickListener(btnCon21);
        View.OnClickListener btnCon22 = new IrButtonListener(rootView, appContext, R.id.Stop, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 990, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.Stop).setOnClickListener(btnCon22);
        View.OnClickListener btnCon23 = new IrButtonListener(rootView, appContext, R.id.Fast_Forward, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 990, 495, 495, 495, 495, 990, 990, 990, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.Fast_Forward).setOnClickListener(btnCon23);
        View.OnClickListener btnCon24 = new IrButtonListener(rootView, appContext, R.id.six, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 990, 495, 495, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.six).setOnClickListener(btnCon24);
        // Power is wired exactly like the other keys, with no extra handling in this fragment. Any
        // special treatment would have to live in IrButtonListener.
        View.OnClickListener btnCon25 = new IrButtonListener(rootView, appContext, R.id.Power, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.Power).setOnClickListener(btnCon25);
        View.OnClickListener btnCon26 = new IrButtonListener(rootView, appContext, R.id.two, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 990, 990, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.two).setOnClickListener(btnCon26);
        View.OnClickListener btnCon27 = new IrButtonListener(rootView, appContext, R.id.Rewind, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 990, 990, 990, 495, 495, 495, 495, 990, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.Rewind).setOnClickListener(btnCon27);
        View.OnClickListener btnCon28 = new IrButtonListener(rootView, appContext, R.id.dot, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 990, 990, 990, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.dot).setOnClickListener(btnCon28);
        // Channel_Up is the last button in the 29851 group. Moving it or any other line within
        // this method changes nothing as long as its ID pair stays intact.
        View.OnClickListener btnCon29 = new IrButtonListener(rootView, appContext, R.id.Channel_Up, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 990, 990, 990, 990, 990, 990, 990, 495, 495, 495, 495, 495, 118107", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.Channel_Up).setOnClickListener(btnCon29);
        // Navigate_Up goes back to the 36144 group even though it comes after all the 29851
        // buttons. Its position at the end is not required, since no two registrations touch the
        // same view.
        View.OnClickListener btnCon30 = new IrButtonListener(rootView, appContext, R.id.Navigate_Up, 36144, "486, 2592, 486, 513, 486, 540, 486, 513, 486, 513, 486, 540, 486, 513, 486, 540, 486, 513, 486, 540, 486, 19062, 459, 2592, 486, 1053, 999, 1053, 999, 1053, 999, 1053, 486, 540, 486, 513, 486, 113670, 486, 2592, 486, 1026, 999, 1026, 999, 1026, 1026, 1053, 486, 513, 486, 540, 486, 113670", consumerIrManager, activity, isActivityToFragment);
        rootView.findViewById(R.id.Navigate_Up).setOnClickListener(btnCon30);

        // Returns the tree stored in rootView. It was inflated with attachToRoot set to false, so
        // the fragment framework adds it to the container, and inflating with true would attach it
        // twice.
        return rootView;
    }

}
