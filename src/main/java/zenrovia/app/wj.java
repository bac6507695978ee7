/*
 * File facade: paths go through ResourceLoader.resolvePath before any direct File use, and most
 * calls are forwarded to the lazily created iCv6 with the raw path. Zipping, listing by name, the
 * type check and the move-with-flag variant are done here.
 */
package zenrovia.app;

import app.ui.AppInfo;
import app.ui.iCv6;
import i6.zenrovia.image.ResourceKeyResolver;
import i6.zenrovia.image.ResourceLoader;
import i6.zenrovia.image.ZipUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.util.zip.ZipOutputStream;

//文件的拼音基类；路径（%、@、$ 前缀）与读写交给 iCv6 的 f* 方法
public class wj {
	AppInfo appInfo;
	private iCv6 c;

	public wj(AppInfo appInfo) {
		this.appInfo = appInfo;
	}

	iCv6 ic() {
		if (c == null) c = new iCv6(appInfo);
		return c;
	}

	String path(Object p) {
		return ResourceLoader.resolvePath(appInfo, String.valueOf(p));
	}

	// 写入字节，已有文件被覆盖
	public boolean xrzjsz(Object p, Object data) {
		// Non-byte data is written as its text in the default charset; success is judged by the
		// file existing afterwards, so a file already at that path also counts.
		byte[] b = data instanceof byte[] ? (byte[]) data : String.valueOf(data).getBytes();
		ic().btoo(b, String.valueOf(p), true);
		return new File(path(p)).exists();
	}

	public boolean xrwb(Object p, Object data) {
		return ic().fw(p, data);
	}

	public boolean xrwb(Object p, Object data, Object charset) {
		return ResourceLoader.writeText(appInfo, p, data, charset);
	}

	public String[] lb(Object p) {
		return ic().fl(p);
	}

	public String[] lb(Object p, Object t) {
		return ic().fl(p, t);
	}

	public int sc(Object p) {
		return ic().fd(p);
	}

	public int sc(Object p, Object t) {
		return ResourceKeyResolver.deletePath(appInfo, String.valueOf(p), Boolean.TRUE.equals(t));
	}

	// 把文件或目录压进 zip，返回条目数，失败 -1
	public int ys(Object src, Object target) {
		File f = new File(path(src));
		if (!f.exists()) return -1;
		ZipOutputStream zos = null;
		try {
			zos = new ZipOutputStream(new FileOutputStream(path(target)));
			// Passes the parent directory with a trailing separator and the bare name, e.g.
			// /sdcard/x/pics gives /sdcard/x/ and pics.
			return ZipUtils.addToZip(f.getParent() + File.separator, f.getName(), zos);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		} finally {
			// The stream is closed on every path, including after a failed addToZip; errors from
			// close are ignored.
			try {
				if (zos != null) zos.close();
			} catch (Exception e) {}
		}
	}

	public boolean fz(Object src, Object target) {
		return ic().fc(src, target);
	}

	public boolean fz(Object src, Object target, Object t) {
		return ic().fc(src, target, t);
	}

	public boolean zy(Object src, Object target) {
		return ic().ft(src, target);
	}

	// 转移 = 复制后删除源
	public boolean zy(Object src, Object target, Object t) {
		// The source is deleted only after the copy succeeds; the result is true when fd returns 0
		// or more.
		return ic().fc(src, target, t) && ic().fd(src) >= 0;
	}

	public long dx(Object p) {
		return ic().fs(p);
	}

	public byte[] zjsz(Object p) {
		return ic().otob("file", null, String.valueOf(p));
	}

	public boolean cz(Object p) {
		return ic().fe(p);
	}

	public void dk(Object p) {
		ic().fo(p);
	}

	public File wj(Object p) {
		return new File(path(p));
	}

	// 目录下名字含 t 的文件
	public File[] czwj(Object p, Object t) {
		final String k = String.valueOf(t);
		// Matching is a case-sensitive substring test on the name; listFiles returns null when the
		// path is not a directory.
		return new File(path(p)).listFiles(new FileFilter() {
			public boolean accept(File f) {
				return f.getName().contains(k);
			}
		});
	}

	// 0 不存在，1 文件，2 目录
	public int lx(Object p) {
		File f = new File(path(p));
		return !f.exists() ? 0 : f.isDirectory() ? 2 : 1;
	}

	public String hqml(Object p) {
		return ic().fdir(p);
	}

	public int jy(Object src, Object target) {
		return ic().fuz(src, target, true);
	}

	// java.util.zip 不能解密：有密码时不解压，返回 -1
	public int jy(Object src, Object target, Object password) {
		// An empty password counts as none, so jy(src, dst, "") unzips normally.
		if (password != null && password.toString().length() > 0) return -1;
		return jy(src, target);
	}

	public int jy(Object src, Object target, Object password, Object charset) {
		return jy(src, target, password);
	}

	public String dqwb(Object p) {
		return ic().fr(p);
	}

	public String dqwb(Object p, Object charset) {
		return ic().fr(p, charset);
	}
}
