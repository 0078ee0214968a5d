/*
 * Lists one category's jokes with a search box and opens the tapped joke in
 * JokesDisplayerActivity. The category comes from the "categoryname" extra. The adapter starts
 * with every joke and is refilled from JokeStore.searchJokes after each edit. A tap passes the
 * category and the joke's full-list index on to the displayer.
 */
package com.evvadex.apps.jokes.collection;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import com.evvadex.apps.lib.base.AdListActivity;

public class JokesListActivity extends AdListActivity implements TextWatcher, AdapterView.OnItemClickListener {

    private String categoryName = null;
    private ArrayAdapter<JokeItem> jokeAdapter;

    @Override
    public void afterTextChanged(Editable edit) {
        // Each edit decrypts and rereads the whole list file through the store, then replaces the
        // adapter's contents one item at a time.
        List<JokeItem> matchingJokes = JokeStore.getInstance(this).searchJokes(categoryName, edit.toString().trim());
        jokeAdapter.clear();
        for (JokeItem item : matchingJokes) {
            jokeAdapter.add(item);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    protected int getAdContainerId() {
        return R.id.adholder;
    }

    @Override
    protected String getBannerAdUnitId() {
        return "YOUR_BANNER_AD_UNIT_ID";
    }

    @Override
    protected String getInterstitialAdUnitId() {
        return "YOUR_INTERSTITIAL_AD_UNIT_ID";
    }

    @Override
    public void onCreate(Bundle icicle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.jokes_list);
        categoryName = getIntent().getExtras().getString("categoryname");
        TextView title = (TextView) findViewById(R.id.cattitle);
        title.setText(categoryName);
        ListView jokeNameList = (ListView) findViewById(R.id.jokenames);
        // Given only a layout id, ArrayAdapter needs that layout's root to be a TextView, and it
        // shows each JokeItem through toString. The empty search returns every joke.
        jokeAdapter = new ArrayAdapter<JokeItem>(this, R.layout.joke_list_item,
                JokeStore.getInstance(this).searchJokes(categoryName, ""));
        jokeNameList.setAdapter(jokeAdapter);
        jokeNameList.setDividerHeight(0);
        jokeNameList.setOnItemClickListener(this);
        jokeNameList.requestFocusFromTouch();
        EditText search = (EditText) findViewById(R.id.search);
        search.addTextChangedListener(this);
        super.onCreate(icicle);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        nextIntent = new Intent(this, JokesDisplayerActivity.class);
        nextIntent.putExtra("catname", categoryName);
        // Passes the joke's index in the full list, not the row position, so the right page opens
        // even from filtered results.
        nextIntent.putExtra("index", jokeAdapter.getItem(position).getIndex());
        launchNextActivity();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
