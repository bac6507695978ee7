/*
 * Applies layout and appearance settings to the wrapped view, converting sizes with px and colours
 * with ValueConverter. The layout setters read the params through params() or margins(), change
 * one field and set them back so the view takes the change. Every setter works on view directly,
 * so view must be set before any call.
 */
package i6.zenrovia.app.refresh;

import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ui.AppInfo;
import i6.zenrovia.image.ValueConverter;
import i6.zenrovia.view.ViewBinder;

/**
 * Base of every widget wrapper: the setters any view takes. Sizes are ints (-1 MATCH_PARENT,
 * -2 WRAP_CONTENT, px) or strings such as "150dp"/"18sp"; colours are "#rrggbb"/"#aarrggbb" or ints.
 */
public class VC {
	public View view = null;
	public AppInfo appInfo = null;
	public VC() {
	}
	public VC(AppInfo appInfo, View view) {
		this.appInfo = appInfo;
		this.view = view;
	}
	public int y() {
		// getY returns a float, which is truncated toward zero.
		return (int) view.getY();
	}
	// A number is used as it is (-1, -2, 0 or px); "150dp", "18sp" become px.
	int px(Object size) {
		return ValueConverter.toPx(view.getContext(), size);
	}
	ViewGroup.LayoutParams params() {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		// Fresh WRAP_CONTENT margin params are attached only when a caller sets them back on the
		// view.
		if (lp == null) lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		return lp;
	}
	// Margins need margin params; a view not yet added gets them here and vg.add keeps them.
	ViewGroup.MarginLayoutParams margins() {
		ViewGroup.LayoutParams lp = params();
		if (!(lp instanceof ViewGroup.MarginLayoutParams)) {
			// A view already inside a parent whose params lack margins is left alone: null is
			// returned and the margin setters do nothing.
			if (view.getParent() != null) return null;
			// The copy keeps the old width and height.
			lp = new ViewGroup.MarginLayoutParams(lp);
		}
		view.setLayoutParams(lp);
		return (ViewGroup.MarginLayoutParams) lp;
	}
	public void id(int id) {
		view.setId(id);
	}
	public void width(Object width) {
		ViewGroup.LayoutParams lp = params();
		lp.width = px(width);
		view.setLayoutParams(lp);
	}
	public void height(Object height) {
		ViewGroup.LayoutParams lp = params();
		lp.height = px(height);
		view.setLayoutParams(lp);
	}
	public void visibility(Object visibility) {
		String v = String.valueOf(visibility);
		// Any other value, including null, makes the view visible.
		view.setVisibility(v.equals("gone") ? View.GONE : v.equals("invisible") ? View.INVISIBLE : View.VISIBLE);
	}
	public void background(Object background) {
		view.setBackground(ViewBinder.toDrawable(background, appInfo));
	}
	public void backgroundColor(Object color) {
		view.setBackgroundColor(ValueConverter.toColor(color));
	}
	// Ripple of the given colour over the present background.
	public void backgroundRipple(Object color) {
		view.setBackground(new RippleDrawable(ColorStateList.valueOf(ValueConverter.toColor(color)), view.getBackground(), null));
	}
	public void padding(Object padding) {
		int p = px(padding);
		view.setPadding(p, p, p, p);
	}
	public void paddingLeft(Object padding) {
		// Each single-side setter keeps the other three paddings.
		view.setPadding(px(padding), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
	}
	public void paddingTop(Object padding) {
		view.setPadding(view.getPaddingLeft(), px(padding), view.getPaddingRight(), view.getPaddingBottom());
	}
	public void paddingRight(Object padding) {
		view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), px(padding), view.getPaddingBottom());
	}
	public void paddingBottom(Object padding) {
		view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), px(padding));
	}
	public void layout_margin(Object margin) {
		ViewGroup.MarginLayoutParams lp = margins();
		if (lp == null) return;
		int m = px(margin);
		lp.setMargins(m, m, m, m);
		view.setLayoutParams(lp);
	}
	public void layout_marginLeft(Object margin) {
		ViewGroup.MarginLayoutParams lp = margins();
		if (lp == null) return;
		lp.leftMargin = px(margin);
		view.setLayoutParams(lp);
	}
	public void layout_marginTop(Object margin) {
		ViewGroup.MarginLayoutParams lp = margins();
		if (lp == null) return;
		lp.topMargin = px(margin);
		view.setLayoutParams(lp);
	}
	public void layout_marginRight(Object margin) {
		ViewGroup.MarginLayoutParams lp = margins();
		if (lp == null) return;
		lp.rightMargin = px(margin);
		view.setLayoutParams(lp);
	}
	public void layout_marginBottom(Object margin) {
		ViewGroup.MarginLayoutParams lp = margins();
		if (lp == null) return;
		lp.bottomMargin = px(margin);
		view.setLayoutParams(lp);
	}
	// Weight only means something inside a LinearLayout (xxbj).
	public void layout_weight(Object weight) {
		ViewGroup.LayoutParams lp = params();
		// A view with no params gets margin params from params(), so the weight is dropped.
		if (lp instanceof LinearLayout.LayoutParams) {
			((LinearLayout.LayoutParams) lp).weight = ValueConverter.toFloat(weight);
			view.setLayoutParams(lp);
		}
	}
	public void layout_gravity(Object gravity) {
		ViewGroup.LayoutParams lp = params();
		int g = ViewBinder.parseGravity(String.valueOf(gravity));
		if (lp instanceof LinearLayout.LayoutParams) ((LinearLayout.LayoutParams) lp).gravity = g;
		else if (lp instanceof FrameLayout.LayoutParams) ((FrameLayout.LayoutParams) lp).gravity = g;
		else return;
		view.setLayoutParams(lp);
	}
	public void dh(Animation animation) {
		view.startAnimation(animation);
	}
	public void overScrollMode(Object mode) {
		String m = String.valueOf(mode);
		// Unknown values give OVER_SCROLL_ALWAYS.
		view.setOverScrollMode(m.equals("never") ? View.OVER_SCROLL_NEVER : m.equals("ifContentScrolls") ? View.OVER_SCROLL_IF_CONTENT_SCROLLS : View.OVER_SCROLL_ALWAYS);
	}
	public void scrollbarStyle(Object style) {
		String s = String.valueOf(style);
		// Unknown values give SCROLLBARS_INSIDE_OVERLAY.
		view.setScrollBarStyle(s.equals("insideInset") ? View.SCROLLBARS_INSIDE_INSET : s.equals("outsideOverlay") ? View.SCROLLBARS_OUTSIDE_OVERLAY
			: s.equals("outsideInset") ? View.SCROLLBARS_OUTSIDE_INSET : View.SCROLLBARS_INSIDE_OVERLAY);
	}
}
