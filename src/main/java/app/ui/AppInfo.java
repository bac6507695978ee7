package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import i6.zenrovia.app.refresh.VC;
import i6.zenrovia.image.ValueConverter;

import java.util.HashMap;

/**
 * What a page knows of its screen: the hosting activity, the process-wide map sss, this screen's
 * own map ss, and view lookup by id, name (zenrovia.app.IdRes.Ids) or widget wrapper.
 */
public class AppInfo {
	/**
	 * Static, so it is shared by every screen of the process, unlike ss.
	 */
	public static HashMap sss = new HashMap();

	public Context context;
	public Activity activity;
	public iActivity ia;
	public HashMap ss = new HashMap();
	public HashMap _public_data_Cache = new HashMap();
	public String ppn;
	public String pDir;

	private final HashMap<String,Integer> iyuIds = new HashMap<String,Integer>();

	// Each sub-page name gets its own id base, a multiple of 100000 above the IdRes ids
	public int addIyuID(String name) {
		Integer id = iyuIds.get(name);
		if (id == null) {
			// The first name gets 100000 and the second 200000. Asking again for a known name
			// returns its earlier base.
			id = (iyuIds.size() + 1) * 100000;
			iyuIds.put(name, id);
		}
		return id;
	}

	public View findViewById(Object id,String name) {
		if (id instanceof View)
			return (View) id;
		if (id instanceof VC)
			return ((VC) id).view;
		// A Number is used as the id itself, and anything else is resolved from name. An id of 0
		// or below, or no activity, gives null.
		int i = id instanceof Number ? ((Number) id).intValue() : ValueConverter.resolve(name);
		if (i <= 0 || activity == null)
			return null;
		return activity.findViewById(i);
	}

	public View findViewById(View parent,Object id,String name) {
		if (id instanceof View)
			return (View) id;
		if (id instanceof VC)
			return ((VC) id).view;
		// Without a parent, the search falls back to the whole activity.
		if (parent == null)
			return findViewById(id, name);
		int i = id instanceof Number ? ((Number) id).intValue() : ValueConverter.resolve(name);
		return i <= 0 ? null : parent.findViewById(i);
	}

	public View st(Object id) {
		return findViewById(id, String.valueOf(id));
	}

	/**
	 * Unlike the Object overload, this takes only a numeric id, and parent must not be null.
	 */
	public View st(View parent,int id) {
		return parent.findViewById(id);
	}

	public View getView(Object id) {
		return findViewById(id, String.valueOf(id));
	}

	public int getIdentifier(String name,String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
