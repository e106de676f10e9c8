/*
 * Defines the home screen on the shared activity base with the home layout binding; both setup
 * hooks do nothing here.
 */
package com.zy.kd.page;

import com.zy.kd.base.BasicBaseActivity;
import com.zy.kd.databinding.ActivityHomeBinding;

public class HomeActivity extends BasicBaseActivity<ActivityHomeBinding> {

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
