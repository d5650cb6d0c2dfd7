package com.pellatec.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * Spinner whose listener also fires when the item that is already selected is selected again.
 */
@SuppressLint("AppCompatCustomView") 
public class GeoSpinner extends Spinner {

	public GeoSpinner(Context context, int mode) {
	    super(context, mode);
	}

	public GeoSpinner(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	}

	public GeoSpinner(Context context, AttributeSet attrs) {
	    super(context, attrs);
	}

	public GeoSpinner(Context context) {
	    super(context);
	}

	@Override
	public void setSelection(int position, boolean animate) {
	    // Must be read before super.setSelection, which moves the selection to position.
	    boolean sameSelected = position == getSelectedItemPosition();
	    super.setSelection(position, animate);
	    OnItemSelectedListener listener = getOnItemSelectedListener();
	    if (sameSelected && listener != null) {
	        // Spinner does not call the OnItemSelectedListener if the same item is selected, so do it manually now
	        listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
	    }
	}

	@Override
	public void setSelection(int position) {
	    // Read before super.setSelection for the same reason as the two-argument form.
	    boolean sameSelected = position == getSelectedItemPosition();
	    super.setSelection(position);
	    OnItemSelectedListener listener = getOnItemSelectedListener();
	    if (sameSelected && listener != null) {
	        // Spinner does not call the OnItemSelectedListener if the same item is selected, so do it manually now
	        listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
	    }
	}

}
