/*
 * Works as a pass-through screen: on creation it asks the package manager for the launch intent of
 * a fixed browser package and starts it if one exists.
 */
package com.wx.calendar.swing.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class QQBrowserActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getPackageManager().getLaunchIntentForPackage("com.heytap.browser");
        // The browser may not be installed on this device
        if (intent != null) {
            this.startActivity(intent);
        }
        // Closes in every case, so this screen never stays on the back stack.
        this.finish();
    }
}
