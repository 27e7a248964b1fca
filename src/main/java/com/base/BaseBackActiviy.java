/*
 * Extends SwipeBackActivity and adds nothing beyond calling its onCreate.
 */
package com.base;

import android.os.Bundle;

import com.base.swipeback.SwipeBackActivity;

/**
 * 返回基类
 *
 */
public class BaseBackActiviy extends SwipeBackActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
