/*
 * Turns a pattern string into microsecond durations once, at construction. On each click it checks
 * for an IR emitter and passes the carrier frequency and durations to ConsumerIrManager.transmit,
 * or shows a toast when there is no emitter.
 */
package com.meltefen.grundigrokutvremotecontrol;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

/**
 * Sends one remote button's IR code through the shared ConsumerIrManager on every tap. Without an
 * IR emitter nothing is sent and the user is told so.
 */
public class IrButtonListener implements View.OnClickListener {
    private final Context appContext;
    /**
     * Carrier frequency in hertz, handed unchanged to transmit.
     */
    private final int frequency;
    /**
     * On and off durations in microseconds, parsed from the caller's comma-and-space separated
     * string in the same order.
     */
    private final int[] pattern;
    private final ConsumerIrManager irManager;

    public IrButtonListener(View rootView, Context appContext, int buttonId, int frequency,
                            String pattern, ConsumerIrManager irManager, FragmentActivity activity,
                            Boolean isActivityToFragment) {
        this.appContext = appContext;
        this.frequency = frequency;
        // The separator must be exactly a comma and a space: "495, 2607" gives 495 and 2607, but
        // "495,2607" gives one token that parseInt rejects, as it does an empty string. A
        // malformed code therefore throws NumberFormatException when the listener is built, not
        // when the button is tapped.
        String[] durations = pattern.split(", ");
        this.pattern = new int[durations.length];
        for (int i = 0; i < durations.length; i++) {
            this.pattern[i] = Integer.parseInt(durations[i]);
        }
        this.irManager = irManager;
    }

    @Override
    public void onClick(View view) {
        // The manager is null on a device that has no IR service at all.
        if (irManager == null || !irManager.hasIrEmitter()) {
            Toast.makeText(appContext, R.string.no_ir_emitter, Toast.LENGTH_SHORT).show();
            return;
        }
        // Every tap sends the whole pattern again; nothing is cached between taps.
        irManager.transmit(frequency, pattern);
    }
}
