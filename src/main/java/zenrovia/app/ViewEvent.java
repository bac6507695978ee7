package zenrovia.app;

import android.view.View;

/**
 * Events of one wrapped view; each widget wrapper's inner ViewEvent extends this.
 */
public class ViewEvent {
	private View view = null;
	public ViewEvent(View view) {
		// null comes from the wrappers' no-argument constructors
		this.view = view;
	}
	// dj = 点击 (click)
	public void dj(View.OnClickListener listener) {
		// A wrapper built with a null view throws here.
		view.setOnClickListener(listener);
	}
}
