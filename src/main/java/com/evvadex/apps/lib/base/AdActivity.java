/*
 * Gives the launcher screen a privacy dialog and a question before Back leaves, on top of the
 * shared ad code. showPrivacyInfo opens a dialog that loads the privacy page bundled in the app's
 * assets and closes on its accept button. onBackPressed finishes at once when an earlier Leave was
 * confirmed with the skip box ticked, and otherwise asks. That choice is a boolean under
 * getNeverAskKey in the preferences named by getAppKey, so later starts of the screen see it.
 */
package com.evvadex.apps.lib.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.evvadex.apps.base.Resources;

/**
 * Base of the launcher screen: the shared ad code, the privacy policy, and a question before Back
 * leaves the app.
 */
public abstract class AdActivity extends AdBaseActivity {

    // Name of the SharedPreferences that hold the never-ask choice.
    protected abstract String getAppKey();

    protected abstract String getNeverAskKey();

    protected void showPrivacyInfo() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(Resources.Layout.privacy_popup);
        WebView policy = (WebView) dialog.findViewById(Resources.Id.pp_webview);
        policy.loadUrl("file:///android_asset/privacy.html");
        dialog.findViewById(Resources.Id.pp_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        final SharedPreferences prefs = getSharedPreferences(getAppKey(), MODE_PRIVATE);
        // A missing key reads as false, so on a fresh install Back always asks first.
        if (prefs.getBoolean(getNeverAskKey(), false)) {
            finish();
            return;
        }
        View view = getLayoutInflater().inflate(Resources.Layout.never_ask_checkbox, null);
        final CheckBox skip = (CheckBox) view.findViewById(Resources.Id.skip);
        new AlertDialog.Builder(this).setView(view)
                .setPositiveButton("Leave", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (skip.isChecked()) {
                            // commit writes synchronously, so the choice is stored before finish
                            // runs. Only Leave with the box ticked stores it; Stay just dismisses,
                            // so the next Back asks again.
                            prefs.edit().putBoolean(getNeverAskKey(), true).commit();
                        }
                        finish();
                    }
                }).setNegativeButton("Stay", null).show();
    }
}
