/*
 * Opens the joke list for a category given under the extra categoryname and checks its search box
 * and row taps. These asserts follow setText directly, with no polling, so they expect filtering
 * to be done within that call. The second test checks that a row's position in the filtered list
 * becomes the joke's place in the full category before the pager starts.
 */
package com.evvadex.apps.jokes.collection;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class JokesListActivityTest extends ScreenTest {

    private JokesListActivity start(String category) {
        Intent intent = new Intent().putExtra("categoryname", category);
        return Robolectric.buildActivity(JokesListActivity.class, intent).setup().get();
    }

    @Test
    public void searchNarrowsToJokesHoldingTextInAnyCaseAndSpacesShowAll() {
        JokesListActivity activity = start("The Aardvark Jokes");
        ListView list = (ListView) activity.findViewById(R.id.jokenames);
        EditText search = (EditText) activity.findViewById(R.id.search);
        assertEquals(9, list.getAdapter().getCount());
        // "aNt" matches jokes in any case and keeps 4 of the 9. Rows keep their full-list order,
        // so the ANT-swering joke comes last.
        search.setText("aNt");
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Ant to aardvark: please keep your nose to yourself.", list.getAdapter().getItem(2).toString());
        assertEquals("How does an aardvark answer the phone? With its ANT-swering machine.",
                list.getAdapter().getItem(3).toString());
        // Text of spaces only counts as an empty search and brings back all 9 jokes.
        search.setText("   ");
        assertEquals(9, list.getAdapter().getCount());
        assertAdBar(activity);
    }

    @Test
    public void tapOnFoundJokeOpensPagerOnItsPlaceInFullList() {
        JokesListActivity activity = start("The Aardvark Jokes");
        ((EditText) activity.findViewById(R.id.search)).setText("ant");
        // Filtered position 3 is the ANT-swering joke. The pager must open it at 5/9, its place in
        // the full list, not at position 3.
        Intent next = tapThroughAd(activity, R.id.jokenames, 3);
        assertEquals(JokesDisplayerActivity.class.getName(), next.getComponent().getClassName());
        JokesDisplayerActivity pager = Robolectric.buildActivity(JokesDisplayerActivity.class, next).setup().get();
        assertEquals("The Aardvark Jokes", ((TextView) pager.findViewById(R.id.cattitle)).getText().toString());
        assertEquals("5/9", ((TextView) pager.findViewById(R.id.page)).getText().toString());
        assertEquals("How does an aardvark answer the phone? With its ANT-swering machine.", shownJoke(pager));
    }
}
