/*
 * Does the same row binding as ListItemAdapter, but for a RecyclerView. onCreateViewHolder only
 * makes an empty vertical container, and onBindViewHolder fills it on that holder's first bind.
 * loadIyu must run before binding, because it attaches the row list, the id offset and the
 * listener that builds row content. Each row is a HashMap whose keys ValueConverter resolves to
 * view ids, and values are bound through ViewBinder with one shared ImageLoader.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import i6.zenrovia.image.ValueConverter;
import i6.zenrovia.image.ImageLoader;
import i6.zenrovia.script.PageLoader;
import i6.zenrovia.view.ViewBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

final class RecyclerItemAdapter extends RecyclerView.Adapter {

	public RecyclerItemAdapter(iCv6 owner, AppInfo info) {
		super();
		this.owner = owner;
		this.appInfo = info;
		this.imageLoader = new ImageLoader(info, this);
	}


	/**
	 * Returns the ItemHolder's own list, so changes show up in later counts and binds.
	 */
	public final ArrayList getItems() {
		return data.items;
	}

	/**
	 * Read only by onCreateViewHolder, so it affects only holders created after the call.
	 */
	public final void setItemSize(int width, int height) {
		itemWidth = width;
		itemHeight = height;

	}

	/**
	 * Drops a trailing ".iyu", so "grid.iyu" becomes "grid", before registering the name for an id
	 * offset and loading its listener. A load failure is printed, and listener keeps its old
	 * value.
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
	public final int getItemCount() {
		// Zero until loadIyu has attached an ItemHolder.
		if (data == null)
			return 0;
		return data.items.size();
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder holderRV, final int i) {
		final RecyclerItemViewHolder holder = ((RecyclerItemViewHolder) holderRV);
		final HashMap item = (HashMap) data.items.get(i);

		// first bind of this holder: build the item view and look up its views
		if (holder.ids == null) {
			// A holder's ids stay null until its first bind, so the row content is added and the
			// ids resolved once per holder, from the keys of the first item bound to it.
			final View v = listener.on_$_viewAutomaticSettingEvent(idOffset, null);
			holder.container.addView(v);
			keyIterator = item.keySet().iterator();

			final ArrayList ids = new ArrayList();
			while (keyIterator.hasNext()) {
				Object key = keyIterator.next();
				viewId = ValueConverter.resolve(key);
				if (viewId > 0)
					ids.add(Integer.valueOf(viewId));
			}

			int idCount = ids.size();
			holder.views = new View[idCount];
			holder.ids = new int[idCount];

			// Only the first holder bound fills idList, joining the offset ids into a string such
			// as ",1005,1007," for ids 5 and 7 at offset 1000.
			if (idList == null) {
				idList = new ArrayList();
				StringBuffer sb = new StringBuffer(",");
				for (int j = 0; j < idCount; j++) {
					viewId = ((Integer) ids.get(j)).intValue();
					holder.ids[j] = viewId;
					if (viewId > 0)
						holder.views[j] = holder.container.findViewById(viewId + idOffset);
					sb.append(viewId + idOffset).append(',');
				}
				owner.collectClickableIds(idList, sb, holder.container);
			} else {
				for (int j = 0; j < idCount; j++) {
					viewId = ((Integer) ids.get(j)).intValue();
					holder.ids[j] = viewId;
					if (viewId > 0)
						holder.views[j] = holder.container.findViewById(viewId + idOffset);
				}
			}
		}
		// Retagged on every bind, so the container always carries the item now shown.
		holder.container.setTag(item);

		for (int j = 0; j < holder.ids.length; j++) {
			if (holder.ids[j] > 0)
				ViewBinder.setViewContent(holder.views[j], item.get(Integer.valueOf(holder.ids[j])), item, imageLoader);
		}

		// Each id in idList is looked up in this holder's container and tagged with the current
		// item.
		for (final Object id: idList) {
			holder.container.findViewById(((Integer) id).intValue()).setTag(item);
		}

		// Called after binding, with the container, the row list and the position.
		if (listener != null)
			listener.on_loading(new Object[]{holder.container, data.items, Integer.valueOf(i)});
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		// Sized by setItemSize and left empty until onBindViewHolder adds the row content.
		final LinearLayout container = new LinearLayout(appInfo.context);
		container.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemHeight));
		container.setOrientation(LinearLayout.VERTICAL);
		return new RecyclerItemViewHolder(this, container);
	}
	private ItemHolder data;

	private final Object[] emptyItems = new Object[0];
	private int idOffset = 0;
	private int viewId;
	private int itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
	private int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
	private AppInfo appInfo;
	private final iCv6 owner;

	private ArrayList idList = null;
	private ImageLoader imageLoader;

}
