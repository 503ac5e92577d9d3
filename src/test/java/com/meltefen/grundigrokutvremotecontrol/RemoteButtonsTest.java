package com.meltefen.grundigrokutvremotecontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemoteButtonsTest {
    private StandInIrService irService;

    @Before
    public void registerIrService() {
        // Registration replaces the one from an earlier test, so this test's calls land in its own
        // empty lists; it must happen before any activity is built.
        irService = StandInIrService.register();
    }

    /**
     * Opens ActivityToFragment on the given remote, as a tap in the list does, and returns its page.
     */
    private View openRemote(Class<? extends Fragment> remote) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityToFragment.class)
                .putExtra(ActivityToFragment.EXTRA_TARGET_CLASS, remote.getName());
        FragmentActivity activity = Robolectric.buildActivity(ActivityToFragment.class, intent).setup().get();
        // The target is picked by type among the fragments the manager holds; requireView throws
        // if that fragment has no view yet.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (remote.isInstance(fragment)) {
                return fragment.requireView();
            }
        }
        throw new AssertionError(remote.getSimpleName() + " is not shown");
    }

    private void assertSends(View page, int buttonId, int frequency, int[] pattern) {
        // Counting before the click makes earlier transmissions in the same test harmless, and
        // index sent is the entry this click adds.
        int sent = irService.patterns.size();
        page.findViewById(buttonId).performClick();
        assertEquals(sent + 1, irService.patterns.size());
        assertEquals(frequency, (int) irService.frequencies.get(sent));
        assertArrayEquals(pattern, irService.patterns.get(sent));
    }

    private static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    @Test
    public void remote1SendsItsCode() {
        assertSends(openRemote(GrundigRemoteFragment.class), R.id.Source, 29851, new int[] {495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 495, 495, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 118107});
    }

    @Test
    public void remote2SendsItsCode() {
        assertSends(openRemote(GrundigRemoteFragment2.class), R.id.seven, 29851, new int[] {495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20757, 495, 2607, 495, 495, 495, 495, 495, 495, 495, 990, 990, 990, 495, 495, 495, 495, 495, 495, 495, 118338});
    }

    @Test
    public void remote3SendsItsCode() {
        assertSends(openRemote(GrundigRemoteFragment3.class), R.id.Power, 31746, new int[] {527, 2542, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 527, 19592, 527, 2542, 527, 1085, 1085, 1085, 527, 527, 527, 527, 527, 527, 527, 527, 1085, 527, 527, 113243});
    }

    @Test
    public void remote4SendsItsCode() {
        assertSends(openRemote(GrundigRemoteFragment4.class), R.id.dot, 36364, new int[] {864, 864, 864, 864, 1701, 864, 864, 864, 864, 864, 864, 864, 864, 1701, 1701, 1701, 1701, 864, 864, 1701, 864, 86994});
    }

    @Test
    public void remote5SendsTheCodeOfEachCarrierGroup() {
        View page = openRemote(RemoteControlFragment.class);
        // Remote 5's buttons use different carrier frequencies, 36144 Hz for Source and 29851 Hz
        // for nine, so both are checked on one page, in order.
        assertSends(page, R.id.Source, 36144, new int[] {486, 2592, 486, 513, 486, 540, 486, 513, 486, 513, 486, 540, 486, 513, 486, 540, 486, 513, 486, 540, 486, 19062, 459, 2565, 486, 1053, 486, 513, 999, 1026, 486, 513, 486, 540, 486, 513, 486, 540, 486, 513, 486, 113697, 459, 2565, 486, 1053, 486, 513, 999, 1053, 486, 513, 486, 540, 486, 513, 486, 540, 486, 513, 486, 113697});
        assertSends(page, R.id.nine, 29851, new int[] {495, 2607, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 495, 20724, 495, 2607, 495, 495, 495, 990, 495, 495, 990, 495, 495, 990, 495, 495, 495, 495, 495, 495, 495, 118107});
    }

    @Test
    public void withoutEmitterNothingIsSentAndTheUserIsTold() {
        // IrButtonListener asks hasIrEmitter at tap time, so setting this before opening the page
        // makes the click take the toast branch.
        irService.hasEmitter = false;
        openRemote(GrundigRemoteFragment3.class).findViewById(R.id.Power).performClick();
        assertTrue(irService.patterns.isEmpty());
        assertEquals(text(R.string.no_ir_emitter), ShadowToast.getTextOfLatestToast());

        // A device with no IR service at all: the fragments get no manager.
        ShadowToast.reset();
        // With the IR service unavailable, the page gets a null manager and the listener's null
        // branch shows the same toast. The reset before it clears the earlier toast, so this check
        // cannot pass on that one.
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, false);
        openRemote(GrundigRemoteFragment3.class).findViewById(R.id.Power).performClick();
        assertEquals(text(R.string.no_ir_emitter), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buttonWithoutCodeSaysSoWhileWiredOnesSend() {
        View page = openRemote(GrundigRemoteFragment3.class);
        // Remote 3 has no code for Menu, so it keeps the FragmentSetup listener; Power was given a
        // code, which shows that listener is replaced on wired buttons.
        page.findViewById(R.id.Menu).performClick();
        assertTrue(irService.patterns.isEmpty());
        assertEquals(text(R.string.no_code), ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.Power).performClick();
        assertEquals(1, irService.patterns.size());
    }
}
