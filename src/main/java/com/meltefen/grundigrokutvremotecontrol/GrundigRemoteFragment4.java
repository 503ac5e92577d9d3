/*
 * Builds an infrared remote-control screen for a TV. When its view is created, it inflates a
 * layout and obtains the platform's consumer IR service. It also works out an application-wide
 * context and the simple class name of the hosting activity, then passes the view, name, fragment
 * and activity to FragmentSetup. After that it attaches an IrButtonListener to every remote
 * button, each with a fixed frequency and pulse string. All wiring happens inside onCreateView, so
 * the fields are filled in there before any listener is built, and each listener keeps the values
 * it was given at construction.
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
 * Fragment whose only lifecycle override is onCreateView, so every time the framework recreates
 * the view, a fresh set of listeners is built from freshly looked-up services and context.
 */
public class GrundigRemoteFragment4 extends Fragment {

    /**
     * System IR transmitter service, looked up on each view creation and handed to every button
     * listener rather than being used directly by this class.
     */
    private ConsumerIrManager irManager;
    /**
     * Application context derived from the host activity's base context; it is not tied to the
     * activity lifecycle and is shared by all button listeners.
     */
    Context appContext;
    /**
     * Inflated layout that is passed to FragmentSetup and to each listener, and also returned to
     * the framework as this fragment's view.
     */
    View rootView;
    /**
     * Simple class name of the hosting activity, without its package, used only for the string
     * comparison that sets the flag below.
     */
    String activityName;
    /**
     * Starts as false and becomes true only when the host's simple name matches exactly; listeners
     * receive its value at construction, so it must be settled before they are created.
     */
    Boolean isFromActivityToFragment = false;


    /**
     * Runs the setup steps in a fixed order: inflate, look up services and host details, run
     * FragmentSetup, set the host flag, then bind listeners. Each later step uses values produced
     * by the earlier ones, so reordering them would hand listeners null or stale values.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself; attaching it here as well would give the view a parent twice.
        rootView = inflater.inflate(R.layout.fragment_grundigremote, container, false);
        // requireNonNull throws a NullPointerException right away if the fragment has no activity,
        // so no further setup runs. The later getActivity calls rely on this check having passed.
        irManager = (ConsumerIrManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CONSUMER_IR_SERVICE);
        // Going through the base context to getApplicationContext yields the process-wide
        // application context rather than the activity itself.
        appContext = getActivity().getBaseContext().getApplicationContext();
        // getSimpleName drops the package, so for a host class declared as
        // com.example.ActivityToFragment this yields "ActivityToFragment", the exact text tested
        // below.
        activityName = getActivity().getClass().getSimpleName();
        // The activity is read once into a local so that FragmentSetup and every listener receive
        // the same instance.
        FragmentActivity activity = getActivity();
        // FragmentSetup is given the view, the host name, this fragment and the activity before
        // any button listener is attached, so anything it configures on the view is in place
        // first.
        new FragmentSetup(rootView, activityName, this, activity).setUp();
        // Remember whether the hosting activity is ActivityToFragment
        if (activityName.equals("ActivityToFragment")) {
            // For any other host name the flag keeps its default false. Because a Boolean is
            // immutable and passed by value, changing the flag after the listeners below are built
            // would not reach them.
            isFromActivityToFragment = true;
        }
        // Each button gets its carrier frequency and IR pulse pattern
        (rootView.findViewById(R.id.dot)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.dot,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 1701, 1701, 864, 864, 1701, 864, 86994",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.Select)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Select,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 1701, 1701, 864, 864, 1701, 864, 86994",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.zero)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.zero,
                36364, "864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 87858",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.Volume_Up)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Volume_Up,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 864, 864, 864, 864, 864, 864, 87858",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.Volume_Down)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Volume_Down,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 864, 864, 864, 864, 1701, 864, 86994",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.Navigate_Left)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Left,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 864, 864, 864, 864, 1701, 864, 86994",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.Play)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Play,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 864, 864, 1701, 864, 864, 1701, 1701, 87858",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.Rewind)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Rewind,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 864, 864, 1701, 1701, 864, 864, 864, 864, 864, 86994",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.Stop)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Stop,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 864, 864, 1701, 1701, 864, 864, 1701, 87858",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.Fast_Forward)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Fast_Forward,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 864, 864, 1701, 1701, 1701, 864, 864, 87858",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.Navigate_Up)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Up,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 87858",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.Channel_Down)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Channel_Down,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 864, 864, 864, 864, 864, 864, 1701, 864, 86994",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.Navigate_Down)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Down,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 864, 864, 864, 864, 864, 864, 1701, 864, 86994",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.two)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.two,
                36364, "864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 87858",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.Power)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Power,
                36364, "864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 864, 864, 1728, 864, 864, 87858",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.Source)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Source,
                36364, "864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 1728, 864, 864, 87858",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.Record)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Record,
                36364, "864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 1728, 864, 864, 87858",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.Exit)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Exit,
                36364, "864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 1728, 864, 864, 87858",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.Channel_Up)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Channel_Up,
                36364, "864, 864, 864, 864, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 1728, 1728, 864, 864, 864, 864, 864, 864, 864, 864, 87858",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.one)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.one,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 864, 86994",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.three)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.three,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 864, 864, 864, 86994",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.seven)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.seven,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 86994",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.six)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.six,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 864, 864, 1701, 87858",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.four)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.four,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 864, 864, 87858",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.five)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.five,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 1701, 864, 86994",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.Menu)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Menu,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 86994",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.Display)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Display,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 86994",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.Mute)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Mute,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 864, 864, 1701, 1701, 864, 86994",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.eight)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.eight,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 864, 864, 864, 864, 87858",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.nine)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.nine,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 864, 864, 1701, 864, 86994",
                irManager, activity, isFromActivityToFragment));
        (rootView.findViewById(R.id.Navigate_Right)).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Right,
                36364, "864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 864, 864, 864, 864, 864, 864, 87858",
                irManager, activity, isFromActivityToFragment));
        // Returns the inflated view, now carrying one click listener per listed button id; the
        // framework then adds it to the container.
        return rootView;
    }
}
