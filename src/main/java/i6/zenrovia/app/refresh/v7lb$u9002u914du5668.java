package i6.zenrovia.app.refresh;

import java.util.ArrayList;

/**
 * v7lb 适配器 (adapter): rows of a list, each a HashMap, read through 数据$列表.
 */
public class v7lb$u9002u914du5668 {
	/**
	 * Starts empty. Any object can be added, because the ArrayList is raw.
	 */
	public ArrayList 列表数据 = new ArrayList();
}
