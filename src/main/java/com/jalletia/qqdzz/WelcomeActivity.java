/*
 * Start screen that sets a tiled black window background, names MainActivity as the next activity
 * to open, and passes three ids into the SDK configuration.
 */
package com.jalletia.qqdzz;

import android.os.Bundle;

import com.jalletia.activity.MyWelcomeActivity;
import com.jalletia.activity.sdk.SdkConfig;
import com.jalletia.util.ResourceUtil;

import java.util.ArrayList;

/*
 * 启动界面
 */
public class WelcomeActivity extends MyWelcomeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setBackgroundDrawableResource(com.jalletia.util.R.drawable.bg_black_tile);
        // The next activity is set only after the base onCreate and the background setup have run.
        this.setNextActivity(MainActivity.class);
    }

    @Override
    protected void addPreloadEntries(ArrayList<ResourceUtil.Entry> entries) {
    }

    @Override
    protected void configureSdk(SdkConfig config) {
        config.setIds("YOUR_APP_ID", "YOUR_PLACEMENT_ID_1", "YOUR_PLACEMENT_ID_2");
    }
}
