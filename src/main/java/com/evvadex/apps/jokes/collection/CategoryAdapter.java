/*
 * Supplies list rows for category names, filling each row's name view and count view from the same
 * item name looked up in the shared JokeStore.
 */
package com.evvadex.apps.jokes.collection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Each row shows the category name and, beside it, its item count as JokeStore holds it.
 */
public class CategoryAdapter extends ArrayAdapter<String> {

    JokeStore store = null;

    public CategoryAdapter(Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
        // JokeStore is a singleton, so this call loads and decrypts the category map only the
        // first time any caller asks for it.
        store = JokeStore.getInstance(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A non-null convertView is a recycled row. Both text views are set on every call, so a
        // recycled row never keeps another category's values.
        if (v == null) {
            LayoutInflater vi = LayoutInflater.from(getContext());
            v = vi.inflate(R.layout.joke_category_item, null);
        }
        TextView name = (TextView) v.findViewById(R.id.categoryname);
        name.setText(getItem(position));
        TextView count = (TextView) v.findViewById(R.id.categoryitemcount);
        // The count arrives as a String, so this is the CharSequence overload of setText, not a
        // lookup of a resource by number.
        count.setText(store.getCategoryItemCount(getItem(position)));
        return v;
    }
}
