package i6.zenrovia.view;

import java.util.ArrayList;

/**
 * A pager's rows, kept in the page cache under "<page>_$_this" for the pages' list helpers.
 */
public final class PageState {
	/**
	 * PagerAdapterHelper passes its live pages list, so this sees later changes.
	 */
	public ArrayList rows;

	public PageState(ArrayList rows) {
		this.rows = rows;
	}
}
