/*
 * Binds a fixed array of TextItem values to an existing Spinner found by id in the given view, and
 * maps the spinner's positions back to those items. Icon mode is decided once, from the first item
 * only, and SpinnerItemAdapter reads the package-visible iconMode field to choose how each row is
 * drawn.
 */
package com.blogspot.calrenor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.blogspot.calviren.R;

@SuppressWarnings({"unchecked", "rawtypes"})
public class IconSpinner {
	private TextItem[] items;
	private Spinner spinner;
	boolean iconMode;
	private ArrayAdapter adapter;

	public IconSpinner(View view, int spinnerId, TextItem... items) {
		this.items = items;
		spinner = (Spinner) view.findViewById(spinnerId);
		// In icon mode every item must implement IconItem, because the adapter casts each one; an
		// empty array stays in text mode.
		if (items.length > 0 && items[0] instanceof IconItem) {
			iconMode = true;
		}
		int layoutResource = iconMode ? R.layout.spinner_icon_item : android.R.layout.simple_spinner_item;
		LayoutInflater inflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The same layout id fills both the ArrayAdapter resource and the adapter's own
		// layoutResource field.
		adapter = new SpinnerItemAdapter(this, view.getContext(), layoutResource, items, layoutResource, inflater);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
	}

	public TextItem getSelectedItem() {
		// Positions match array indexes because the adapter was built from this same array.
		return items[spinner.getSelectedItemPosition()];
	}

	public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
		spinner.setOnItemSelectedListener(listener);
	}

	public void setSelectedItem(TextItem item) {
		for (int i = 0; i < items.length; i++) {
			// Matching uses equals and stops at the first hit; an item not in the array leaves the
			// selection unchanged.
			if (items[i].equals(item)) {
				spinner.setSelection(i);
				break;
			}
		}
	}
}
