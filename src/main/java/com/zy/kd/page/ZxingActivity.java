/*
 * Defines the scanner screen on the shared activity base with its layout binding; both setup hooks
 * do nothing here.
 */
package com.zy.kd.page;

import com.zy.kd.base.BasicBaseActivity;
import com.zy.kd.databinding.ActivityZxingBinding;

public class ZxingActivity extends BasicBaseActivity<ActivityZxingBinding> {

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
