/*
 * Runs the category list screen under Robolectric and checks its rows, counts, divider, search
 * filter, row taps through the interstitial, privacy dialog and Back question. start runs the
 * whole lifecycle and drains the main looper before returning. The expected names, counts and
 * jokes are those of the app's joke data, so changing that data changes these tests. ScreenTest's
 * helpers supply looper idling, ad detection and the tap-then-close flow.
 */
package com.evvadex.apps.jokes.collection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class JokesCategoryListActivityTest extends ScreenTest {

    /**
     * JUnit makes a new test instance for each test method, so every test gets its own controller
     * and activity.
     */
    private final ActivityController<JokesCategoryListActivity> controller =
            Robolectric.buildActivity(JokesCategoryListActivity.class);

    private JokesCategoryListActivity start() {
        JokesCategoryListActivity activity = controller.setup().get();
        // Runs whatever setup posted to the main looper before the test reads any view.
        idle();
        return activity;
    }

    /**
     * Reads adapter items rather than child views, so the result follows the current filter and
     * includes rows that are not laid out.
     */
    private static String[] rows(ListView list) {
        String[] names = new String[list.getAdapter().getCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = (String) list.getAdapter().getItem(i);
        }
        return names;
    }

    @Test
    public void startListsSortedCategoriesWithCountsBetweenOrangeDividers() {
        JokesCategoryListActivity activity = start();
        ListView list = (ListView) activity.findViewById(R.id.jokecategories);
        // Sorting uses the whole name, so "The Aardvark Jokes" sorts under T, after Puns. A
        // leading "The" is not skipped.
        assertArrayEquals(new String[]{"Computer Jokes", "Knock Knock", "Puns", "The Aardvark Jokes"}, rows(list));
        // Child 3 is the fourth row, the Aardvark category, so 9 is its joke count. This works
        // only because setup laid out all four rows.
        TextView count = (TextView) list.getChildAt(3).findViewById(R.id.categoryitemcount);
        assertEquals("9", count.getText().toString());
        // Both gradient stops have the same color, which makes the divider a single-color line two
        // pixels high.
        assertArrayEquals(new int[]{0xFFFDCA00, 0xFFFDCA00}, ((GradientDrawable) list.getDivider()).getColors());
        assertEquals(2, list.getDividerHeight());
        assertNull(activity.getActionBar());
        assertAdBar(activity);
    }

    @Test
    public void storeOutlivesTheScreenWithoutHoldingIt() throws Exception {
        JokesCategoryListActivity activity = start();
        // Reads JokeStore's private field context by reflection, so renaming that field breaks
        // this test. The singleton must hold a context that is not an Activity, so that the screen
        // is not kept alive after it closes.
        Field context = JokeStore.class.getDeclaredField("context");
        context.setAccessible(true);
        assertFalse(context.get(JokeStore.getInstance(activity)) instanceof Activity);
    }

    @Test
    public void searchNarrowsRowsIgnoringSurroundingSpacesAndTapOpensFilteredRow() throws Exception {
        JokesCategoryListActivity activity = start();
        ListView list = (ListView) activity.findViewById(R.id.jokecategories);
        ((EditText) activity.findViewById(R.id.search)).setText("  jokes ");
        // ArrayAdapter filters on a background thread and posts the result to the main looper.
        for (int i = 0; i < 200 && list.getAdapter().getCount() == 4; i++) {
            // Each pass sleeps 10 ms and then drains the looper. At most 200 passes, about two
            // seconds, run, and the loop stops early once the count leaves the unfiltered 4.
            Thread.sleep(10);
            idle();
        }
        // Once its spaces are trimmed, the text is "jokes", which matches only the two names
        // holding the word Jokes.
        assertArrayEquals(new String[]{"Computer Jokes", "The Aardvark Jokes"}, rows(list));
        // Position 1 of the filtered list is the Aardvark row. In the full list, position 1 is
        // Knock Knock, so this proves the tap is mapped through the filtered adapter.
        Intent next = tapThroughAd(activity, R.id.jokecategories, 1);
        assertEquals("The Aardvark Jokes", next.getStringExtra("categoryname"));
    }

    @Test
    public void tapShowsInterstitialAndOpensJokesListOnlyOnceItCloses() {
        // Position 2 of the sorted, unfiltered list is Puns.
        Intent next = tapThroughAd(start(), R.id.jokecategories, 2);
        assertEquals(JokesListActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records startActivity without launching anything, so the test builds the
        // next screen itself from the captured intent.
        JokesListActivity jokes = Robolectric.buildActivity(JokesListActivity.class, next).setup().get();
        assertEquals("Puns", ((TextView) jokes.findViewById(R.id.cattitle)).getText().toString());
        ListView jokeRows = (ListView) jokes.findViewById(R.id.jokenames);
        assertEquals(4, jokeRows.getAdapter().getCount());
        assertEquals("The calendar's days are numbered.", jokeRows.getAdapter().getItem(1).toString());
    }

    @Test
    public void infoIconOpensPrivacyPolicyAndOkClosesIt() {
        JokesCategoryListActivity activity = start();
        activity.findViewById(R.id.pp_info).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView policy = (WebView) dialog.findViewById(R.id.pp_webview);
        assertEquals("file:///android_asset/privacy.html", shadowOf(policy).getLastLoadedUrl());
        dialog.findViewById(R.id.pp_accept).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Calls onBackPressed directly and requires a showing dialog whose app_message view holds the
     * exit_question string.
     */
    private static AlertDialog askedToLeave(JokesCategoryListActivity activity) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.exit_question),
                ((TextView) dialog.findViewById(R.id.app_message)).getText().toString());
        return dialog;
    }

    /**
     * Drains the looper after the click, so that effects such as finish have run before the caller
     * asserts.
     */
    private static void answer(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void backAsksBeforeLeavingUntilLeftWithDontAskAgainTicked() {
        JokesCategoryListActivity activity = start();
        answer(askedToLeave(activity), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        // Leaving without the box ticked stores nothing: the next start asks again.
        answer(askedToLeave(activity), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());

        // A new activity stands for the next start. SharedPreferences outlive the first activity
        // within the test, so this proves the unticked Leave stored nothing, because it asks
        // again.
        JokesCategoryListActivity second = Robolectric.buildActivity(JokesCategoryListActivity.class).setup().get();
        AlertDialog dialog = askedToLeave(second);
        ((CheckBox) dialog.findViewById(R.id.skip)).setChecked(true);
        answer(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(second.isFinishing());

        JokesCategoryListActivity third = Robolectric.buildActivity(JokesCategoryListActivity.class).setup().get();
        // The third start finishes without a new dialog, so the latest dialog is still the one
        // from the second start.
        third.onBackPressed();
        assertTrue(third.isFinishing());
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }
}
