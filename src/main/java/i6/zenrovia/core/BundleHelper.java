package i6.zenrovia.core;

import android.os.Bundle;

import i6.zenrovia.image.ValueConverter;

public final class BundleHelper {
	// Same typing as the "extra" branch of iCv6.sit
	public static void putExtra(Bundle bundle,Object key,Object val) {
		String k = String.valueOf(key);
		if (val instanceof String[])
			bundle.putStringArray(k, (String[]) val);
		else if (val instanceof Boolean)
			bundle.putBoolean(k, val.equals(true));
		else if (val instanceof Integer)
			bundle.putInt(k, ValueConverter.toInt(val));
		else if (val instanceof Long)
			bundle.putLong(k, ValueConverter.toLong(val));
		else
			bundle.putString(k, String.valueOf(val));
	}
}
