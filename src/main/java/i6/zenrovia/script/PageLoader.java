package i6.zenrovia.script;

import app.ui.AppInfo;
import app.ui.iPv6;

public final class PageLoader {
	public static iPv6 load(AppInfo info,String name) {
		return i6.zenrovia.core.LaunchHelper.loadPage(info, name);
	}
}
