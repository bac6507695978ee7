package i6.zenrovia.app.refresh;

import android.text.InputFilter;
import android.text.Spanned;

final class SpanRestoreFilter implements InputFilter {
	final wb host;
	SpanRestoreFilter(wb host) {
		this.host = host;
	}
	// Rejects inserted text and puts removed text back, so the content stays unchanged
	@Override
	public final CharSequence filter(CharSequence src, int corStart, int corEnd, Spanned spanned, int desStart, int desEnd) {
		// An empty source means a deletion, so returning the removed range restores it; any
		// insertion becomes empty.
		return src.length() > 0 ? "" : spanned.subSequence(desStart, desEnd);
	}
}
