package com.talvilor.cn;

import android.view.View;
import android.view.ViewGroup;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xdbj;
import i6.zenrovia.app.refresh.xxbj;

/**
 * Row template for a news entry: a 180×70dp image on the left, and a two-line title over a grey
 * subtitle on the right.
 */
public class list_news extends iPv6 {
	private View.OnClickListener rowClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onRowClick(v);
		}
	};
	/**
	 * Stores the row's value at index 4, which matches the hidden wb_4 at id + 4, before
	 * view_new.iyu opens so that page can read it.
	 */
	private void onRowClick(View v) {
		sss.put("appnewsid",ulag(v,4));
		uigo("view_new.iyu");
	}
	public xdbj list_news_v = null;
	public kp kp2 = null;
	public xxbj xxbj1 = null;
	public kp kp1 = null;
	public xxbj xxbj2 = null;
	public tx tx_1 = null;
	public xxbj xxbj3 = null;
	public wb wb_2 = null;
	public wb wb_3 = null;
	public wb wb_4 = null;
	public final list_news lei = this;
	public final list_news 类 = this;
	public list_news(AppInfo _appinfo) {
		super(_appinfo);
	}

	@Override
	public View on_$_viewAutomaticSettingEvent(int id, ViewGroup.LayoutParams pa) {
		list_news_v = new xdbj(_APPINFO);
		list_news_v.st.setLayoutParams(pa != null ? pa : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// The root uses id + 10180, which keeps it clear of both the container ids (10001 to
		// 10005) and the data ids (1 to 4).
		list_news_v.id(id + 10180);
		list_news_v.width(-1);
		list_news_v.height(-2);
		kp2 = new kp(_APPINFO);
		list_news_v.add(kp2);
		kp2.id(id + 10004);
		kp2.width(-1);
		kp2.height(-2);
		kp2.app_cardCornerRadius("8dp");
		kp2.app_cardElevation("0dp");
		kp2.layout_marginTop("3dp");
		kp2.layout_marginLeft("3dp");
		kp2.layout_marginRight("3dp");
		xxbj1 = new xxbj(_APPINFO);
		kp2.add(xxbj1);
		xxbj1.id(id + 10002);
		xxbj1.width(-1);
		xxbj1.height(-2);
		xxbj1.orientation("horizontal");
		xxbj1.padding("8dp");
		xxbj1.gravity("center_vertical");
		kp1 = new kp(_APPINFO);
		xxbj1.add(kp1);
		kp1.id(id + 10001);
		kp1.width("180dp");
		kp1.height("70dp");
		kp1.app_cardCornerRadius("8dp");
		kp1.app_cardElevation("0dp");
		kp1.layout_margin("1dp");
		xxbj2 = new xxbj(_APPINFO);
		kp1.add(xxbj2);
		xxbj2.id(id + 10003);
		xxbj2.width(-1);
		xxbj2.height(-1);
		xxbj2.orientation("vertical");
		tx_1 = new tx(_APPINFO);
		xxbj2.add(tx_1);
		tx_1.id(id + 1);
		tx_1.width(-1);
		tx_1.height(-1);
		tx_1.scaleType("centerCrop");
		xxbj3 = new xxbj(_APPINFO);
		xxbj1.add(xxbj3);
		xxbj3.id(id + 10005);
		xxbj3.width(-1);
		xxbj3.height(-1);
		xxbj3.orientation("vertical");
		xxbj3.layout_marginLeft("6dp");
		wb_2 = new wb(_APPINFO);
		xxbj3.add(wb_2);
		wb_2.id(id + 2);
		wb_2.width(-1);
		// Height 0 with weight 1 lets the title fill the column above the subtitle. It wraps at
		// two lines and ends with an ellipsis.
		wb_2.height(0);
		wb_2.text("wb1");
		wb_2.textSize("15sp");
		wb_2.textColor("#232323");
		wb_2.ellipsize("end");
		wb_2.layout_weight(1);
		wb_2.layout_marginBottom("2dp");
		wb_2.maxLines(2);
		wb_3 = new wb(_APPINFO);
		xxbj3.add(wb_3);
		wb_3.id(id + 3);
		wb_3.width(-2);
		wb_3.height(-2);
		wb_3.text("wb2");
		wb_3.textSize("12sp");
		wb_3.textColor("#BDBDBD");
		wb_3.layout_marginBottom("3dp");
		wb_4 = new wb(_APPINFO);
		xxbj1.add(wb_4);
		wb_4.id(id + 4);
		wb_4.width(-2);
		wb_4.height(-2);
		wb_4.text("wb1");
		// Hidden holder that carries the value read on tap. It is not shown to the user.
		wb_4.visibility("gone");
		// The listener sits on the inner horizontal row, so the outer margins do not respond to
		// taps.
		xxbj1.st.setOnClickListener(rowClickListener);
		return list_news_v.st;
	}
}
