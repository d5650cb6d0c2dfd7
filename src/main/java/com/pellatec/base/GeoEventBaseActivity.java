package com.pellatec.base;

import android.os.Bundle;

import de.greenrobot.event.EventBus;

/**
 * GeoBaseActivity that receives EventBus events from creation to destruction, so a screen keeps
 * getting them while others are on top of it.
 */
public class GeoEventBaseActivity extends GeoBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
