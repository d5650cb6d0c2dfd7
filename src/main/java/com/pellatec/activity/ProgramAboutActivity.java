package com.pellatec.activity;

import android.os.Bundle;
import android.view.View;

import com.pellatec.base.GeoBaseActivity;
import com.jalrovel.inclinecalibration.R;

/**
 * Shows the program name and version; the back button closes it.
 */
public class ProgramAboutActivity extends GeoBaseActivity implements View.OnClickListener
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.project_about);
		initClickListener(R.id.button1, this);
	}

	@Override
	public void onClick(View v)
	{
		finish();
	}
}
