/*
 * Base class that runs every screen test under Robolectric, with the debug certificate installed
 * as signer before each test. Its static helpers define how ads look to the tests. An interstitial
 * is the latest alert dialog when it is showing and its message is Ad, and its positive button
 * closes it. A banner is a first child reading Ad inside the adholder view. closeAd ends by
 * draining the main looper, so work posted by the close has run before the caller goes on.
 */
package com.evvadex.apps.jokes.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Screens run as the app joins them, with the debug certificate as the package's signer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    @Before
    public void signPackage() throws Exception {
        DebugSigner.sign();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The stand-in's interstitial dialog when it is showing, else null.
    static AlertDialog shownAd() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only the latest alert dialog is checked, so a dismissed ad or any other dialog gives
        // null.
        if (dialog == null || !dialog.isShowing() || !"Ad".equals(shadowOf(dialog).getMessage().toString())) {
            return null;
        }
        return dialog;
    }

    // Taps a row: the interstitial shows first, and the next screen starts only once it is closed.
    static Intent tapThroughAd(Activity activity, int listId, int position) {
        ((ListView) activity.findViewById(listId)).performItemClick(null, position, position);
        assertNotNull(shownAd());
        assertNull(shadowOf(activity).getNextStartedActivity());
        closeAd();
        // getNextStartedActivity removes the intent it returns, so a second call for the same tap
        // gives null.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void closeAd() {
        // Clicking Close dismisses the dialog, and its dismiss listener calls onAdClosed. idle
        // then runs anything that the close posted.
        shownAd().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    // The joke on the page that the pager shows once its smooth scroll ends.
    static String shownJoke(Activity activity) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.awesomepager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page in view is the child whose left edge is currentItem times the pager width;
            // for example, item 4 in a 480-pixel pager sits at left 1920. The result is null when
            // that page is not laid out.
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return ((TextView) pager.getChildAt(i).findViewById(R.id.joketext)).getText().toString();
            }
        }
        return null;
    }

    static void assertAdBar(Activity activity) {
        ViewGroup holder = (ViewGroup) activity.findViewById(R.id.adholder);
        // The cast fails, and with it the test, if the screen placed some other view first in
        // adholder.
        assertEquals("Ad", ((TextView) holder.getChildAt(0)).getText().toString());
    }
}
