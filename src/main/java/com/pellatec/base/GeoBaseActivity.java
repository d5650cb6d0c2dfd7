/*
 * Base activity that its subclasses extend for shared window setup and view helpers. onCreate
 * locks phone-sized screens to portrait and removes the title bar. The helpers look a view up by
 * id in the current layout and act only if it is found, so a missing id is silently skipped.
 * Getters return "" or false for a missing view.
 */
package com.pellatec.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

public class GeoBaseActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only screens reported as large or larger may rotate; all others are forced to portrait.
		if (	!isTablet (this))
		{
			if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		//隐藏标题栏 
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);  
 	}
	//判断是否平板
	public boolean isTablet (Context context) {
	    // Masks out the size bits of screenLayout. LARGE and XLARGE are the two values at or above
	    // LARGE, so both count as tablets.
	    return (context.getResources().getConfiguration().screenLayout
	            & Configuration.SCREENLAYOUT_SIZE_MASK)
	            >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	protected void initClickListener (int nViewID, View.OnClickListener nls )
	{
		View  temView = this.findViewById(nViewID );
		if ( temView != null)
		{
			temView.setOnClickListener(nls);
		}
	}
	//设置显示和隐藏（可视化）
	protected void setVisibility (int nViewID,int nVisible )
	{
		View  temView = this.findViewById(nViewID );
		if ( temView != null)
		{
			temView.setVisibility(nVisible);
		}
	}
   	//设置是否可用
	protected void setEnabled (int nViewID,boolean nValue )
	{
		View  temView = this.findViewById(nViewID );
		if ( temView != null)
		{
			temView.setEnabled(nValue);
		}
	}
	protected void setButtonClickable (int nViewID,boolean nValue )
	{
		// The cast assumes the id refers to a Button; a view of another type makes it throw
		// ClassCastException. The other typed helpers below have the same precondition for their
		// own type.
		Button  temButton = (Button) this.findViewById(nViewID );
		if ( temButton != null)
		{
			temButton.setClickable( nValue);
		}
	}
	//Set textColor 
	protected void setButtonTextColor (int nViewID,int nColor )
	{
		Button  temButton = (Button) this.findViewById(nViewID );
		if ( temButton != null)
		{
			temButton.setTextColor( nColor);
		}
	}
	protected void setTextViewText(int nViewID,String strValue) {
		TextView  temTextView = (TextView)this.findViewById(nViewID );
		if ( temTextView != null)
		{
			temTextView.setText(strValue);
		}
	}
	//Get Text Formate
	protected  String  getTextViewString(int nViewID) {
		TextView  temTextView = (TextView)this.findViewById(nViewID );
		if ( temTextView == null)
		{
			return "";
		}
		// The text is trimmed, so input of only spaces comes back as "".
		String  temValue = temTextView.getText().toString().trim();
		return  temValue;
	}
	//Toast
	protected void makeTextString (String strText )
	{
		Toast toast = Toast.makeText(this, strText, Toast.LENGTH_SHORT);
		toast.show();
	}
	protected void makeTextString (int nResText )
	{
		// Gravity 0 means the toast keeps its default position; see the check in the overload
		// below.
		makeTextString(nResText,0);
	}
	//nGravity：居中显示的方法：Gravity.CENTER;
	protected void makeTextString (int nResText,int nGravity  )
	{
		Toast  toast =  Toast.makeText(this, nResText, Toast.LENGTH_SHORT);
		if ( nGravity != 0)
		{
			toast.setGravity(nGravity, 0, 0);
		}
		toast.show();
	}
	//setToggleButtonChecked
	protected  void setToggleButtonChecked (int nViewID,Boolean bValue)
	{
		ToggleButton  temToggleButton = (ToggleButton) this.findViewById(nViewID );
		if ( temToggleButton != null)
		{
			temToggleButton.setChecked(bValue);
		}
	}
	protected  Boolean getToggleButtonChecked (int nViewID )
	{
		ToggleButton  temToggleButton = (ToggleButton) this.findViewById(nViewID );
		if ( temToggleButton != null)
		{
			return temToggleButton.isChecked();
		}
		return false;
	}
	protected  Boolean getCheckBoxChecked (int nViewID )
	{
		CheckBox  temToggleButton = (CheckBox) this.findViewById(nViewID );
		if ( temToggleButton != null)
		{
			return temToggleButton.isChecked();
		}
		return false;
	}
	protected void setCheckBoxChecked (int nViewID,Boolean bValue)
	{
		CheckBox  temToggleButton = (CheckBox) this.findViewById(nViewID );
		if ( temToggleButton != null)
		{
			temToggleButton.setChecked(bValue);
		}
	}
	protected void setRadioButtonChecked (int nViewID,Boolean bValue)
	{
		RadioButton  temRadioButton = (RadioButton) this.findViewById(nViewID );
		if ( temRadioButton != null)
		{
			temRadioButton.setChecked(bValue);
		}
	}
	protected Boolean getRadioButtonChecked (int nViewID)
	{
		RadioButton  temRadioButton = (RadioButton) this.findViewById(nViewID );
		if ( temRadioButton != null)
		{
			return  temRadioButton.isChecked();
		}
		return false;
	}

}
