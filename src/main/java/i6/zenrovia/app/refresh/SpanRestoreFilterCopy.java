package i6.zenrovia.app.refresh;

import android.text.InputFilter;
import android.text.Spanned;

final class SpanRestoreFilterCopy implements InputFilter {
	final wb host;
	SpanRestoreFilterCopy(wb host) {
		this.host = host;
	}
	// Rejects inserted text and puts removed text back, so the content stays unchanged
	@Override
	public final CharSequence filter(CharSequence src, int srcStart, int srcEnd, Spanned spanned, int desStart, int desEnd) {
		// The replaced range comes back as it was: a deletion is undone, an insertion becomes
		// empty and a typed-over selection keeps its text.
		return spanned.subSequence(desStart, desEnd);
	}
}
