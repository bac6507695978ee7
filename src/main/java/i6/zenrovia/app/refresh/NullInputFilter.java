package i6.zenrovia.app.refresh;

import android.text.InputFilter;
import android.text.Spanned;

final class NullInputFilter implements InputFilter {
	final wb host;
	NullInputFilter(wb host) {
		this.host = host;
	}
	// Returning null accepts the change as it is
	@Override
	public final CharSequence filter(CharSequence src, int srcStart, int srcEnd, Spanned spanned, int desStart, int desEnd) {
		// Installing this filter keeps a filter slot without altering any edit.
		return null;
	}
}
