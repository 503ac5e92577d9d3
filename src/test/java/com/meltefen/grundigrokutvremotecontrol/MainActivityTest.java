/*
 * Robolectric tests of the launcher list, each starting a fresh MainActivity. They read row labels
 * by building every row view from the adapter and drive the search box, waiting for the
 * asynchronous filter. They also follow a row tap into ActivityToFragment to check the selected
 * tab and the titles of its tab strip.
 */
package com.meltefen.grundigrokutvremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ListView list;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        list = activity.findViewById(R.id.remote_list);
    }

    /** The labels of the rows that the list shows. */
    private List<String> rows() {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate a new row each time, and the label is
            // looked up by the id default_text_view inside it.
            TextView label = list.getAdapter().getView(i, null, list).findViewById(R.id.default_text_view);
            labels.add(label.getText().toString());
        }
        return labels;
    }

    /** Types into the search box and waits for the filter, which runs on its own thread. */
    private void search(String text, int rowsExpected) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.search)).setText(text);
        // Polls for up to five seconds: idling the main looper delivers the filter's published
        // results, and the sleep gives the filter thread time to run. On timeout it returns
        // quietly, so the following assertion reports the failure.
        long deadline = System.currentTimeMillis() + 5000;
        while (list.getAdapter().getCount() != rowsExpected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void listsTheFiveRemotes() {
        assertEquals(List.of("Remote 1", "Remote 2", "Remote 3", "Remote 4", "Remote 5"), rows());
    }

    @Test
    public void searchKeepsTheRowsWhoseLabelStartsWithTheText() throws InterruptedException {
        // The mixed-case text still matches, so matching ignores case. "2" then matches nothing,
        // since the text must start the label, and the empty string brings all five rows back.
        search("rEMOTE 2", 1);
        assertEquals(List.of("Remote 2"), rows());
        search("2", 0);
        assertEquals(List.of(), rows());
        search("", 5);
        assertEquals(5, rows().size());
    }

    @Test
    public void tappingARowOpensThatRemotesPage() throws InterruptedException {
        search("Remote 4", 1);
        shadowOf(list).performItemClick(0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        ActivityToFragment remotes = Robolectric.buildActivity(ActivityToFragment.class, opened).setup().get();

        ViewPager pager = remotes.findViewById(R.id.pager);
        // Remote 4 is fourth in remotes(), so its tab index is 3 even though it was row 0 of the
        // filtered list.
        assertEquals(3, pager.getCurrentItem());
        assertEquals(5, pager.getAdapter().getCount());
        // The tab strip is taken to be the pager's first child. With page 3 selected it shows the
        // previous, current and next titles, which are Remote 3, 4 and 5.
        PagerTabStrip tabs = (PagerTabStrip) pager.getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            titles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("Remote 3", "Remote 4", "Remote 5"), titles);
    }
}
