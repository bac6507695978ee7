package i6.zenrovia.image;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import zenrovia.app.IdRes;

/**
 * The value conversions of the runtime (ResourceHelper delegates here). Numeric text that does
 * not parse throws NumberFormatException; null counts as 0.
 */
public final class ValueConverter {

	public static int toInt(Object o) {
		if (o == null)
			return 0;
		if (o instanceof Number)
			return ((Number) o).intValue();
		if (o instanceof Boolean)
			return o.equals(true) ? 1 : 0;
		if (o instanceof Character)
			return (Character) o;
		String s = o.toString().trim();
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return (int) Double.parseDouble(s);
		}
	}

	public static long toLong(Object o) {
		if (o == null)
			return 0;
		if (o instanceof Number)
			return ((Number) o).longValue();
		String s = o.toString().trim();
		try {
			return Long.parseLong(s);
		} catch (NumberFormatException e) {
			return (long) Double.parseDouble(s);
		}
	}

	public static float toFloat(Object o) {
		if (o == null)
			return 0;
		if (o instanceof Number)
			return ((Number) o).floatValue();
		return Float.parseFloat(o.toString().trim());
	}

	public static double toDouble(Object o) {
		if (o == null)
			return 0;
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		return Double.parseDouble(o.toString().trim());
	}

	public static String toText(Object o) {
		return o == null ? null : o.toString();
	}

	// "#rrggbb", "#aarrggbb", a colour name or a number
	public static int toColor(Object o) {
		if (o instanceof Number)
			return ((Number) o).intValue();
		String s = String.valueOf(o).trim();
		if (s.startsWith("#") || !s.matches("-?[0-9]+"))
			return Color.parseColor(s);
		return toInt(s);
	}

	public static int colorOf(Object o) {
		return toColor(o);
	}

	public static int parseColor(String s) {
		return toColor(s);
	}

	// A number is already px; text may carry a unit: "50dp", "12sp", "10px", "8pt", "1in", "2mm"
	public static int toPx(Context context,Object o) {
		if (o instanceof Number)
			return ((Number) o).intValue();
		String s = String.valueOf(o).trim().toLowerCase();
		int unit;
		String n;
		if (s.endsWith("dip")) {
			unit = TypedValue.COMPLEX_UNIT_DIP;
			n = s.substring(0, s.length() - 3);
		} else if (s.endsWith("dp")) {
			unit = TypedValue.COMPLEX_UNIT_DIP;
			n = s.substring(0, s.length() - 2);
		} else if (s.endsWith("sp")) {
			unit = TypedValue.COMPLEX_UNIT_SP;
			n = s.substring(0, s.length() - 2);
		} else if (s.endsWith("px")) {
			unit = TypedValue.COMPLEX_UNIT_PX;
			n = s.substring(0, s.length() - 2);
		} else if (s.endsWith("pt")) {
			unit = TypedValue.COMPLEX_UNIT_PT;
			n = s.substring(0, s.length() - 2);
		} else if (s.endsWith("in")) {
			unit = TypedValue.COMPLEX_UNIT_IN;
			n = s.substring(0, s.length() - 2);
		} else if (s.endsWith("mm")) {
			unit = TypedValue.COMPLEX_UNIT_MM;
			n = s.substring(0, s.length() - 2);
		} else
			return toInt(s);
		return (int) TypedValue.applyDimension(unit, Float.parseFloat(n.trim()), context.getResources().getDisplayMetrics());
	}

	/**
	 * A row key or view name as a view id: a number, numeric text, or a field name of
	 * IdRes.Ids. Anything else gives 0.
	 */
	public static int resolve(Object key) {
		if (key instanceof Number)
			return ((Number) key).intValue();
		if (key == null)
			return 0;
		String s = key.toString().trim();
		if (s.matches("-?[0-9]+"))
			return Integer.parseInt(s);
		try {
			return IdRes.Ids.class.getField(s).getInt(null);
		} catch (Exception e) {
			return 0;
		}
	}

	public static int toId(Object key) {
		return resolve(key);
	}
}
