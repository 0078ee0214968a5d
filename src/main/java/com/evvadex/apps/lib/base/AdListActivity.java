package com.evvadex.apps.lib.base;

/**
 * Base of a list screen: the shared ad code, with the list looked up by the screen itself.
 */
public abstract class AdListActivity extends AdBaseActivity {
}
