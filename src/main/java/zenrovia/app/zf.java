/*
 * Gives script code its string helpers. Comparison, containment, prefix and suffix tests,
 * code-point conversion and the cut after a start text are done here with String methods or
 * ResourceHelper. Trimming, splitting, replacing, searching, case change, length, the cut between
 * two texts and random numbers go to one iCv6. That iCv6 is built on the first such call and
 * reused afterwards.
 */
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
	public boolean dy(Object value, Object other) {
		if (value == other) return true;
		if (value == null || other == null) return false;
		// The toString fallback lets values of different types match. For example Integer 5 and
		// "5" fail equals, but both print as "5", so the result is true.
		return value.equals(other) || value.toString().equals(other.toString());
	}

	// 包含
	public boolean cz(Object text, Object part) {
		// A null on either side gives false instead of throwing.
		if (text == null || part == null) return false;
		return text.toString().contains(part.toString());
	}

	// 编码转字符
	public String zf(int codePoint) {
		// Code points above 0xFFFF become a surrogate pair, so 0x1F600 gives a string of length 2.
		// Invalid code points make Character.toChars throw IllegalArgumentException.
		return new String(Character.toChars(codePoint));
	}

	public String zf(String codePoint) {
		// The text is parsed to an int by ResourceHelper, then takes the same path as the int
		// overload.
		return zf(ResourceHelper.toInt(codePoint));
	}

	public String qctwkg(Object text) {
		return ic().strim(text);
	}

	public String[] fg(Object text, Object separator) {
		return ic().sl(text, separator);
	}

	public String[] fg(Object text, Object separator, Object isRegex) {
		return ic().sl(text, separator, isRegex);
	}

	// 取出开始文本之后的部分
	public String qc(Object text, Object startText) {
		// String.valueOf turns a null argument into the text "null" instead of throwing. Passing
		// null as the end text asks ResourceHelper.between for everything after the start text.
		return ResourceHelper.between(String.valueOf(text), String.valueOf(startText), null);
	}

	// 取出开始与结束文本之间的部分
	public String qc(Object text, Object startText, Object endText) {
		return ic().sj(text, startText, endText);
	}

	public String th(Object text, Object target, Object replacement) {
		return ic().sr(text, target, replacement);
	}

	public String th(Object text, Object target, Object replacement, Object isRegex) {
		return ic().sr(text, target, replacement, isRegex);
	}

	public boolean ckt(Object text, Object prefix) {
		// Because of String.valueOf, two nulls compare as "null" against "null", so ckt(null,
		// null) is true. The same holds for cjw.
		return String.valueOf(text).startsWith(String.valueOf(prefix));
	}

	public boolean cjw(Object text, Object suffix) {
		return String.valueOf(text).endsWith(String.valueOf(suffix));
	}

	public int cx(Object text, Object part) {
		return ic().siof(text, part);
	}

	public int cx(Object text, Object part, Object from) {
		return ic().siof(text, part, from);
	}

	public int dc(Object text, Object part) {
		return ic().slof(text, part);
	}

	public int dc(Object text, Object part, Object from) {
		return ic().slof(text, part, from);
	}

	public String zhdx(Object text) {
		return ic().supper(text);
	}

	public String zhxx(Object text) {
		return ic().slower(text);
	}

	public int cd(Object text) {
		return ic().slg(text);
	}

	public long sjs(Object min, Object max) {
		return ic().sran(min, max);
	}
}
