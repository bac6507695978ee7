package i6.zenrovia.image;

import java.util.ArrayList;

/**
 * Literal (not regex) splitting; empty parts are kept.
 */
public final class StringSplitter {

	public static String[] split(String s,char sep) {
		return splitText(s, String.valueOf(sep));
	}

	public static String[] split(String s,String sep) {
		return splitText(s, sep);
	}

	public static String[] splitText(String s,String sep) {
		ArrayList<String> parts = new ArrayList<String>();
		int i = 0, j;
		if (sep.length() > 0)
			while ((j = s.indexOf(sep, i)) >= 0) {
				parts.add(s.substring(i, j));
				i = j + sep.length();
			}
		parts.add(s.substring(i));
		return parts.toArray(new String[0]);
	}
}
