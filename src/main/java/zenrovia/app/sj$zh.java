/*
 * Converter whose no-argument methods apply to the value given at construction, while the
 * overloads take an explicit value and a default. The number conversions call iCv6 and return the
 * default when it throws; zboolean, the held-value zbytes and lei work locally. zbyte goes through
 * zint and narrows the result.
 */
package zenrovia.app;

import android.graphics.Bitmap;

//转换：无参的方法转换构造时给的值，转换失败时给默认值
public class sj$zh {
	final sj owner;
	final Object value;

	public sj$zh(sj owner) {
		this(owner, null);
	}

	public sj$zh(sj owner, Object value) {
		this.owner = owner;
		this.value = value;
	}

	public int dpzpx() {
		return dpzpx(value);
	}

	public int dpzpx(Object v) {
		return owner.ic().zdp(v);
	}

	public int pxzdp() {
		return pxzdp(value);
	}

	public int pxzdp(Object v) {
		return owner.ic().zpd(v);
	}

	public int pxzsp() {
		return pxzsp(value);
	}

	public int pxzsp(Object v) {
		return owner.ic().zps(v);
	}

	public int spzpx() {
		return spzpx(value);
	}

	public int spzpx(Object v) {
		return owner.ic().zsp(v);
	}

	public Class lei() {
		return value == null ? null : value.getClass();
	}

	public Bitmap zbitmap() {
		return zbitmap(value, null);
	}

	public Bitmap zbitmap(Bitmap d) {
		return zbitmap(value, d);
	}

	public Bitmap zbitmap(Object v, Bitmap d) {
		try {
			// Null skips the conversion; a null result and an exception both fall back to d.
			Bitmap b = v == null ? null : owner.ic().sbp(v);
			if (b != null) return b;
		} catch (Exception e) {}
		return d;
	}

	public boolean zboolean() {
		return zboolean(value, false);
	}

	public boolean zboolean(boolean d) {
		return zboolean(value, d);
	}

	// Boolean 原样，"true"/"false" 文本，数字非 0 为真
	public boolean zboolean(Object v, boolean d) {
		if (v instanceof Boolean) return (Boolean) v;
		// Any nonzero number is true, e.g. 0.5 is true and 0.0 is false; NaN is also true because
		// NaN != 0.
		if (v instanceof Number) return ((Number) v).doubleValue() != 0;
		if (v != null) {
			// Text is trimmed and compared without case, so " TRUE " is true; other text such as
			// yes gives d.
			String s = v.toString().trim();
			if (s.equalsIgnoreCase("true")) return true;
			if (s.equalsIgnoreCase("false")) return false;
		}
		return d;
	}

	public byte zbyte() {
		return zbyte(value, 0);
	}

	public byte zbyte(int d) {
		return zbyte(value, d);
	}

	public byte zbyte(Object v, int d) {
		// Narrowing keeps only the low 8 bits, e.g. 300 becomes 44 and 200 becomes -56.
		return (byte) zint(v, d);
	}

	public byte[] zbytes() {
		return zbytes((byte[]) null);
	}

	public byte[] zbytes(byte[] d) {
		// A byte array is returned as is; any other value becomes the bytes of its toString in the
		// platform default charset.
		if (value instanceof byte[]) return (byte[]) value;
		if (value != null) return value.toString().getBytes();
		return d;
	}

	// 读文件的字节
	public byte[] zbytes(Object path, byte[] d) {
		// Overload choice matters: zbytes(byteArray) converts the held value, while a call with a
		// path and a default reads a file.
		return zbytes(path, "file", d);
	}

	// fileType: "file" 读文件，"str" 取文本字节
	public byte[] zbytes(Object path, Object fileType, byte[] d) {
		try {
			byte[] b = owner.ic().otob(String.valueOf(fileType), null, String.valueOf(path));
			if (b != null) return b;
		} catch (Exception e) {}
		return d;
	}

	public double zdouble() {
		return zdouble(value, 0);
	}

	public double zdouble(double d) {
		return zdouble(value, d);
	}

	public double zdouble(Object v, double d) {
		try {
			return owner.ic().zdouble(v);
		} catch (Exception e) {}
		return d;
	}

	public float zfloat() {
		return zfloat(value, 0);
	}

	public float zfloat(float d) {
		return zfloat(value, d);
	}

	public float zfloat(Object v, float d) {
		try {
			return owner.ic().zfloat(v);
		} catch (Exception e) {}
		return d;
	}

	public int zint() {
		return zint(value, 0);
	}

	public int zint(int d) {
		return zint(value, d);
	}

	public int zint(Object v, int d) {
		try {
			return owner.ic().zint(v);
		} catch (Exception e) {}
		return d;
	}

	public long zlong() {
		return zlong(value, 0);
	}

	public long zlong(long d) {
		return zlong(value, d);
	}

	public long zlong(Object v, long d) {
		try {
			return owner.ic().zlong(v);
		} catch (Exception e) {}
		return d;
	}

	public String zstring() {
		return zstring(value, null);
	}

	public String zstring(Object v) {
		return zstring(v, null);
	}

	public String zstring(Object v, Object d) {
		// A null value uses the default, itself converted through iCv6 unless it is null too.
		if (v == null) return d == null ? null : owner.ic().zstring(d);
		return owner.ic().zstring(v);
	}

	public int zys() {
		return zys(value, 0);
	}

	public int zys(Object d) {
		return zys(value, d);
	}

	// 颜色："#rrggbb" 等或整数，失败时转换默认值
	public int zys(Object v, Object d) {
		try {
			// The default is tried only after v fails; a Number default is used as the color
			// directly, and any other default goes through zcolor, so a bad default throws to the
			// caller.
			return owner.ic().zcolor(v);
		} catch (Exception e) {}
		return d instanceof Number ? ((Number) d).intValue() : owner.ic().zcolor(d);
	}
}
