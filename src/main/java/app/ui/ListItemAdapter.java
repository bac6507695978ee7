/*
 * Feeds an AbsListView from rows that loadIyu attaches, where each row is a HashMap whose keys
 * ValueConverter resolves to view ids. loadIyu must run first, because it sets the row list, the
 * id offset and the listener that builds each row's content. getView builds a row view only for a
 * new convertView and caches the resolved child views in a ListItemViewHolder stored as the view's
 * tag. It then binds map values into those views through ViewBinder, using one ImageLoader for all
 * rows.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import i6.zenrovia.image.ValueConverter;
import i6.zenrovia.image.ImageLoader;
import i6.zenrovia.script.PageLoader;
import i6.zenrovia.view.ViewBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

final class ListItemAdapter extends BaseAdapter {

	public ListItemAdapter(iCv6 owner, AppInfo info) {
		super();
		this.owner = owner;
		this.appInfo = info;
		this.imageLoader = new ImageLoader(info, this);
	}

	/**
	 * Returns the ItemHolder's own list, so edits to it change what getCount and getView read.
	 */
	public final ArrayList getItems() {
		return data.items;
	}

	/**
	 * Takes effect only for row views built after the call, since getView reads these sizes only
	 * when it creates a new row.
	 */
	public final void setItemSize(int width, int height) {
		itemWidth = width;
		itemHeight = height;

	}

	/**
	 * Strips a trailing ".iyu", so "list.iyu" becomes "list", before the name is registered for an
	 * id offset and passed to PageLoader. If loading throws, the error is printed and listener
	 * keeps its previous value, which is null on a fresh adapter.
	 */
	public final void loadIyu(String iyuName, ItemHolder itemHolder) {
		if (iyuName.endsWith(".iyu"))
			iyuName = iyuName.substring(0, iyuName.length() - 4);
		this.iyuName = iyuName;
		this.data = itemHolder;
		this.idOffset = appInfo.addIyuID(iyuName);
		try {
			this.listener = PageLoader.load(appInfo, this.iyuName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private iPv6 listener = null;
	private String iyuName = null;

	private Iterator keyIterator;

	@Override
	public final int getCount() {
		// Zero until loadIyu has attached an ItemHolder.
		if (data == null)
			return 0;
		return data.items.size();
	}

	@Override
	public final Object getItem(int position) {
		// Always null; a row's map is reached through getItems() or the tag getView puts on the
		// row container.
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}
	private ItemHolder data;

	private final Object[] emptyItems = new Object[0];
	/**
	 * Added to each resolved id before any view lookup: with offset 1000, id 5 is looked up as
	 * view 1005.
	 */
	private int idOffset = 0;
	private int viewId;
	private ListItemViewHolder holder;
	private int itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
	private int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
	private AppInfo appInfo;
	private final iCv6 owner;

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		final HashMap item = (HashMap) data.items.get(position);

		// Only a new row resolves ids; a recycled convertView keeps the ids and views found for
		// the item it was first built with.
		if (convertView == null) {
			holder = new ListItemViewHolder(this);
			AbsListView.LayoutParams param = new AbsListView.LayoutParams(itemWidth, itemHeight);
			LinearLayout resultLayout = new LinearLayout(appInfo.context);
			resultLayout.setLayoutParams(param);
			resultLayout.setOrientation(LinearLayout.VERTICAL);
			final LinearLayout container = new LinearLayout(appInfo.context);
			container.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemHeight));
			container.setOrientation(LinearLayout.VERTICAL);

			resultLayout.addView(container);

			final View v = listener.on_$_viewAutomaticSettingEvent(idOffset, null);

			container.addView(v);

			// collect the view ids named by the item's keys
			keyIterator = item.keySet().iterator();
			final ArrayList ids = new ArrayList();
			while (keyIterator.hasNext()) {
				Object key = keyIterator.next();
				// Keys that resolve to zero or less are skipped, so they never get a view slot.
				viewId = ValueConverter.resolve(key);
				if (viewId > 0)
					ids.add(Integer.valueOf(viewId));
			}

			int idCount = ids.size();
			holder.views = new View[idCount];
			holder.ids = new int[idCount];

			// Only the first row built fills idList, and later rows reuse it. The string holds
			// every offset id between commas, so ids 5 and 7 at offset 1000 give ",1005,1007,".
			if (idList == null) {
				idList = new ArrayList();
				StringBuffer sb = new StringBuffer(",");
				for (int i = 0; i < idCount; i++) {
					viewId = ((Integer) ids.get(i)).intValue();
					holder.ids[i] = viewId;
					if (viewId > 0)
						holder.views[i] = resultLayout.findViewById(viewId + idOffset);
					sb.append(viewId + idOffset).append(',');
				}
				// collectClickableIds receives the empty idList, that string and the row layout;
				// each id later found in idList is looked up in every row and tagged with that
				// row's map.
				owner.collectClickableIds(idList, sb, resultLayout);
			} else {
				for (int i = 0; i < idCount; i++) {
					viewId = ((Integer) ids.get(i)).intValue();
					holder.ids[i] = viewId;
					if (viewId > 0)
						holder.views[i] = resultLayout.findViewById(viewId + idOffset);
				}
			}
			holder.container = container;

			resultLayout.setTag(holder);
			convertView = resultLayout;
		} else {
			holder = (ListItemViewHolder) convertView.getTag();
		}
		// Retagging on every call keeps a recycled container pointing at the map now shown.
		holder.container.setTag(item);

		for (int i = 0; i < holder.ids.length; i++) {
			// The value is fetched with the resolved id boxed as an Integer, so it is found only
			// when the map holds that Integer as a key.
			if (holder.ids[i] > 0)
				ViewBinder.setViewContent(holder.views[i], item.get(Integer.valueOf(holder.ids[i])), item, imageLoader);
		}

		for (Object id: idList) {
			convertView.findViewById(((Integer) id).intValue()).setTag(item);
		}

		// Runs after binding, with the container, the full row list and the position.
		if (listener != null)
			listener.on_loading(new Object[]{holder.container, data.items, Integer.valueOf(position)});
		return convertView;
	}

	private ArrayList idList = null;
	private ImageLoader imageLoader;

}
