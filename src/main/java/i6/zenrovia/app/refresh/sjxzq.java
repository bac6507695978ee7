/*
 * Wraps a TimePicker and reads its hour, minute and an hour:minute string; each reader returns -1
 * or null when no picker is attached, as after the no-argument constructor.
 */
package i6.zenrovia.app.refresh;

import android.widget.TimePicker;

import app.ui.AppInfo;

public class sjxzq extends VC {
    public TimePicker st = null;
	public ViewEvent sj = null;
	public TimePicker 视图 = null;
	public ViewEvent 事件 = null;
	public sjxzq() {
		sj = new ViewEvent(null);
    }
    public sjxzq(AppInfo appInfo) {
        this(appInfo, new TimePicker(appInfo.context));
    }
	public sjxzq(AppInfo appInfo, TimePicker timePicker) {
		super(appInfo, timePicker);
        this.st = timePicker;
		sj = new ViewEvent(timePicker);
		视图 = this.st;
		事件 = sj;
    }
    public int fz() {
        if (st == null) {
            return -1;
        }
        // getCurrentMinute returns an Integer that is unboxed into the int result.
        return st.getCurrentMinute();
    }
    public String sj() {
        if (st == null) {
            return null;
        }
        // Neither part is zero-padded, so hour 9 and minute 5 give "9:5".
        return st.getCurrentHour() + ":" + st.getCurrentMinute();
    }
    public String time() {
        if (st == null) {
            return null;
        }
        return st.getCurrentHour() + ":" + st.getCurrentMinute();
    }
    public int xs() {
        if (st == null) {
            return -1;
        }
        // TimePicker reports the hour on a 0..23 scale even in 12-hour display.
        return st.getCurrentHour();
    }
	public int 分钟() {
		// The readers below test 视图 instead of st; the constructors set both to the same picker.
		if (视图 == null) {
			return -1;
		}
		return 视图.getCurrentMinute();
	}
	public int 小时() {
		if (视图 == null) {
			return -1;
		}
		return 视图.getCurrentHour();
	}
	public String 时间() {
		if (视图 == null) {
			return null;
		}
		return 视图.getCurrentHour() + ":" + 视图.getCurrentMinute();
	}
	public class ViewEvent extends zenrovia.app.ViewEvent {
		private TimePicker view = null;
		public ViewEvent(TimePicker timePicker) {
			super(timePicker);
			view = timePicker;
		}
	}
}
