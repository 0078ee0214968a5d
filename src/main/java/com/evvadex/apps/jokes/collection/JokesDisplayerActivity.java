/*
 * Pages through one category's jokes, one joke per page, with a position counter, previous and
 * next arrows and a share button. It reads the "catname" and "index" extras, loads the list from
 * JokeStore once, and serves pages through an inner PagerAdapter that inflates one view per
 * position. Each page change updates the "n/total" text and counts toward an interstitial, using
 * state held by the AdDisplayActivity base.
 */
package com.evvadex.apps.jokes.collection;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import com.evvadex.apps.lib.base.AdDisplayActivity;

public class JokesDisplayerActivity extends AdDisplayActivity {

    private ViewPager jokePager = null;
    private TextView pageText = null;
    private JokePagerAdapter jokeAdapter;
    private List<String> jokes = null;

    /**
     * Uses the older PagerAdapter callbacks that take a View container. Each page's key object is
     * the inflated layout itself, which is why isViewFromObject compares identity.
     */
    private class JokePagerAdapter extends PagerAdapter {
        private String getJoke(int position) {
            return jokes.get(position);
        }

        @Override
        public int getCount() {
            return jokes.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            String jokeText = getJoke(position);
            // Inflated without a parent and then added to the pager. The child index used does not
            // matter, because the pager places each page by its position.
            LinearLayout pageLayout = (LinearLayout) LayoutInflater.from(JokesDisplayerActivity.this)
                    .inflate(R.layout.joke_layout, null);
            TextView joke = (TextView) pageLayout.findViewById(R.id.joketext);
            joke.setText(jokeText);
            ((ViewPager) container).addView(pageLayout, 0);
            return pageLayout;
        }

        /**
         * Removes exactly the view that instantiateItem returned for this position.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((LinearLayout) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void finishUpdate(View container) {
        }

        /**
         * No adapter state is saved, because the list is reloaded from the store in onCreate.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public void startUpdate(View container) {
        }
    }

    /**
     * Sends the joke as plain text through the system chooser, so the user picks the app that
     * receives it.
     */
    private void shareJoke(String where, String joke) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, joke);
        launchedExternalActivity = true;
        startActivity(Intent.createChooser(intent, "Share Joke ... "));
    }

    @Override
    public void onCreate(Bundle icicle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.jokes_display);
        // These are the "catname" and "index" extras JokesListActivity puts. The index is a
        // position in the full list, and it matches this list because both come from getJokeNames.
        String catname = getIntent().getExtras().getString("catname");
        TextView title = (TextView) findViewById(R.id.cattitle);
        title.setText(catname);
        pageText = (TextView) findViewById(R.id.page);
        jokes = JokeStore.getInstance(this).getJokeNames(catname);
        jokeAdapter = new JokePagerAdapter();
        jokePager = (ViewPager) findViewById(R.id.awesomepager);
        jokePager.setAdapter(jokeAdapter);
        System.out.println("Category: " + catname);
        // Set to "1/N" up front because the listener fires only when the page changes, and with an
        // index of 0 below, no change occurs.
        pageText.setText("1/" + jokeAdapter.getCount());
        jokePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageText.setText((position + 1) + "/" + jokeAdapter.getCount());
                // showInterstitial sets pageChangeCount back to 0 once it shows; while none is
                // loaded, every later page change calls it again.
                if (++pageChangeCount >= 5) showInterstitial();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Called after the listener is attached, so a nonzero index fires onPageSelected. For
        // example, index 3 of 10 sets the text to "4/10" and counts as one page change.
        int index = getIntent().getExtras().getInt("index");
        jokePager.setCurrentItem(index, true);
        ImageView shareicon = (ImageView) findViewById(R.id.shareicon);
        shareicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the joke on the page currently shown, read by position from the adapter.
                String joke = jokeAdapter.getJoke(jokePager.getCurrentItem());
                shareJoke("SMS", joke);
            }
        });
        ImageView prevarrow = (ImageView) findViewById(R.id.previcon);
        prevarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrows stop at the ends: with 10 jokes, previous does nothing on page index
                // 0 and next does nothing on index 9.
                if (jokePager.getCurrentItem() > 0) {
                    jokePager.setCurrentItem(jokePager.getCurrentItem() - 1, true);
                }
            }
        });
        ImageView nextarrow = (ImageView) findViewById(R.id.nexticon);
        nextarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jokePager.getCurrentItem() < (jokeAdapter.getCount() - 1)) {
                    jokePager.setCurrentItem(jokePager.getCurrentItem() + 1, true);
                }
            }
        });
        super.onCreate(icicle);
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
    protected int getAdContainerId() {
        return R.id.adholder;
    }
}
