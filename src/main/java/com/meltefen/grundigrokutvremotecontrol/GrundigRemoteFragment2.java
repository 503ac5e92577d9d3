/*
 * Builds the remote-control screen. onCreateView inflates the layout, gets the consumer IR system
 * service and a few facts about the host activity, and runs FragmentSetup on the new view. It then
 * wires each remote button to its own IrButtonListener. Each listener receives the view, the
 * application context, its button id, the number 29851, a comma-separated timing string, the IR
 * manager, the activity and the isActivityToFragment flag. What happens on a click is left to
 * IrButtonListener. The fields are filled in onCreateView and read when the listeners are built.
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
 * Keeps no state beyond what onCreateView assigns. Each call to onCreateView, for example when the
 * view is recreated, overwrites the fields and builds a fresh set of listeners on the new view.
 */
public class GrundigRemoteFragment2 extends Fragment {

    /**
     * Starts false and becomes true only when the host activity's simple class name equals
     * ActivityToFragment exactly. Nothing in onCreateView sets it back to false, so once true it
     * stays true for this instance.
     */
    Boolean isActivityToFragment = false;
    /**
     * The inflated layout. FragmentSetup and every IrButtonListener created below receive this
     * same reference.
     */
    View rootView;
    /**
     * Simple class name of the host activity, without its package. It is compared below by exact,
     * case-sensitive string match.
     */
    String activityName;
    /**
     * Application context reached through the activity's base context, so it outlives the activity
     * that supplied it.
     */
    Context appContext;
    /**
     * Looked up once per onCreateView and shared by every listener built in that call.
     */
    private ConsumerIrManager irManager;

    /**
     * Every step here starts from getActivity(), so this must run while the fragment is attached
     * to an activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would attach the view a second time.
        rootView = inflater.inflate(R.layout.fragment_grundigremote, container, false);
        // requireNonNull throws a NullPointerException if the fragment is not attached. The cast
        // does not check the service result, so whatever getSystemService returns is handed
        // unchanged to every listener.
        irManager = (ConsumerIrManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CONSUMER_IR_SERVICE);
        // getActivity() is called again without its own null check. It relies on the check on the
        // previous line having already passed.
        appContext = getActivity().getBaseContext().getApplicationContext();
        // getSimpleName drops the package. Renaming the activity class therefore changes the
        // outcome of the comparison below.
        activityName = getActivity().getClass().getSimpleName();
        // Kept in a local so that FragmentSetup and every listener get the same activity
        // reference.
        FragmentActivity activity = getActivity();
        // Runs before the flag below is set, so FragmentSetup gets the activity name itself
        // rather than isActivityToFragment.
        new FragmentSetup(rootView, activityName, this, activity).setUp();
        // The flag must be settled here, before any listener is built. Each constructor call below
        // reads isActivityToFragment once and keeps that Boolean value, so changing the field
        // later does not reach listeners already created. For example, a host class named
        // ActivityToFragment gives every listener true; any other name gives false.
        if (activityName.equals("ActivityToFragment")) {
            isActivityToFragment = true;
        }

        // Every wiring follows one pattern: find the button by id in rootView, then attach a new
        // listener whose third argument repeats the same id. If the layout has no view with that
        // id, findViewById returns null and setOnClickListener throws a NullPointerException,
        // which stops onCreateView before the view is returned. The number 29851 and the timing
        // string pass through this class untouched and are not parsed here.
        rootView.findViewById(R.id.seven).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.seven, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 495, 495, 495, 495, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        // From one button to the next, only the id and the timing string differ. A new button
        // needs one more line of this shape, using an id that exists in fragment_grundigremote.
        rootView.findViewById(R.id.three).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.three, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 495, 495, 990, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.Play).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Play, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 495, 495, 990, 990, 495, 495, 495, 495, 990, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.Record).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Record, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 495, 495, 990, 990, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        // Passing the listener's own id separately means the id used in findViewById and the id
        // given to the listener must be kept in step by hand when a line is copied.
        rootView.findViewById(R.id.Channel_Down).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Channel_Down, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 495, 495, 990, 990, 990, 990, 990, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.Navigate_Down).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Down, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 495, 495, 990, 990, 990, 990, 990, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        // The strings do not all hold the same number of values; this one is longer than the one
        // for seven. No length is checked here, so each listener receives its string exactly as
        // written.
        rootView.findViewById(R.id.Mute).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Mute, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.Exit).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Exit, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 990, 495, 495, 495, 495, 990, 495, 495, 990, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        // Each id is wired once in this method, so no listener replaces another. Calling
        // setOnClickListener a second time on the same view would silently replace the first
        // listener.
        rootView.findViewById(R.id.one).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.one, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 990, 495, 495, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.nine).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.nine, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 990, 495, 495, 990, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.Volume_Down).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Volume_Down, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 990, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.Navigate_Left).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Left, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 990, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        // The context, manager and activity passed here are the same objects given to every other
        // button. Only the listener instance itself is new for each button.
        rootView.findViewById(R.id.Source).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Source, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 990, 990, 495, 495, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.five).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.five, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 990, 990, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.Select).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Select, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.zero).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.zero, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 495, 495, 495, 495, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Menu, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 495, 495, 495, 495, 990, 495, 495, 495, 495, 990, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.Display).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Display, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 495, 495, 495, 495, 990, 495, 495, 495, 495, 990, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        // The wiring order does not follow the layout or the digit order. Lines can be reordered
        // freely, since each one touches a different view and reads only fields already set above.
        rootView.findViewById(R.id.eight).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.eight, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 495, 495, 495, 495, 990, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.Navigate_Right).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Right, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 495, 495, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.Volume_Up).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Volume_Up, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 495, 495, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.four).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.four, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 495, 495, 990, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.Stop).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Stop, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 990, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.Fast_Forward).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Fast_Forward, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 990, 495, 495, 495, 495, 990, 990, 990, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.six).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.six, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 990, 495, 495, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        // Like the other buttons, this listener gets the flag value computed before the first
        // wiring, not any later value.
        rootView.findViewById(R.id.Power).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Power, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.two).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.two, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 990, 990, 495, 495, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.Rewind).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Rewind, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 990, 990, 990, 495, 495, 495, 495, 990, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.dot).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.dot, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 990, 990, 990, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        rootView.findViewById(R.id.Channel_Up).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Channel_Up, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 990, 990, 990, 990, 990, 990, 990, 495, 495, 495, 495, 495, 118338", irManager, activity, isActivityToFragment));

        // This is the last button wired. Once it runs, every id referenced in this method has a
        // listener, and the view can be returned with all of its listeners in place.
        rootView.findViewById(R.id.Navigate_Up).setOnClickListener(new IrButtonListener(rootView, appContext, R.id.Navigate_Up, 29851, "495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20790, 495, 2607, 495, 990, 990, 990, 990, 990, 990, 990, 495, 495, 495, 495, 495, 118470", irManager, activity, isActivityToFragment));

        // The same inflated view that FragmentSetup and the listeners were given is returned
        // as the fragment's view.
        return rootView;

    }

}
