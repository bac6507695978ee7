/*
 * Data helpers: md5 hashes text through ResourceHelper.checksum, sl tests class membership, and
 * hquri turns a resolved path into a file URI; only sl needs the lazily created iCv6.
 */
package zenrovia.app;

import android.net.Uri;

import app.ui.AppInfo;
import app.ui.iCv6;
import i6.zenrovia.image.ResourceHelper;
import i6.zenrovia.image.ResourceLoader;

import java.io.File;
import java.nio.charset.Charset;

//数据的拼音基类
public class sj {
	AppInfo appInfo;
	private iCv6 c;

	public sj(AppInfo appInfo) {
		this.appInfo = appInfo;
	}

	iCv6 ic() {
		if (c == null) c = new iCv6(appInfo);
		return c;
	}

	// 文本（utf-8）的 md5，小写十六进制
	public String md5(Object content) {
		return ResourceHelper.checksum(String.valueOf(content).getBytes(Charset.forName("utf-8")));
	}

	// data 是否为 type 所指类（Class 或类名）的实例
	public boolean sl(Object data, Object type) {
		// A null class from cls gives false, and isInstance(null) is false as well.
		Class cl = type instanceof Class ? (Class) type : ic().cls(type);
		return cl != null && cl.isInstance(data);
	}

	// 路径解析后的文件 uri
	public String hquri(Object path) {
		return Uri.fromFile(new File(ResourceLoader.resolvePath(appInfo, String.valueOf(path)))).toString();
	}
}
