/*
 * Runs a splash screen that draws nothing of its own and only routes the user. In initData it
 * either opens the home screen or simply closes, and in both cases it finishes.
 */
package com.zy.kd.page;

import android.content.Intent;

import com.zy.kd.base.BasicBaseActivity;
import com.zy.kd.databinding.ActivitySplashBinding;

public class SplashActivity extends BasicBaseActivity<ActivitySplashBinding> {

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Opened with isFromAwake on the return from the background: closing leaves the user on
        // the screen they came back to. Otherwise the app moves on to the home screen.
        if (!getIntent().getBooleanExtra("isFromAwake", false)) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        // finish runs on both paths, so the splash never stays in the back stack.
        finish();
    }
}
