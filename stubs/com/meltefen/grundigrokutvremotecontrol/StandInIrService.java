// Stand-in for the device's infrared service, which the host (Robolectric) lacks: the real
// ConsumerIrManager calls it, and it records what it is asked to send instead of sending it.
// Compiled for the tests and the start only, never into the app.
package com.meltefen.grundigrokutvremotecontrol;

import android.content.Context;
import android.hardware.IConsumerIrService;

import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

public class StandInIrService extends IConsumerIrService.Stub {
    public final List<Integer> frequencies = new ArrayList<>();
    public final List<int[]> patterns = new ArrayList<>();
    public boolean hasEmitter = true;

    /**
     * Registers a fresh stand-in as the device's IR service; registrations outlive a test.
     */
    public static StandInIrService register() {
        StandInIrService service = new StandInIrService();
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, service);
        return service;
    }

    @Override
    public boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        frequencies.add(carrierFrequency);
        patterns.add(pattern.clone());
    }

    @Override
    public int[] getCarrierFrequencies() {
        return new int[0];
    }
}
