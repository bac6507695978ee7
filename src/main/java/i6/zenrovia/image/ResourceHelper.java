package i6.zenrovia.image;

import android.content.Context;
import android.provider.Settings;

import app.ui.AppInfo;

import java.lang.reflect.Array;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Random;

/**
 * Conversions and small text helpers. The number and colour conversions are ValueConverter's.
 */
public final class ResourceHelper {

	public static int toInt(Object o) {
		return ValueConverter.toInt(o);
	}

	public static float toFloat(Object o) {
		return ValueConverter.toFloat(o);
	}

	public static long toLong(Object o) {
		return ValueConverter.toLong(o);
	}

	public static int toColor(Object o) {
		return ValueConverter.toColor(o);
	}

	public static int toDimension(AppInfo info,Object o) {
		return ValueConverter.toPx(info.context, o);
	}

	public static int toResId(Object o) {
		return ValueConverter.toInt(o);
	}

	// An array or a collection as Object[]; null for anything else
	public static Object[] toArray(Object o) {
		if (o instanceof Object[])
			return (Object[]) o;
		if (o instanceof Collection)
			return ((Collection) o).toArray();
		if (o == null || !o.getClass().isArray())
			return null;
		Object[] a = new Object[Array.getLength(o)];
		for (int i = 0; i < a.length; i++)
			a[i] = Array.get(o, i);
		return a;
	}

	public static long[] toLongArray(Object o) {
		Object[] a = toArray(o);
		long[] l = new long[a.length];
		for (int i = 0; i < a.length; i++)
			l[i] = ValueConverter.toLong(a[i]);
		return l;
	}

	public static String[] toStringArray(Object o) {
		Object[] a = toArray(o);
		if (a == null)
			return new String[]{String.valueOf(o)};
		String[] s = new String[a.length];
		for (int i = 0; i < a.length; i++)
			s[i] = String.valueOf(a[i]);
		return s;
	}

	// Text after start and before end; a null end runs to the end. null when a mark is missing.
	public static String between(String text,String start,String end) {
		int i = text.indexOf(start);
		if (i < 0)
			return null;
		i += start.length();
		if (end == null)
			return text.substring(i);
		int j = text.indexOf(end, i);
		return j < 0 ? null : text.substring(i, j);
	}

	public static String checksum(byte[] data) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(data);
			StringBuilder sb = new StringBuilder();
			for (byte b : d)
				sb.append(String.format("%02x", b & 0xff));
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String hashName(String url) {
		return checksum(url.getBytes());
	}

	// Extension of the last path segment, without query; "" when there is none
	public static String getExtension(String url) {
		String s = url;
		int q = s.indexOf('?');
		if (q >= 0)
			s = s.substring(0, q);
		s = s.substring(s.lastIndexOf('/') + 1);
		int d = s.lastIndexOf('.');
		return d < 0 ? "" : s.substring(d + 1);
	}

	public static boolean isUrl(String s) {
		return s.matches("^(https?|ftp|rtsp|rtmp|mms)://.*");
	}

	public static int pxToDp(Context context,float px) {
		return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int dpToPx(Context context,float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int pxToSp(Context context,float px) {
		return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
	}

	public static int spToPx(Context context,float sp) {
		return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
	}

	// Inclusive of both ends
	public static long random(long min,long max) {
		return min + (long) (new Random().nextDouble() * (max - min + 1));
	}

	public static String encodeText(String text,String charset) {
		try {
			return URLEncoder.encode(text, charset);
		} catch (Exception e) {
			return null;
		}
	}

	public static String decodeText(String text,String charset) {
		try {
			return URLDecoder.decode(text, charset);
		} catch (Exception e) {
			return null;
		}
	}

	// Turns \\uXXXX escapes into their characters
	public static String unescapeUnicode(String text) {
		StringBuilder sb = new StringBuilder();
		int i = 0;
		while (i < text.length()) {
			if (text.startsWith("\\u", i) && i + 6 <= text.length() && text.substring(i + 2, i + 6).matches("[0-9a-fA-F]{4}")) {
				sb.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
				i += 6;
			} else
				sb.append(text.charAt(i++));
		}
		return sb.toString();
	}

	// Reads the text's UTF-8 bytes in the given charset
	public static String convertUtf8(String text,String charset) {
		try {
			return new String(text.getBytes("utf-8"), charset);
		} catch (Exception e) {
			return null;
		}
	}

	// Seconds since 1970 as local date and time
	public static String formatTime(int time) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time * 1000L));
	}

	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String[] splitFlags(String s) {
		return StringSplitter.split(s, '|');
	}

	public static String[] splitList(String s) {
		return StringSplitter.split(s, '|');
	}
}
