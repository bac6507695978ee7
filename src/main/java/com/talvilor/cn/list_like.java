/*
 * Builds and drives one row of an app list. on_$_viewAutomaticSettingEvent creates a card holding
 * an icon, a bold title, two hidden text views and a dark pill. It gives each value view an id of
 * id plus a small number and wires the pill to onButtonClick. on_loading later recolors that pill
 * from the shared "list_app_button_bg" setting, so it needs the view built first. A tap stores the
 * row's app id in sss, then offers a choice: open viewapp.iyu, or delete the file whose value sits
 * in the hidden path view.
 */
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
	/**
	 * Created once per instance and attached to actionButton in on_$_viewAutomaticSettingEvent;
	 * both listeners only forward to the private handlers below.
	 */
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
	public void on_loading(Object data) {
		// actionButton stays null until on_$_viewAutomaticSettingEvent has built it, so this call
		// only works after the view is built.
		actionButton.backgroundColor(sss.get("list_app_button_bg"));
	}

	private void onButtonClick(View v) {
		// Read now and kept final so the delete callback uses this row's value even after the
		// dialog has been open a while. Index 4 lines up with the hidden filePathText, whose id is
		// id + 4.
		final Object apkfile = ulag(v,4);
		// Index 3 lines up with the hidden appIdText (id + 3). The value goes into sss before the
		// dialog opens, whatever the user picks next, so viewapp.iyu can find it under "appid".
		sss.put("appid",ulag(v,3));
		// Used only to show the toast after a delete attempt.
		final yui dialog = new yui(_APPINFO);
		// Shows a two-button dialog titled "操作" that asks the user to pick an action; the first
		// listener answers "查看" and the second answers "删除".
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
					// A true result from zf.dy here leads to the "删除失败!" toast and anything else
					// leads to "删除成功!"; both toasts take their colors from sss.
					if (zf.dy(fd,true)) {
						dialog.toast(ss.get("dv"),"删除失败!",sss.get("toastbg"),sss.get("toastcolor"),"center",3000);
					} else {
						dialog.toast(ss.get("dv"),"删除成功!",sss.get("toastbg"),sss.get("toastcolor"),"center",3000);
					}
				}
			});
	}

	/**
	 * Returns false, so the long press is not consumed.
	 */
	private boolean onButtonLongClick(View v) {
		return false;
	}
	/**
	 * These view handles stay null until on_$_viewAutomaticSettingEvent fills them, and each call
	 * to it replaces all of them with new views.
	 */
	public xxbj list_like_v = null;
	public kp appCard = null;
	public xxbj cardContent = null;
	public xxbj headerRow = null;
	public kp iconCard = null;
	public xxbj iconContent = null;
	public tx appIcon = null;
	public xxbj textColumn = null;
	public wb appTitle = null;
	public wb appIdText = null;
	public wb filePathText = null;
	public kp actionCard = null;
	public xxbj actionButton = null;
	public wb actionText = null;
	/**
	 * Both fields hold this same instance.
	 */
	public final list_like lei = this;
	public final list_like 类 = this;
	public list_like(AppInfo _appinfo) {
		super(_appinfo);
	}

	/**
	 * Builds one row: an icon, a bold title, two hidden value holders and a "查看" pill. The root
	 * falls back to wrap_content params when params is null.
	 */
	@Override
	public View on_$_viewAutomaticSettingEvent(int id, ViewGroup.LayoutParams params) {
		// Containers get ids from id + 10001 to id + 10010. The views that carry row values use id
		// + 1 to id + 4, the same small numbers the click handler passes to ulag.
		list_like_v = new xxbj(_APPINFO);
		list_like_v.st.setLayoutParams(params != null ? params : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		list_like_v.id(id + 10010);
		// -1 and -2 are the values of Android's MATCH_PARENT and WRAP_CONTENT, so the row spans
		// its parent's width and is as tall as its content.
		list_like_v.width(-1);
		list_like_v.height(-2);
		list_like_v.orientation("vertical");
		list_like_v.gravity("center");
		appCard = new kp(_APPINFO);
		list_like_v.add(appCard);
		appCard.id(id + 10001);
		appCard.width(-1);
		appCard.height(-2);
		appCard.app_cardCornerRadius("12dp");
		appCard.app_cardElevation("0dp");
		appCard.layout_marginLeft("12dp");
		appCard.layout_marginRight("12dp");
		appCard.layout_marginTop("3dp");
		appCard.layout_marginBottom("3dp");
		cardContent = new xxbj(_APPINFO);
		appCard.add(cardContent);
		cardContent.id(id + 10002);
		cardContent.width(-1);
		cardContent.height(-1);
		cardContent.orientation("vertical");
		cardContent.backgroundColor("#ffffff");
		headerRow = new xxbj(_APPINFO);
		cardContent.add(headerRow);
		headerRow.id(id + 10003);
		headerRow.width(-1);
		headerRow.height(-2);
		headerRow.orientation("horizontal");
		headerRow.padding("5dp");
		headerRow.gravity("center_vertical");
		iconCard = new kp(_APPINFO);
		headerRow.add(iconCard);
		iconCard.id(id + 10004);
		iconCard.width("38dp");
		iconCard.height("38dp");
		iconCard.app_cardElevation("0dp");
		iconCard.app_cardCornerRadius("6dp");
		iconContent = new xxbj(_APPINFO);
		iconCard.add(iconContent);
		iconContent.id(id + 10005);
		iconContent.width(-1);
		iconContent.height(-1);
		iconContent.orientation("vertical");
		appIcon = new tx(_APPINFO);
		iconContent.add(appIcon);
		appIcon.id(id + 1);
		appIcon.width(-1);
		appIcon.height(-1);
		appIcon.scaleType("centerCrop");
		appIcon.src("@e8973074adcdb358fc176a5b42725c89..png");
		textColumn = new xxbj(_APPINFO);
		headerRow.add(textColumn);
		textColumn.id(id + 10006);
		// Zero width with weight 1 makes this column take whatever width the 38dp icon and the
		// 75dp pill leave in the horizontal header row.
		textColumn.width(0);
		textColumn.height(-2);
		textColumn.orientation("vertical");
		textColumn.layout_marginLeft("8dp");
		textColumn.layout_weight(1);
		appTitle = new wb(_APPINFO);
		textColumn.add(appTitle);
		appTitle.id(id + 2);
		appTitle.width(-2);
		appTitle.height(-2);
		appTitle.text("App_title");
		appTitle.textColor("#2c2c2c");
		appTitle.textStyle("bold");
		appTitle.textSize("12sp");
		appTitle.singleLine(true);
		appIdText = new wb(_APPINFO);
		textColumn.add(appIdText);
		appIdText.id(id + 3);
		appIdText.width(-2);
		appIdText.height(-2);
		appIdText.text("wb1");
		// appIdText and filePathText are gone from layout; they only hold the values that
		// onButtonClick reads back at indexes 3 and 4.
		appIdText.visibility("gone");
		filePathText = new wb(_APPINFO);
		textColumn.add(filePathText);
		filePathText.id(id + 4);
		filePathText.width(-2);
		filePathText.height(-2);
		filePathText.text("wb1");
		filePathText.visibility("gone");
		actionCard = new kp(_APPINFO);
		headerRow.add(actionCard);
		actionCard.id(id + 10007);
		actionCard.width("75dp");
		actionCard.height("22dp");
		actionCard.layout_margin("1dp");
		actionCard.app_cardCornerRadius("15dp");
		actionCard.layout_marginRight("6dp");
		actionCard.app_cardElevation("0dp");
		actionButton = new xxbj(_APPINFO);
		actionCard.add(actionButton);
		actionButton.id(id + 10008);
		actionButton.width(-1);
		actionButton.height(-1);
		actionButton.orientation("vertical");
		actionButton.gravity("center");
		actionButton.backgroundColor("#000000");
		actionText = new wb(_APPINFO);
		actionButton.add(actionText);
		actionText.id(id + 10009);
		actionText.width(-2);
		actionText.height(-2);
		actionText.text("查看");
		actionText.textColor("#ffffff");
		actionText.textSize("12sp");
		// Both listeners sit on the pill only, so a tap elsewhere on the card triggers neither
		// handler.
		actionButton.st.setOnLongClickListener(buttonLongClickListener);
		actionButton.st.setOnClickListener(buttonClickListener);
		return list_like_v.st;
	}
}
