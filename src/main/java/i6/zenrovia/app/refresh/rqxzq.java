/*
 * Wraps a DatePicker and reads its selected year, month, day and a year-month-day string; each
 * reader returns -1 or null when no picker is attached, as after the no-argument constructor.
 */
package i6.zenrovia.app.refresh;

import android.widget.DatePicker;

import app.ui.AppInfo;

public class rqxzq extends VC {
    public DatePicker st = null;
	public ViewEvent sj = null;
	public DatePicker 视图 = null;
	public ViewEvent 事件 = null;
	/**
	 * Leaves both picker fields null.
	 */
	public rqxzq() {
		sj = new ViewEvent(null);
    }
    public rqxzq(AppInfo appInfo) {
        this(appInfo, new DatePicker(appInfo.context));
    }
	public rqxzq(AppInfo appInfo, DatePicker datePicker) {
		super(appInfo, datePicker);
        this.st = datePicker;
		sj = new ViewEvent(datePicker);
		视图 = this.st;
		事件 = sj;
    }
    public String date() {
        if (st == null) {
            return null;
        }
        // DatePicker months count from 0, hence the +1; parts are not zero-padded, so month index
        // 0 and day 5 end in "-1-5".
        return st.getYear() + "-" + (st.getMonth() + 1) + "-" + st.getDayOfMonth();
    }
    public int n() {
        if (st == null) {
            return -1;
        }
        return st.getYear();
    }
    public int r() {
        if (st == null) {
            return -1;
        }
        return st.getDayOfMonth();
    }
    public String rq() {
        if (st == null) {
            return null;
        }
        return st.getYear() + "-" + (st.getMonth() + 1) + "-" + st.getDayOfMonth();
    }
    /**
     * Overrides the parent's y() with the picker's month shifted to 1..12.
     */
    @Override
    public int y() {
        if (st == null) {
            return -1;
        }
        return st.getMonth() + 1;
    }
	public int 年() {
		// The readers below test 视图 instead of st; the constructors give both the same picker.
		if (视图 == null) {
			return -1;
		}
		return 视图.getYear();
	}
	public int 日() {
		if (视图 == null) {
			return -1;
		}
		return 视图.getDayOfMonth();
	}
	public String 日期() {
		if (视图 == null) {
			return null;
		}
		return 视图.getYear() + "-" + (视图.getMonth() + 1) + "-" + 视图.getDayOfMonth();
	}
	public int 月() {
		if (视图 == null) {
			return -1;
		}
		return 视图.getMonth() + 1;
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		private DatePicker view = null;
		public ViewEvent(DatePicker datePicker) {
			super(datePicker);
			view = datePicker;
		}
	}
}
