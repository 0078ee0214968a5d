/*
 * Pairs a joke's text with its position in the category's full list; toString returns the text,
 * which is null until setText is called.
 */
package com.evvadex.apps.jokes.collection;

public class JokeItem {

    private int index = 0;
    private String text = null;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
