package i6.zenrovia.builder;

import app.ui.AppInfo;
import app.ui.iPv6;

public final class PageFactory {
	public static iPv6 create(AppInfo info,String name) {
		return i6.zenrovia.core.LaunchHelper.loadPage(info, name);
	}

	public static iPv6 build(AppInfo info,String name) {
		return i6.zenrovia.core.LaunchHelper.loadPage(info, name);
	}
}
