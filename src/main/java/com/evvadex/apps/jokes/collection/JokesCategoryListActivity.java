/*
 * Shows the sorted category list with a search box and opens the chosen category's joke list on
 * tap. Typing filters the adapter by the entered text. A tap puts the chosen name in the intent
 * under "categoryname", the key JokesListActivity reads, then hands off to the inherited
 * launchNextActivity.
 */
package com.evvadex.apps.jokes.collection;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.evvadex.apps.lib.base.AdActivity;

public class JokesCategoryListActivity extends AdActivity implements TextWatcher, AdapterView.OnItemClickListener {

    private ArrayAdapter<String> categoryAdapter;

    @Override
    public void afterTextChanged(Editable edit) {
        // ArrayAdapter's filter keeps names whose lowercase text, or any space-separated word in
        // it, starts with the lowercase query. It runs on a worker thread and updates the list
        // when it finishes.
        categoryAdapter.getFilter().filter(edit.toString().trim());
    }

    @Override
    protected String getAppKey() {
        return "smslist";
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
        // Must come before setContentView, because the window rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.jokes_categories_list);
        ListView jokeCategoryList = (ListView) findViewById(R.id.jokecategories);
        // Rows come from the store's sorted array, so the list appears in TreeSet order.
        categoryAdapter = new CategoryAdapter(this, R.id.categoryname, JokeStore.getInstance(this).getCategories());
        jokeCategoryList.setAdapter(categoryAdapter);
        GradientDrawable grad = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFFFDCA00, 0xFFFDCA00});
        jokeCategoryList.setDivider(grad);
        jokeCategoryList.setDividerHeight(2);
        jokeCategoryList.setOnItemClickListener(this);
        jokeCategoryList.requestFocusFromTouch();
        EditText search = (EditText) findViewById(R.id.search);
        search.addTextChangedListener(this);
        ImageView pp = (ImageView) findViewById(R.id.pp_info);
        pp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrivacyInfo();
            }
        });
        // The base onCreate runs last, after the layout, adapter and listeners are in place.
        super.onCreate(icicle);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        nextIntent = new Intent(this, JokesListActivity.class);
        // getItem reads the filtered list, so the name matches the row tapped even while a search
        // is active.
        nextIntent.putExtra("categoryname", categoryAdapter.getItem(position));
        launchNextActivity();
    }

    @Override
    protected String getNeverAskKey() {
        return "shownever";
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
