/*
 * Imitates the vertical pager with a plain ViewGroup that scrolls itself. Pages within the
 * offscreen limit of the current one are kept instantiated and stacked one page height apart. A
 * drag scrolls the view, and on release it snaps to a whole page.
 */
package fr.castorflex.android.verticalviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stands in for castorflex's VerticalViewPager (fr.castorflex.android.verticalviewpager, which is
 * on no Maven repository): a pager whose pages swipe vertically, fed by an androidx PagerAdapter.
 * A ViewGroup and not a ViewPager, since the runtime tests instanceof ViewPager first. Only what
 * the code uses: (Context), getAdapter/setAdapter, setOffscreenPageLimit, LayoutParams().
 */
public class VerticalViewPager extends ViewGroup {
	private PagerAdapter adapter = null;
	private int limit = 1;
	private int current = 0;
	// {position, page object} of the pages alive now
	private final ArrayList<Object[]> items = new ArrayList<Object[]>();
	private final Scroller scroller;
	private VelocityTracker velocity = null;
	private final int touchSlop;
	private final int minFling;
	private float downY, lastY;
	private boolean dragging = false;
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			dataChanged();
		}
	};

	public VerticalViewPager(Context context) {
		super(context);
		scroller = new Scroller(context);
		ViewConfiguration vc = ViewConfiguration.get(context);
		touchSlop = vc.getScaledTouchSlop();
		minFling = vc.getScaledMinimumFlingVelocity();
	}

	public PagerAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(PagerAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
			this.adapter.startUpdate(this);
			for (Object[] item : items) this.adapter.destroyItem(this, (Integer) item[0], item[1]);
			this.adapter.finishUpdate(this);
			items.clear();
		}
		this.adapter = adapter;
		current = 0;
		scrollTo(0, 0);
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
			populate();
		}
	}

	// Pages kept alive on each side of the current one.
	public void setOffscreenPageLimit(int limit) {
		this.limit = Math.max(1, limit);
		populate();
	}

	private Object[] find(int position) {
		for (Object[] item : items) if ((Integer) item[0] == position) return item;
		return null;
	}

	/**
	 * When pages move in the adapter, a ViewPager-style pager makes the current item follow its
	 * page's new position. Here current stays where it was, and populate only clamps it to the new
	 * count.
	 */
	private void dataChanged() {
		adapter.startUpdate(this);
		for (Iterator<Object[]> it = items.iterator(); it.hasNext();) {
			Object[] item = it.next();
			int p = adapter.getItemPosition(item[1]);
			if (p == PagerAdapter.POSITION_NONE) {
				adapter.destroyItem(this, (Integer) item[0], item[1]);
				it.remove();
			} else if (p != PagerAdapter.POSITION_UNCHANGED) item[0] = p;
		}
		adapter.finishUpdate(this);
		populate();
	}

	// Keeps pages current-limit..current+limit instantiated, the others destroyed.
	private void populate() {
		if (adapter == null) return;
		int count = adapter.getCount();
		current = Math.max(0, Math.min(current, count - 1));
		adapter.startUpdate(this);
		for (Iterator<Object[]> it = items.iterator(); it.hasNext();) {
			Object[] item = it.next();
			int p = (Integer) item[0];
			if (p >= count || Math.abs(p - current) > limit) {
				adapter.destroyItem(this, p, item[1]);
				it.remove();
			}
		}
		for (int p = Math.max(0, current - limit); p <= Math.min(count - 1, current + limit); p++)
			if (find(p) == null) items.add(new Object[] {p, adapter.instantiateItem(this, p)});
		Object[] cur = find(current);
		if (cur != null) adapter.setPrimaryItem(this, current, cur[1]);
		adapter.finishUpdate(this);
		requestLayout();
	}

	private int positionOf(View child) {
		for (Object[] item : items) if (adapter.isViewFromObject(child, item[1])) return (Integer) item[0];
		return -1;
	}

	private int pageHeight() {
		return getHeight() - getPaddingTop() - getPaddingBottom();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
		int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
		int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
	}

	// Page n lies n page heights below the first; scrollY picks the one shown.
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int h = pageHeight();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int p = positionOf(child);
			if (p < 0) continue;
			int top = getPaddingTop() + p * h;
			child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		scroller.abortAnimation();
		scrollTo(0, current * pageHeight());
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downY = lastY = ev.getY();
				dragging = !scroller.isFinished();
				break;
			case MotionEvent.ACTION_MOVE:
				if (Math.abs(ev.getY() - downY) > touchSlop) {
					dragging = true;
					lastY = ev.getY();
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				dragging = false;
				break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (adapter == null || adapter.getCount() == 0) return false;
		if (velocity == null) velocity = VelocityTracker.obtain();
		velocity.addMovement(ev);
		int h = pageHeight();
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				scroller.abortAnimation();
				downY = lastY = ev.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				int y = getScrollY() + (int) (lastY - ev.getY());
				lastY = ev.getY();
				scrollTo(0, Math.max(0, Math.min(y, (adapter.getCount() - 1) * h)));
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				velocity.computeCurrentVelocity(1000);
				float vy = velocity.getYVelocity();
				int target = h == 0 ? current : Math.round((float) getScrollY() / h);
				// A fling moves one page from the current one, whatever the distance dragged.
				if (vy < -minFling) target = current + 1;
				else if (vy > minFling) target = current - 1;
				snapTo(target);
				velocity.recycle();
				velocity = null;
				dragging = false;
				break;
		}
		return true;
	}

	private void snapTo(int position) {
		current = Math.max(0, Math.min(position, adapter.getCount() - 1));
		scroller.startScroll(0, getScrollY(), 0, current * pageHeight() - getScrollY());
		populate();
		postInvalidateOnAnimation();
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidateOnAnimation();
		}
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams();
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams();
	}

	/**
	 * This stub ignores the XML attributes and gives every page MATCH_PARENT params.
	 * ViewPager-style pagers read layout_gravity from those attributes into their LayoutParams.
	 */
	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams();
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	// Pages fill the pager, so the params carry no size of their own.
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public LayoutParams() {
			super(MATCH_PARENT, MATCH_PARENT);
		}
	}
}
