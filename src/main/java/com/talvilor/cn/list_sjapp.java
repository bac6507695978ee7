package com.talvilor.cn;

import android.view.View;
import android.view.ViewGroup;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xxbj;

import org.json.JSONObject;

/**
 * Compact grid tile: a 57dp icon with a 25dp overlay badge (tx_7) in the same card, and a title
 * limited to 66dp.
 */
public class list_sjapp extends iPv6 {
	@Override
	public void on_loading(Object loadingPackage) {
		// xxbj6 is null until the view is built, so this only works after
		// on_$_viewAutomaticSettingEvent has run.
		xxbj6.backgroundColor(sss.get("list_app_button_bg"));
	}

	private View.OnClickListener rowClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onRowClick(v);
		}
	};
	/**
	 * Parses the value at index 8, which matches the hidden wb_8. A "code" equal to "ok" sends the
	 * user to llq.iyu with "link_url" stored under "link". Any other code opens viewapp.iyu with
	 * the index 5 value, from the hidden wb_5, stored as "appid".
	 */
	private void onRowClick(View v) {
		JSONObject jsonObj = json(ulag(v,8));
		// Logs the parsed object before branching, which helps when the stored value is malformed.
		syso(jsonObj);
		Object statusCode = json(jsonObj,"get","code");
		Object jumpLink = json(jsonObj,"get","link_url");
		if (zf.dy(statusCode,"ok")) {
			sss.put("link",jumpLink);
			uigo("llq.iyu");
		} else {
			sss.put("appid",ulag(v,5));
			uigo("viewapp.iyu");
		}
	}
	public xxbj list_sjapp_v = null;
	public kp kp1 = null;
	public xxbj xxbj1 = null;
	public xxbj xxbj2 = null;
	public kp kp2 = null;
	public xxbj xxbj3 = null;
	public tx tx_1 = null;
	public tx tx_7 = null;
	public xxbj xxbj4 = null;
	public wb wb_2 = null;
	public kp kp3 = null;
	public xxbj xxbj6 = null;
	public wb wb4 = null;
	public wb wb_5 = null;
	public wb wb_8 = null;
	public final list_sjapp lei = this;
	public final list_sjapp 类 = this;
	public list_sjapp(AppInfo _appinfo) {
		super(_appinfo);
	}

	@Override
	public View on_$_viewAutomaticSettingEvent(int id, ViewGroup.LayoutParams pa) {
		list_sjapp_v = new xxbj(_APPINFO);
		list_sjapp_v.st.setLayoutParams(pa != null ? pa : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		list_sjapp_v.id(id + 10000);
		list_sjapp_v.width(-2);
		list_sjapp_v.height(-2);
		list_sjapp_v.orientation("vertical");
		list_sjapp_v.gravity("center");
		list_sjapp_v.layout_marginRight("6dp");
		kp1 = new kp(_APPINFO);
		list_sjapp_v.add(kp1);
		kp1.id(id + 10001);
		kp1.width(-2);
		kp1.height(-2);
		kp1.app_cardCornerRadius("12dp");
		kp1.app_cardElevation("0dp");
		xxbj1 = new xxbj(_APPINFO);
		kp1.add(xxbj1);
		xxbj1.id(id + 10002);
		xxbj1.width(-1);
		xxbj1.height(-1);
		xxbj1.orientation("vertical");
		xxbj1.backgroundColor("#ffffff");
		xxbj1.backgroundRipple("#F5F5F5");
		xxbj2 = new xxbj(_APPINFO);
		xxbj1.add(xxbj2);
		xxbj2.id(id + 10003);
		xxbj2.width(-1);
		xxbj2.height(-2);
		xxbj2.orientation("vertical");
		xxbj2.padding("10dp");
		xxbj2.gravity("center");
		kp2 = new kp(_APPINFO);
		xxbj2.add(kp2);
		kp2.id(id + 10004);
		kp2.width("57dp");
		kp2.height("57dp");
		kp2.app_cardElevation("0dp");
		kp2.app_cardCornerRadius("6dp");
		xxbj3 = new xxbj(_APPINFO);
		kp2.add(xxbj3);
		xxbj3.id(id + 10005);
		xxbj3.width(-1);
		xxbj3.height(-1);
		xxbj3.orientation("vertical");
		tx_1 = new tx(_APPINFO);
		xxbj3.add(tx_1);
		tx_1.id(id + 1);
		tx_1.width(-1);
		tx_1.height(-1);
		tx_1.scaleType("centerCrop");
		tx_7 = new tx(_APPINFO);
		// Added to kp2 after xxbj3, so it is drawn on top of the icon.
		kp2.add(tx_7);
		tx_7.id(id + 7);
		tx_7.width("25dp");
		tx_7.height("25dp");
		xxbj4 = new xxbj(_APPINFO);
		xxbj2.add(xxbj4);
		xxbj4.id(id + 10006);
		xxbj4.width("66dp");
		xxbj4.height(-2);
		xxbj4.orientation("vertical");
		wb_2 = new wb(_APPINFO);
		xxbj4.add(wb_2);
		wb_2.id(id + 2);
		wb_2.width(-1);
		wb_2.height(-2);
		wb_2.text("App_title");
		wb_2.textColor("#2c2c2c");
		wb_2.textStyle("bold");
		wb_2.textSize("12sp");
		wb_2.singleLine(true);
		wb_2.ellipsize("end");
		wb_2.gravity("center");
		wb_2.layout_marginTop("3dp");
		kp3 = new kp(_APPINFO);
		xxbj2.add(kp3);
		kp3.id(id + 10007);
		kp3.width("40dp");
		kp3.height("22dp");
		kp3.layout_margin("1dp");
		kp3.app_cardCornerRadius("15dp");
		kp3.app_cardElevation("0dp");
		kp3.layout_gravity("center_horizontal");
		kp3.layout_marginTop("6dp");
		// The pill starts hidden. Its colour is still set in on_loading, so showing it later needs
		// no restyle.
		kp3.visibility("gone");
		xxbj6 = new xxbj(_APPINFO);
		kp3.add(xxbj6);
		xxbj6.id(id + 10008);
		xxbj6.width(-1);
		xxbj6.height(-1);
		xxbj6.orientation("vertical");
		xxbj6.gravity("center");
		xxbj6.backgroundColor("#000000");
		wb4 = new wb(_APPINFO);
		xxbj6.add(wb4);
		wb4.id(id + 10009);
		wb4.width(-2);
		wb4.height(-2);
		wb4.text("查看");
		wb4.textColor("#ffffff");
		wb4.textSize("12sp");
		wb_5 = new wb(_APPINFO);
		xxbj2.add(wb_5);
		wb_5.id(id + 5);
		wb_5.width(-2);
		wb_5.height(-2);
		wb_5.text("wb1");
		wb_5.visibility("gone");
		// The whole tile under the card is clickable, unlike list_like, where only the pill is.
		xxbj1.st.setOnClickListener(rowClickListener);
		wb_8 = new wb(_APPINFO);
		// Added to the root, outside the card, but kept hidden. It only carries the value that
		// onRowClick parses.
		list_sjapp_v.add(wb_8);
		wb_8.id(id + 8);
		wb_8.width(-2);
		wb_8.height(-2);
		wb_8.text("wb1");
		wb_8.visibility("gone");
		return list_sjapp_v.st;
	}
}
