package com.talvilor.cn;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xxbj;

public class list_like extends iPv6 {
	private View.OnClickListener buttonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onButtonClick(v);
		}
	};
	private View.OnLongClickListener buttonLongClickListener = new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			return onButtonLongClick(v);
		}
	};
	@Override
	public void on_loading(Object loadingPackage) {
		// xxbj6 stays null until on_$_viewAutomaticSettingEvent has built it, so this call only
		// works after the view is built.
		xxbj6.backgroundColor(sss.get("list_app_button_bg"));
	}

	/**
	 * Handles a tap on the "查看" pill. It stores the row's value at index 3 under "appid", then
	 * offers "查看" or "删除".
	 */
	private void onButtonClick(View v) {
		// Read now and kept final so the delete callback uses this row's value even after the
		// dialog has been open a while. Index 4 lines up with the hidden wb_4, whose id is id + 4.
		final Object apkfile = ulag(v,4);
		// Written before the dialog opens, so "appid" already holds this row's value when "查看"
		// opens viewapp.iyu.
		sss.put("appid",ulag(v,3));
		final yui ffs = new yui(_APPINFO);
		// The first listener goes with "查看" and the second with "删除". Passing false is kept as
		// given.
		utw(null,"操作","请选择一个操作","查看","删除",false,new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog,int _which){
					uigo("viewapp.iyu");
				}
			}
			,new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog,int _which){
					int fd = fd(apkfile);
					// A true result takes the "删除失败!" branch and anything else reports success.
					// Both toasts stay up for 3000 ms in the centre.
					if (zf.dy(fd,true)) {
						ffs.toast(ss.get("dv"),"删除失败!",sss.get("toastbg"),sss.get("toastcolor"),"center",3000);
					} else {
						ffs.toast(ss.get("dv"),"删除成功!",sss.get("toastbg"),sss.get("toastcolor"),"center",3000);
					}
				}
			});
	}

	/**
	 * Returning false leaves the long press unconsumed, so the view still handles it normally.
	 */
	private boolean onButtonLongClick(View v) {
		return false;
	}
	public xxbj list_app_v = null;
	public kp kp1 = null;
	public xxbj xxbj1 = null;
	public xxbj xxbj2 = null;
	public kp kp2 = null;
	public xxbj xxbj3 = null;
	public tx tx_1 = null;
	public xxbj xxbj4 = null;
	public wb wb_2 = null;
	public wb wb_3 = null;
	public wb wb_4 = null;
	public kp kp3 = null;
	public xxbj xxbj6 = null;
	public wb wb4 = null;
	/**
	 * Both fields point at this instance, so either name reaches the same object.
	 */
	public final list_like lei = this;
	public final list_like 类 = this;
	public list_like(AppInfo _appinfo) {
		super(_appinfo);
	}

	/**
	 * Builds one row: an icon, a bold title, two hidden value holders and a "查看" pill. The root
	 * falls back to wrap_content params when pa is null.
	 */
	@Override
	public View on_$_viewAutomaticSettingEvent(int id, ViewGroup.LayoutParams pa) {
		list_app_v = new xxbj(_APPINFO);
		list_app_v.st.setLayoutParams(pa != null ? pa : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// Container ids start at id + 10001 so they never collide with the small offsets (id + 1
		// to id + 4) used by the data views. For example, id 100 gives the root 10110 and the
		// title 102.
		list_app_v.id(id + 10010);
		list_app_v.width(-1);
		list_app_v.height(-2);
		list_app_v.orientation("vertical");
		list_app_v.gravity("center");
		kp1 = new kp(_APPINFO);
		list_app_v.add(kp1);
		kp1.id(id + 10001);
		kp1.width(-1);
		kp1.height(-2);
		kp1.app_cardCornerRadius("12dp");
		kp1.app_cardElevation("0dp");
		kp1.layout_marginLeft("12dp");
		kp1.layout_marginRight("12dp");
		kp1.layout_marginTop("3dp");
		kp1.layout_marginBottom("3dp");
		xxbj1 = new xxbj(_APPINFO);
		kp1.add(xxbj1);
		xxbj1.id(id + 10002);
		xxbj1.width(-1);
		xxbj1.height(-1);
		xxbj1.orientation("vertical");
		xxbj1.backgroundColor("#ffffff");
		xxbj2 = new xxbj(_APPINFO);
		xxbj1.add(xxbj2);
		xxbj2.id(id + 10003);
		xxbj2.width(-1);
		xxbj2.height(-2);
		xxbj2.orientation("horizontal");
		xxbj2.padding("5dp");
		xxbj2.gravity("center_vertical");
		kp2 = new kp(_APPINFO);
		xxbj2.add(kp2);
		kp2.id(id + 10004);
		kp2.width("38dp");
		kp2.height("38dp");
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
		tx_1.src("@e8973074adcdb358fc176a5b42725c89..png");
		xxbj4 = new xxbj(_APPINFO);
		xxbj2.add(xxbj4);
		xxbj4.id(id + 10006);
		// Width 0 together with weight 1 makes this column take all space left between the icon
		// and the pill.
		xxbj4.width(0);
		xxbj4.height(-2);
		xxbj4.orientation("vertical");
		xxbj4.layout_marginLeft("8dp");
		xxbj4.layout_weight(1);
		wb_2 = new wb(_APPINFO);
		xxbj4.add(wb_2);
		wb_2.id(id + 2);
		wb_2.width(-2);
		wb_2.height(-2);
		wb_2.text("App_title");
		wb_2.textColor("#2c2c2c");
		wb_2.textStyle("bold");
		wb_2.textSize("12sp");
		wb_2.singleLine(true);
		wb_3 = new wb(_APPINFO);
		xxbj4.add(wb_3);
		wb_3.id(id + 3);
		wb_3.width(-2);
		wb_3.height(-2);
		wb_3.text("wb1");
		// Hidden, but it keeps the id id + 3 that the click handler reads back as "appid".
		wb_3.visibility("gone");
		wb_4 = new wb(_APPINFO);
		xxbj4.add(wb_4);
		wb_4.id(id + 4);
		wb_4.width(-2);
		wb_4.height(-2);
		wb_4.text("wb1");
		wb_4.visibility("gone");
		kp3 = new kp(_APPINFO);
		xxbj2.add(kp3);
		kp3.id(id + 10007);
		kp3.width("75dp");
		kp3.height("22dp");
		kp3.layout_margin("1dp");
		kp3.app_cardCornerRadius("15dp");
		kp3.layout_marginRight("6dp");
		kp3.app_cardElevation("0dp");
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
		// Both listeners go on the inner pill, so only the "查看" area reacts. Taps elsewhere on the
		// row do nothing.
		xxbj6.st.setOnLongClickListener(buttonLongClickListener);
		xxbj6.st.setOnClickListener(buttonClickListener);
		return list_app_v.st;
	}
}
