/*
 * Builds an infrared remote control screen. It inflates the layout, gets the consumer IR system
 * service from the host activity, and runs FragmentSetup on the new view. It then binds sixteen
 * buttons, giving each its own IrButtonListener with its view id, the number 31746 and a
 * comma-separated string of numbers. The root view, application context, IR manager, activity and
 * the host flag are shared by every listener. The flag has to be settled before the first listener
 * is built.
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
 * Fragment that owns the remote layout; all state is filled in onCreateView, so the fields hold
 * nothing before the view has been created.
 */
public class GrundigRemoteFragment3 extends Fragment {
    /**
     * Filled once per view creation and handed to every listener, so all buttons use one manager
     * instance.
     */
    private ConsumerIrManager consumerIrManager;
    View rootView;
    Context appContext;
    String hostActivityName;
    /**
     * Boxed Boolean that starts as false; it becomes true only when the host's simple class name
     * matches exactly.
     */
    Boolean isActivityToFragment = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would attach it twice.
        rootView = inflater.inflate(R.layout.fragment_grundigremote, container, false);
        // requireNonNull throws NullPointerException if the fragment is not attached. The later
        // getActivity calls in this method depend on that check having passed.
        consumerIrManager = (ConsumerIrManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CONSUMER_IR_SERVICE);
        // The application context is kept instead of the activity context, so the listeners hold a
        // context that does not end with the activity.
        appContext = getActivity().getBaseContext().getApplicationContext();
        // getSimpleName drops the package, so a class named ActivityToFragment in any package
        // yields exactly "ActivityToFragment" for the test below.
        hostActivityName = getActivity().getClass().getSimpleName();
                // Read once into a final local, so FragmentSetup and every listener get the same
                // activity reference.
                final FragmentActivity activity = getActivity();
        // Runs on the inflated view before any click listener is attached. It receives this
        // fragment and the host name, so it can branch on the host by itself.
        new FragmentSetup(rootView,hostActivityName,this,activity).setUp();
        // Set the flag before any listener is built, because each listener gets the Boolean's
        // current value; a later change would not reach listeners already created.
        // FragmentSetup runs earlier and receives only the name, not this flag.
        if (hostActivityName.equals("ActivityToFragment")){
            // Only an exact, case-sensitive match sets the flag. A subclass with a different
            // simple name leaves it false.
            isActivityToFragment = true;
        }

        // Each binding looks up the id on rootView and passes the same id to the listener, so a
        // listener can find its own button. The pattern is passed as a plain string and is not
        // checked here.
        rootView.findViewById(R.id.Channel_Up).setOnClickListener(new IrButtonListener(rootView,appContext,R.id.Channel_Up, 31746, "527, 2542, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 19592, 527, 2542, 527, 1085, 527, 527, 527, 527, 1085, 527, 527, 1085, 527, 527, 1085, 527, 527, 113212",consumerIrManager, activity,isActivityToFragment));
        // Same shape as the line above: only the view id and the pattern string change from button
        // to button, while 31746 and the shared objects stay the same.
        rootView.findViewById(R.id.eight).setOnClickListener(new IrButtonListener(rootView,appContext,R.id.eight, 31746, "527, 2542, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 19592, 527, 2542, 527, 1085, 527, 527, 527, 527, 1085, 527, 527, 1085, 527, 527, 1085, 527, 527, 113243",consumerIrManager, activity,isActivityToFragment));
        rootView.findViewById(R.id.Volume_Up).setOnClickListener(new IrButtonListener(rootView,appContext,R.id.Volume_Up, 31746, "527, 2542, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 19592, 527, 2542, 527, 1085, 527, 527, 527, 527, 1085, 1085, 527, 527, 527, 527, 1085, 527, 527, 113243",consumerIrManager, activity,isActivityToFragment));
        rootView.findViewById(R.id.four).setOnClickListener(new IrButtonListener(rootView,appContext,R.id.four, 31746, "527, 2542, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 19592, 527, 2542, 527, 1085, 527, 527, 1085, 1085, 1085, 1085, 527, 527, 1085, 527, 527, 113243",consumerIrManager, activity,isActivityToFragment));
        rootView.findViewById(R.id.six).setOnClickListener(new IrButtonListener(rootView,appContext,R.id.six, 31746, "527, 2542, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 19592, 527, 2542, 527, 1085, 1085, 527, 527, 1085, 1085, 1085, 527, 527, 1085, 527, 527, 113243",consumerIrManager, activity,isActivityToFragment));
        rootView.findViewById(R.id.Power).setOnClickListener(new IrButtonListener(rootView,appContext,R.id.Power, 31746, "527, 2542, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 19592, 527, 2542, 527, 1085, 1085, 1085, 527, 527, 527, 527, 527, 527, 527, 527, 1085, 527, 527, 113243",consumerIrManager, activity,isActivityToFragment));
        rootView.findViewById(R.id.two).setOnClickListener(new IrButtonListener(rootView,appContext,R.id.two, 31746, "527, 2542, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 19592, 527, 2542, 527, 1085, 1085, 1085, 527, 527, 1085, 1085, 527, 527, 1085, 527, 527, 113243",consumerIrManager, activity,isActivityToFragment));
        rootView.findViewById(R.id.Channel_Down).setOnClickListener(new IrButtonListener(rootView,appContext,R.id.Channel_Down, 31746, "527, 2542, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 19592, 527, 2542, 527, 527, 527, 527, 527, 527, 527, 1085, 1085, 1085, 527, 527, 1085, 527, 527, 113243",consumerIrManager, activity,isActivityToFragment));
        rootView.findViewById(R.id.seven).setOnClickListener(new IrButtonListener(rootView,appContext,R.id.seven, 31746, "527, 2542, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 19592, 527, 2542, 527, 527, 527, 527, 527, 527, 527, 1085, 1085, 1085, 527, 527, 1085, 527, 527, 113243",consumerIrManager, activity,isActivityToFragment));
        rootView.findViewById(R.id.three).setOnClickListener(new IrButtonListener(rootView,appContext,R.id.three, 31746, "527, 2542, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 19592, 527, 2542, 527, 527, 527, 527, 527, 1085, 527, 527, 1085, 1085, 527, 527, 1085, 527, 527, 113243",consumerIrManager, activity,isActivityToFragment));
        // This pattern uses 1054 wherever the other buttons use 1085; the values are passed
        // through exactly as written.
        rootView.findViewById(R.id.one).setOnClickListener(new IrButtonListener(rootView,appContext,R.id.one, 31746, "527, 2542, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 19592, 527, 2542, 527, 527, 527, 1054, 527, 527, 527, 527, 1054, 1054, 527, 527, 1054, 527, 527, 113243",consumerIrManager, activity,isActivityToFragment));
        rootView.findViewById(R.id.nine).setOnClickListener(new IrButtonListener(rootView,appContext,R.id.nine, 31746, "527, 2542, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 19592, 527, 2542, 527, 527, 527, 1085, 527, 527, 1085, 527, 527, 1085, 527, 527, 1085, 527, 527, 113243",consumerIrManager, activity,isActivityToFragment));
        rootView.findViewById(R.id.Volume_Down).setOnClickListener(new IrButtonListener(rootView,appContext,R.id.Volume_Down, 31746, "527, 2542, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 19592, 527, 2542, 527, 527, 527, 1085, 527, 527, 1085, 1085, 527, 527, 527, 527, 1085, 527, 527, 113243",consumerIrManager, activity,isActivityToFragment));
        rootView.findViewById(R.id.five).setOnClickListener(new IrButtonListener(rootView,appContext,R.id.five, 31746, "527, 2542, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 19592, 527, 2542, 527, 527, 527, 1085, 1085, 1085, 1085, 1085, 527, 527, 1085, 527, 527, 113243",consumerIrManager, activity,isActivityToFragment));
        rootView.findViewById(R.id.zero).setOnClickListener(new IrButtonListener(rootView,appContext,R.id.zero, 31746, "527, 2542, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 19592, 527, 2542, 527, 1085, 527, 527, 527, 527, 527, 527, 1085, 1085, 527, 527, 1085, 527, 527, 113243",consumerIrManager, activity,isActivityToFragment));
        // Last binding. A button id in the layout with no line here gets no click listener.
        rootView.findViewById(R.id.Mute).setOnClickListener(new IrButtonListener(rootView,appContext,R.id.Mute, 31746, "527, 2542, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 19592, 527, 2542, 527, 1085, 527, 527, 527, 527, 1085, 527, 527, 527, 527, 1085, 1085, 527, 527, 113243",consumerIrManager, activity,isActivityToFragment));


        // Returned to the fragment framework, which places it in the container that was skipped at
        // inflation.
        return rootView;
    }
}
