/*
 * Draws IconSpinner rows from TextItem values. Each row's text comes from the item's label
 * resource, and in the owner's icon mode an ImageView also gets the item's icon. The closed view
 * always goes through createView, while drop-down rows do so only in icon mode and otherwise fall
 * back to ArrayAdapter's default drop-down view.
 */
package com.blogspot.calrenor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blogspot.calviren.R;

class SpinnerItemAdapter extends ArrayAdapter {
	final IconSpinner owner;
	final int layoutResource;
	final LayoutInflater inflater;

	SpinnerItemAdapter(IconSpinner owner, Context context, int resource, TextItem[] objects, int layoutResource, LayoutInflater inflater) {
		super(context, resource, objects);
		this.owner = owner;
		this.layoutResource = layoutResource;
		this.inflater = inflater;
	}

	/**
	 * A recycled convertView is filled again instead of inflating a new one. The layout must
	 * contain a view with id text1 and, in icon mode, one with id icon1.
	 */
	private View createView(int position, View convertView, ViewGroup parent, int layoutResource) {
		if (convertView == null) {
			convertView = inflater.inflate(layoutResource, parent, false);
		}

		TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
		TextItem item = (TextItem) getItem(position);
		textView.setText(parent.getContext().getText(item.getLabelResource()));

		if (owner.iconMode) {
			ImageView imageView = (ImageView) convertView.findViewById(android.R.id.icon1);
			int resource = ((IconItem) item).getIconResource();
			imageView.setImageResource(resource);
		}
		return convertView;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		int layout = owner.iconMode ? R.layout.spinner_dropdown_icon_item : layoutResource;
		// Outside icon mode, ArrayAdapter inflates the drop-down resource set by IconSpinner and
		// shows the item's toString rather than its label resource.
		return owner.iconMode ? createView(position, convertView, parent, layout) : super.getDropDownView(position, convertView, parent);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return createView(position, convertView, parent, layoutResource);
	}
}
