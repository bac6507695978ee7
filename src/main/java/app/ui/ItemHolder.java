package app.ui;

import java.util.ArrayList;

/**
 * Rows for a list: items holds one HashMap per row, keyed by objects that ValueConverter maps to view
 * ids.
 */
final class ItemHolder {

	ItemHolder(iCv6 owner) {
		this.owner = owner;
		this.items = new ArrayList();
		this.tag = null;
	}

	final iCv6 owner;

	public ArrayList items;

	public Object tag;

}
