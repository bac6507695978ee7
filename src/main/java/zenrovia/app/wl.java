/*
 * Network facade over HttpHelper: string arguments pass through s, which keeps null as null, and
 * local paths go through ResourceLoader.resolvePath. The hq overloads fill in fixed values for
 * what the caller leaves out, some using 20000 for a missing timeout. The widest overload joins
 * referer, user agent and cookies into one header string.
 */
package zenrovia.app;

import android.content.Intent;
import android.net.Uri;
import app.ui.AppInfo;
import i6.zenrovia.image.HttpHelper;
import i6.zenrovia.image.ResourceHelper;
import i6.zenrovia.image.ResourceLoader;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 网络(拼音)：hq 获取，xz 下载，scwj 上传文件，hqjson 获取json，fw 访问。hq 的编码在第2个参数
 */
public class wl {
	private final AppInfo appInfo;

	public wl(AppInfo appInfo) {
		this.appInfo = appInfo;
	}

	private static String s(Object o) {
		return o == null ? null : o.toString();
	}

	private String path(Object p) {
		// p.toString() throws on null, so download paths must be given.
		return ResourceLoader.resolvePath(appInfo, p.toString());
	}

	public String scwj(Object url, Object fileName, Object filePath, Object charset) {
		return scwj(url, fileName, filePath, charset, null);
	}

	public String scwj(Object url, Object fileName, Object filePath, Object charset, Object fieldName) {
		try {
			return HttpHelper.uploadWith(appInfo, s(url), s(fileName), s(filePath), s(charset), s(fieldName));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public int xz(Object url, Object path) {
		return HttpHelper.download(s(url), path(path), false);
	}

	public int xz(Object url, Object path, Object charset) {
		return HttpHelper.downloadWith(s(url), path(path), false, null, s(charset), null, false, null);
	}

	public int xz(Object url, Object path, Object connectTimeout, Object readTimeout, Object period, Object size, Object dialog, Object charset) {
		return HttpHelper.save(s(url), path(path), null, s(charset), null, null, ResourceHelper.toInt(connectTimeout), ResourceHelper.toInt(readTimeout));
	}

	public String hq(Object url) {
		return HttpHelper.request(s(url), null, null);
	}

	public String hq(Object url, Object charset) {
		return HttpHelper.request(s(url), null, s(charset));
	}

	public String hq(Object url, Object charset, Object readTimeout) {
		// Only the read timeout comes from the caller; the connect timeout is fixed at 20000.
		return HttpHelper.requestFull(s(url), null, s(charset), null, false, null, 20000, ResourceHelper.toInt(readTimeout), null);
	}

	public String hq(Object url, Object charset, Object connectTimeout, Object readTimeout) {
		return HttpHelper.requestFull(s(url), null, s(charset), null, false, null, ResourceHelper.toInt(connectTimeout), ResourceHelper.toInt(readTimeout), null);
	}

	public String hq(Object url, Object charset, Object datas, Object method, Object referer) {
		return hq(url, charset, datas, method, referer, null, 20000, 20000, null);
	}

	public String hq(Object url, Object charset, Object datas, Object method, Object referer, Object user_agent, Object connectTimeout,
			Object readTimeout, Object cookieList) {
		StringBuilder header = new StringBuilder();
		// Headers are joined as ||Name=value pairs and the leading || is cut off, e.g. referer r
		// and agent a give Referer=r||User-Agent=a; with none, null is passed.
		if (referer != null) header.append("||Referer=").append(referer);
		if (user_agent != null) header.append("||User-Agent=").append(user_agent);
		if (cookieList != null) header.append("||Cookie=").append(cookieList);
		return HttpHelper.requestFull(s(url), s(datas), s(charset), s(method), false, header.length() > 0 ? header.substring(2) : null,
				ResourceHelper.toInt(connectTimeout), ResourceHelper.toInt(readTimeout), null);
	}

	/**
	 * 按键名(对象)或下标(数组)逐层取值
	 */
	public String hqjson(Object text, Object... keys) {
		try {
			// nextValue accepts an object, an array or a bare value at the top level; with no
			// keys, the whole parsed value comes back as text.
			Object cur = new JSONTokener(text.toString()).nextValue();
			for (Object k : keys) {
				// Null keys are skipped, so hqjson(t, null, "a") reads key a.
				if (k == null) continue;
				// Objects are indexed by key text and arrays by integer index, e.g. keys "list",
				// 0, "name" walk list[0].name; reaching a plain value with keys left gives null.
				if (cur instanceof JSONObject) cur = ((JSONObject) cur).get(k.toString());
				else if (cur instanceof JSONArray) cur = ((JSONArray) cur).get(ResourceHelper.toInt(k));
				else return null;
			}
			return String.valueOf(cur);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 用浏览器打开
	 */
	public void fw(Object text) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(text.toString()));
		// NEW_TASK lets the start work from a context that is not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		appInfo.context.startActivity(intent);
	}
}
