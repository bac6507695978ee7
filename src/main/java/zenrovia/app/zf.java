package zenrovia.app;

import app.ui.AppInfo;
import app.ui.iCv6;
import i6.zenrovia.image.ResourceHelper;

//字符串处理，字符的拼音基类；多数方法交给 iCv6 的同名工作
public class zf {
	AppInfo appInfo;
	private iCv6 c;

	public zf(AppInfo appInfo) {
		this.appInfo = appInfo;
	}

	iCv6 ic() {
		if (c == null) c = new iCv6(appInfo);
		return c;
	}

	// 宽松相等：同一对象、equals 或文本形式相同；null 只等于 null
	public boolean dy(Object p1, Object p2) {
		if (p1 == p2) return true;
		if (p1 == null || p2 == null) return false;
		return p1.equals(p2) || p1.toString().equals(p2.toString());
	}

	// 包含
	public boolean cz(Object p1, Object p2) {
		if (p1 == null || p2 == null) return false;
		return p1.toString().contains(p2.toString());
	}

	// 编码转字符
	public String zf(int p1) {
		return new String(Character.toChars(p1));
	}

	public String zf(String p1) {
		return zf(ResourceHelper.toInt(p1));
	}

	public String qctwkg(Object p1) {
		return ic().strim(p1);
	}

	public String[] fg(Object p1, Object p2) {
		return ic().sl(p1, p2);
	}

	public String[] fg(Object p1, Object p2, Object p3) {
		return ic().sl(p1, p2, p3);
	}

	// 取出开始文本之后的部分
	public String qc(Object p1, Object p2) {
		return ResourceHelper.between(String.valueOf(p1), String.valueOf(p2), null);
	}

	// 取出开始与结束文本之间的部分
	public String qc(Object p1, Object p2, Object p3) {
		return ic().sj(p1, p2, p3);
	}

	public String th(Object p1, Object p2, Object p3) {
		return ic().sr(p1, p2, p3);
	}

	public String th(Object p1, Object p2, Object p3, Object p4) {
		return ic().sr(p1, p2, p3, p4);
	}

	public boolean ckt(Object p1, Object p2) {
		return String.valueOf(p1).startsWith(String.valueOf(p2));
	}

	public boolean cjw(Object p1, Object p2) {
		return String.valueOf(p1).endsWith(String.valueOf(p2));
	}

	public int cx(Object p1, Object p2) {
		return ic().siof(p1, p2);
	}

	public int cx(Object p1, Object p2, Object p3) {
		return ic().siof(p1, p2, p3);
	}

	public int dc(Object p1, Object p2) {
		return ic().slof(p1, p2);
	}

	public int dc(Object p1, Object p2, Object p3) {
		return ic().slof(p1, p2, p3);
	}

	public String zhdx(Object p1) {
		return ic().supper(p1);
	}

	public String zhxx(Object p1) {
		return ic().slower(p1);
	}

	public int cd(Object p1) {
		return ic().slg(p1);
	}

	public long sjs(Object p1, Object p2) {
		return ic().sran(p1, p2);
	}
}
