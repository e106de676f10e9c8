/*
 * Defines the web screen on the shared activity base with the web layout binding; both setup hooks
 * do nothing here.
 */
package com.zy.kd.page;

import com.zy.kd.base.BasicBaseActivity;
import com.zy.kd.databinding.ActivityWebBinding;

public class WebActivity extends BasicBaseActivity<ActivityWebBinding> {

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
