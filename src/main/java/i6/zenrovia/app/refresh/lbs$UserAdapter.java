package i6.zenrovia.app.refresh;

import java.util.ArrayList;

/**
 * lbs user adapter: rows of a list, each a HashMap, read through 数据$列表.
 */
public class lbs$UserAdapter {
	/**
	 * This is a raw list, so the compiler does not check that rows are HashMaps.
	 */
	public ArrayList list_S = new ArrayList();
}
