/*
 * Holder for one RecyclerView row; its ids and views stay null until the first bind fills them,
 * matched by index.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

final class RecyclerItemViewHolder extends RecyclerView.ViewHolder {

	public RecyclerItemViewHolder(RecyclerItemAdapter owner, ViewGroup itemView) {
		super(itemView);
		this.owner = owner;
		this.container = itemView;
	}

	final RecyclerItemAdapter owner;

	public int[] ids = null;

	public View[] views = null;

	public ViewGroup container;

}
