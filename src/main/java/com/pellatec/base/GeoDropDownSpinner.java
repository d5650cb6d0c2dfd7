/*
 * Compound view around a Spinner whose entries are labels paired with integer ids, kept in two
 * parallel lists. Every add method keeps both lists in step and refreshes the adapter. Selection
 * can be read or set by label or by id. A selection is passed to the registered
 * OnItemSelectedCallback with its label and id. Drop-down rows come from a custom layout, with the
 * current choice painted yellow unless colouring is turned off.
 */
package com.pellatec.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalrovel.inclinecalibration.R;

import java.util.ArrayList;
import java.util.List;

public class GeoDropDownSpinner extends FrameLayout {
    public interface OnItemSelectedCallback
    {
        public void onItemSelected(View parent, String str, int id);
    }

    private Spinner mSpinner;
    private ArrayAdapter<String> mAdapter;
    /**
     * Entry i of mListId is the id for entry i of mListLabel. Every add path appends to both
     * lists, and clearItem empties both.
     */
    private ArrayList<Integer> mListId = new ArrayList<Integer>();
    private ArrayList<String> mListLabel = new ArrayList<String>();
    /**
     * Null until registered. Selections before then reach no callback.
     */
    private OnItemSelectedCallback mOnItemSelectedCallback = null;

    public void registerItemSelectedInterface(OnItemSelectedCallback onItemSelectedCallback) {
        mOnItemSelectedCallback = onItemSelectedCallback;
    }

    public GeoDropDownSpinner(Context context) {
        this(context, null);
    }

    public GeoDropDownSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeoDropDownSpinner(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With a root given, inflate attaches the layout to this view and returns this view, so
        // the callback's parent argument is this GeoDropDownSpinner.
        final View layout = LayoutInflater.from(context).inflate(R.layout.layout_geo_dropdown_spinner, this);

        mSpinner = (Spinner) layout.findViewById(R.id.spinner_drop_down);

        // The adapter reads mListLabel directly, so changes appear after notifyDataSetChanged.
        mAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, mListLabel) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_geo_spinner_drop_down_view, null, false);
                TextView textView = (TextView) view.findViewById(R.id.layout_geo_spinner_drop_down_view_text);
                textView.setText(mListLabel.get(position));
                // The row matching the spinner's current position is yellow and all others are
                // white. With colouring off, every row is white.
                if(mColorEnable && position == mSpinner.getSelectedItemPosition()) {
                    textView.setBackgroundColor(Color.YELLOW);
                }
                else {
                    textView.setBackgroundColor(Color.WHITE);
                }
                return view;
            }
        };

        mSpinner.setAdapter(mAdapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View parent, int position, long id) {
                // The callback fires only if both lists hold this position and a callback is set.
                // It also runs when setText or setSelectedId moves the selection.
                if (position < mListLabel.size() && position < mListId.size() && mOnItemSelectedCallback != null) {
                    mOnItemSelectedCallback.onItemSelected(layout, mListLabel.get(position), mListId.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    /**
     * Read each time a drop-down row is built, so changing it affects the next time the list
     * opens.
     */
    private boolean mColorEnable = true;
    public void setColorEnable(boolean enable) {
        mColorEnable = enable;
    }
    public void clearItem() {
        mListId.clear();
        mListLabel.clear();
        mAdapter.notifyDataSetChanged();
    }
    public int size() {
        return mListLabel.size();
    }

    public void addItem(String text, int id) {
        if (text == null) {
            return;
        }
        mListId.add(id);
        mListLabel.add(text);
        mAdapter.notifyDataSetChanged();
    }

    public void addItem(String text) {
        if (text == null) {
            return;
        }
        // The id is the current count, for example 3 for a fourth item. It equals the position
        // only when every earlier item was added the same way.
        mListId.add(mListId.size());
        mListLabel.add(text);
        mAdapter.notifyDataSetChanged();
    }
    public void addItems(List<String> strings) {
        if (strings == null) {
            return;
        }
        // Ids continue from the last id, or from 0 when the list is empty. For example, a last id
        // of 7 and new items "a" and "b" give ids 8 and 9.
        int defaultIndex = 0;
        if(mListId.size() > 0) {
            defaultIndex = mListId.get(mListId.size() - 1) + 1;
        }
        for (int i = 0; i < strings.size(); i++) {
            mListId.add(defaultIndex);
            mListLabel.add(strings.get(i));
            defaultIndex++;
        }
        mAdapter.notifyDataSetChanged();
    }
    public String getText() {
        // Returns an empty string when nothing is selected, as with an empty list.
        if(mSpinner.getSelectedItem() == null) {
            return "";
        }
        return mSpinner.getSelectedItem().toString();
    }
    /**
     * The first label matching name, ignoring case, is selected. With no match the first item is
     * selected and true is still returned, so false means only an empty list. name must not be
     * null when the list has items.
     */
    public boolean setText(String name) {
        boolean bSetted=false;
        int filesize = mListLabel.size();
        for(int i=0; i<filesize; i++) {
            String str = mListLabel.get(i);
            if (name.equalsIgnoreCase(str)) {
                mSpinner.setSelection(i);
                bSetted = true;
                break;
            }
        }

        // Fallback selection of the first item when nothing matched.
        if (bSetted == false && mListId.size() > 0) {
            mSpinner.setSelection(0);
            bSetted = true;
        }
        return bSetted;
    }

    public int getSelectedId() {
        String selectedtext = getText();
        // Matches by label text, case-sensitive, so with duplicate labels the id of the first
        // duplicate is returned. Returns -1 when no label equals the selected text.
        int filesize = mSpinner.getAdapter().getCount();
        for(int i=0; i<filesize; i++) {
            if (mSpinner.getAdapter().getItem(i).toString().equals(selectedtext)) {
                return mListId.get(i);
            }
        }

        return -1;
    }
    /**
     * Same rule as setText, but matched by id. An unknown id selects the first item and returns
     * true, and false means only an empty list.
     */
    public boolean setSelectedId(int id) {
        boolean bSetted=false;
        int filesize = mListId.size();
        for(int i=0; i<filesize; i++) {
            int nid = mListId.get(i).intValue();
            if (id == nid) {
                mSpinner.setSelection(i);
                bSetted = true;
                break;
            }
        }

        if (bSetted == false && mListId.size() > 0) {
            mSpinner.setSelection(0);
            bSetted = true;
        }
        return bSetted;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner Spinner changes state. This view's own enabled flag is not passed to
        // super.
        mSpinner.setEnabled(enabled);
    }
}
