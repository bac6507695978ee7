package app.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import i6.zenrovia.core.LaunchHelper;

/**
 * The one activity every page runs in. Extras PPN, PDIR and CLASS come from iCv6.uigo; without
 * CLASS the splash page mian opens.
 */
public class iActivity extends AppCompatActivity {
	public AppInfo _APPINFO;
	private iPv6 page;
	private boolean loadingComplete;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The AppInfo is filled before the page loads, so page code can already use context and
		// activity.
		_APPINFO = new AppInfo();
		_APPINFO.context = this;
		_APPINFO.activity = this;
		_APPINFO.ia = this;
		String name = null;
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			_APPINFO.ppn = extras.getString("PPN");
			_APPINFO.pDir = extras.getString("PDIR");
			name = extras.getString("CLASS");
		}
		// With no extras or no CLASS, the page "mian" is loaded.
		page = LaunchHelper.loadPage(_APPINFO, name == null ? "mian" : name);
		// The top page uses id base 0. Sub-pages get their bases from addIyuID.
		setContentView(page.on_$_viewAutomaticSettingEvent(0, null));
		// on_loading gets the launch extras, which may be null.
		page.on_loading(extras);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// The flag makes on_loadingComplete fire only once per activity instance.
		if (!loadingComplete) {
			loadingComplete = true;
			page.on_loadingComplete();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event) {
		// Back is the page's alone: it is consumed here, so no Back of the activity's own follows
		return page.on_keyDown(keyCode, event) || keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		page.on_resume();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		page.on_restart();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The page sees permission results after the activity has handled them.
		page.on_requestPermissionsResult(requestCode, permissions, grantResults);
	}
}
