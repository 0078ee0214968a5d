/*
 * Starts the joke pager with a category name under the extra catname and a start position under
 * index. It then checks arrow and swipe paging with the page label, the interstitial after every
 * five page changes, and the share chooser. controller is a field so that a test can drive pause
 * and resume after start returns. swipe feeds the ViewPager synthetic touch events, and
 * ScreenTest's shownJoke finds the page in view by its position.
 */
package com.evvadex.apps.jokes.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class JokesDisplayerActivityTest extends ScreenTest {

    private ActivityController<JokesDisplayerActivity> controller;

    private JokesDisplayerActivity start(String category, int index) {
        Intent intent = new Intent().putExtra("catname", category).putExtra("index", index);
        controller = Robolectric.buildActivity(JokesDisplayerActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    private static String page(JokesDisplayerActivity activity) {
        return ((TextView) activity.findViewById(R.id.page)).getText().toString();
    }

    /**
     * Sends a down at fromX, then four moves in equal steps 20 ms apart, then an up 100 ms after
     * the down, all at y 100. From 250 to 50 the moves land on 200, 150, 100 and 50, a drag to the
     * left that pages forward.
     */
    private static void swipe(ViewPager pager, float fromX, float toX) {
        long time = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        for (int step = 1; step <= 4; step++) {
            float x = fromX + (toX - fromX) * step / 4;
            pager.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void arrowsMoveOneJokeAndStopAtFirstAndLast() {
        // Puns holds four jokes, so the label reads the position plus one over 4, and the previous
        // arrow on the first joke changes nothing.
        JokesDisplayerActivity activity = start("Puns", 0);
        assertEquals("1/4", page(activity));
        assertEquals("I used to be a banker, but I lost interest.", shownJoke(activity));
        activity.findViewById(R.id.previcon).performClick();
        assertEquals("1/4", page(activity));
        activity.findViewById(R.id.nexticon).performClick();
        assertEquals("2/4", page(activity));
        assertEquals("The calendar's days are numbered.", shownJoke(activity));
        // Three taps from 2/4 reach only 4/4, because the third tap is held at the last page.
        activity.findViewById(R.id.nexticon).performClick();
        activity.findViewById(R.id.nexticon).performClick();
        activity.findViewById(R.id.nexticon).performClick();
        assertEquals("4/4", page(activity));
        activity.findViewById(R.id.previcon).performClick();
        assertEquals("3/4", page(activity));
        // From 3/4, a drag to the left goes forward to 4/4, and the opposite drag goes back to
        // 3/4.
        swipe((ViewPager) activity.findViewById(R.id.awesomepager), 250, 50);
        assertEquals("4/4", page(activity));
        swipe((ViewPager) activity.findViewById(R.id.awesomepager), 50, 250);
        assertEquals("3/4", page(activity));
        assertAdBar(activity);
    }

    /**
     * The Aardvark category has nine jokes. Four next taps from 1/9 show no ad; the fifth both
     * shows the ad and moves the page to 6/9.
     */
    @Test
    public void everyFivePageChangesShowInterstitial() {
        JokesDisplayerActivity activity = start("The Aardvark Jokes", 0);
        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.nexticon).performClick();
        }
        assertNull(shownAd());
        activity.findViewById(R.id.nexticon).performClick();
        assertEquals("6/9", page(activity));
        closeAd();
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.previcon).performClick();
        }
        assertNull(shownAd());
        // After the close the count starts from zero. Previous taps 1 to 3 reach 3/9 with no ad,
        // and taps 4 and 5 reach 1/9 with the ad showing again.
        activity.findViewById(R.id.previcon).performClick();
        activity.findViewById(R.id.previcon).performClick();
        assertNotNull(shownAd());
        assertEquals("1/9", page(activity));
    }

    @Test
    public void shareSendsShownJokeAndOnlyReturnFromElsewhereShowsInterstitial() {
        JokesDisplayerActivity activity = start("Knock Knock", 2);
        activity.findViewById(R.id.shareicon).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Joke ... ", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Knock knock. Who's there? Boo. Boo who? Don't cry, it's only a joke.",
                send.getStringExtra(Intent.EXTRA_TEXT));
        // The first pause follows the share tap, which flagged an activity of the screen's own, so
        // this resume shows no ad. The second pause has no flag and counts as leaving, so its
        // resume shows the interstitial.
        controller.pause().stop().restart().start().resume();
        assertNull(shownAd());
        controller.pause().stop().restart().start().resume();
        assertNotNull(shownAd());
    }
}
