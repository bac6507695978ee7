/*
 * Row cache kept as a list row's tag: its container, resolved ids, and views matched by index.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

final class ListItemViewHolder {

	ListItemViewHolder(ListItemAdapter owner) {
		this.owner = owner;
		this.container = null;
		this.ids = null;
		this.views = null;
	}

	final ListItemAdapter owner;

	public ViewGroup container;

	public int[] ids;

	public View[] views;

}
