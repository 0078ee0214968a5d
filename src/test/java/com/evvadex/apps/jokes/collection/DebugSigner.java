/*
 * Reads /debug.cer from the test classpath and installs its bytes as the only signature in
 * Robolectric's package info for this app. ScreenTest and StartApp call sign before any screen
 * starts.
 */
package com.evvadex.apps.jokes.collection;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

import java.io.InputStream;

import org.robolectric.RuntimeEnvironment;

/**
 * Reports the project's debug certificate as the package's signer, as a phone reports the signer of
 * an installed app; Robolectric reports none.
 */
final class DebugSigner {

    private DebugSigner() {
    }

    static void sign() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A missing resource makes getResourceAsStream return null, so readAllBytes throws and the
        // test fails.
        try (InputStream in = DebugSigner.class.getResourceAsStream("/debug.cer")) {
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                    new Signature[]{new Signature(in.readAllBytes())};
        }
    }
}
