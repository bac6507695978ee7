package zenrovia.app;

import app.ui.AppInfo;
import i6.zenrovia.app.refresh.dtt;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xdbj;
import i6.zenrovia.app.refresh.xxbj;

/**
 * The pages' finder (iCv6.st): pinyin twins of 视图's factory methods. No argument makes a new
 * wrapper; an id (a number, a name or a wrapper) wraps the view found; (parent, id) looks inside
 * parent. A lookup that finds nothing gives null.
 */
public class st {
	final u89c6u56fe 视图;
	public st(AppInfo appInfo) {
		// Every method delegates to this one 视图.
		视图 = new u89c6u56fe(appInfo);
	}
	public dtt dtt() {
		return 视图.动态图();
	}
	public kp kp() {
		return 视图.卡片();
	}
	public kp kp(Object id) {
		return 视图.卡片(id);
	}
	/**
	 * Returns the refresh package's st; the full name avoids a clash with this class.
	 */
	public i6.zenrovia.app.refresh.st st(Object id) {
		return 视图.视图(id);
	}
	public tx tx() {
		return 视图.图像();
	}
	public wb wb() {
		return 视图.文本();
	}
	/**
	 * childId is looked for inside the view found by id.
	 */
	public wb wb(Object id, Object childId) {
		return 视图.文本(id, childId);
	}
	public xdbj xdbj(Object id) {
		return 视图.相对布局(id);
	}
	public xxbj xxbj() {
		return 视图.线性布局();
	}
	public xxbj xxbj(Object id) {
		return 视图.线性布局(id);
	}
}
