package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of every page. iActivity and the list/pager adapters call these hooks; a page overrides
 * the ones it needs.
 */
public class iPv6 extends iCv6 {

	public iPv6(AppInfo info) {
		super(info);
	}

	/**
	 * Default builds no view and returns null; a page overrides this to supply a view for the
	 * given id and layout params.
	 */
	public View on_$_viewAutomaticSettingEvent(int id,ViewGroup.LayoutParams lp) {
		return null;
	}

	public void on_loading(Object data) {
	}

	public void on_loadingComplete() {
	}

	/** Back ends the page; a page that overrides this decides what Back does. */
	public boolean on_keyDown(int keyCode,KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) end();
		// Back ends the page, yet the result is still false.
		return false;
	}

	public void on_resume() {
	}

	public void on_restart() {
	}

	public void on_requestPermissionsResult(int requestCode,String[] permissions,int[] grantResults) {
	}
}
