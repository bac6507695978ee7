/*
 * Fragment pager whose pages sit in three parallel lists, rows, titles and fragment names, all
 * indexed by position. Each structural change goes through changed, which republishes every row to
 * the shared page cache under sign plus its position, so a fragment made by getItem can find its
 * row by that key. Because getItemPosition always answers POSITION_NONE, each notifyDataSetChanged
 * makes the pager rebuild its fragments instead of reusing them at old positions.
 */
package i6.zenrovia.widget;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.AppInfo;
import i6.zenrovia.image.ResourceHelper;
import i6.zenrovia.view.PageFragment;
import i6.zenrovia.view.PageState;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Pager of page fragments. Each page's row (view id -> value) sits in pages and, for the
 * fragments, in the page cache under "<sign><position>"; "<sign>_$_this" holds their PageState.
 */
public class PagerAdapterHelper extends FragmentStatePagerAdapter {
	public ArrayList<HashMap> pages = new ArrayList<HashMap>();
	private final ArrayList<String> titles = new ArrayList<String>();
	private final ArrayList<String> names = new ArrayList<String>();
	private final AppInfo appInfo;
	private final String sign;
	private int cached = 0;

	public PagerAdapterHelper(FragmentManager fm, AppInfo appInfo, View pager) {
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.appInfo = appInfo;
		// The identity hash ties the cache keys to this adapter instance.
		sign = "pager" + System.identityHashCode(this);
		// PageState receives this same pages list, not a copy, so later additions show through it.
		appInfo._public_data_Cache.put(sign + "_$_this", new PageState(pages));
	}

	// index 超出范围（如 -1）时加在最后
	public void addPage(int index, String title, String pageName, int idBase, Object keys, Object values) {
		HashMap row = new HashMap();
		Object[] k = ResourceHelper.toArray(keys);
		Object[] v = ResourceHelper.toArray(values);
		if (k != null && v != null)
			for (int i = 0; i < k.length && i < v.length; i++) row.put(ResourceHelper.toInt(k[i]), v[i]);
		// Out-of-range indexes append: with three pages, index -1 or 5 inserts at 3.
		int at = index < 0 || index > pages.size() ? pages.size() : index;
		pages.add(at, row);
		titles.add(at, title);
		names.add(at, pageName);
		changed();
	}

	public int pageCount() {
		return pages.size();
	}

	public void clearPages() {
		pages.clear();
		titles.clear();
		names.clear();
		changed();
	}

	public void removePage(int index) {
		pages.remove(index);
		titles.remove(index);
		names.remove(index);
		changed();
	}

	public void setPageTitle(int index, String title) {
		titles.set(index, title);
		notifyDataSetChanged();
	}

	// 缓存按位置重排
	private void changed() {
		// Keys up to the old count are removed first, so after removing one of three pages the key
		// for position 2 does not linger.
		for (int i = 0; i < cached; i++) appInfo._public_data_Cache.remove(sign + i);
		for (int i = 0; i < pages.size(); i++) appInfo._public_data_Cache.put(sign + i, pages.get(i));
		cached = pages.size();
		notifyDataSetChanged();
	}

	@Override
	public Fragment getItem(int position) {
		return PageFragment.newInstance(names.get(position), 0, sign, position);
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
