/*
 * Builds one compact app tile and routes a tap on it. on_$_viewAutomaticSettingEvent creates the
 * icon with its overlay badge, a centered title, a hidden action pill and two hidden value views.
 * Value views get ids id + 1, 2, 5, 7 and 8, and containers get id + 10000 and up. A tap on the
 * card parses the JSON held in the hidden link view, then opens either llq.iyu with a link or
 * viewapp.iyu with the app id, both passed through sss. on_loading recolors the pill from sss and
 * needs the view built first.
 */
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
 * Compact grid tile: a 57dp icon with a 25dp overlay badge (newBadge) in the same card, and a
 * title limited to 66dp.
 */
public class list_sjapp extends iPv6 {
	@Override
	public void on_loading(Object data) {
		// actionButton is null until the view is built, so this only works after
		// on_$_viewAutomaticSettingEvent has run.
		actionButton.backgroundColor(sss.get("list_app_button_bg"));
	}

	/**
	 * Attached to cardContent, so the whole white card area is the tap target.
	 */
	private View.OnClickListener rowClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onRowClick(v);
		}
	};
	/**
	 * Parses the value at index 8, which matches the hidden linkText. A "code" equal to "ok" sends
	 * the user to llq.iyu with "link_url" stored under "link". Any other code opens viewapp.iyu with
	 * the index 5 value, from the hidden appIdText, stored as "appid".
	 */
	private void onRowClick(View v) {
		JSONObject jsonObj = json(ulag(v,8));
		syso(jsonObj);
		Object statusCode = json(jsonObj,"get","code");
		Object jumpLink = json(jsonObj,"get","link_url");
		// Example: a parsed object whose "code" is "ok" takes the first branch. A different code,
		// such as "fail", takes the second branch, which never uses jumpLink.
		if (zf.dy(statusCode,"ok")) {
			// The link is stored before uigo runs, so llq.iyu can read it under "link".
			sss.put("link",jumpLink);
			uigo("llq.iyu");
		} else {
			sss.put("appid",ulag(v,5));
			uigo("viewapp.iyu");
		}
	}
	/**
	 * View handles stay null until on_$_viewAutomaticSettingEvent runs.
	 */
	public xxbj list_sjapp_v = null;
	public kp appCard = null;
	public xxbj cardContent = null;
	public xxbj tileColumn = null;
	public kp iconCard = null;
	public xxbj iconContent = null;
	public tx appIcon = null;
	public tx newBadge = null;
	public xxbj titleColumn = null;
	public wb appTitle = null;
	public kp actionCard = null;
	public xxbj actionButton = null;
	public wb actionText = null;
	public wb appIdText = null;
	public wb linkText = null;
	public final list_sjapp lei = this;
	public final list_sjapp 类 = this;
	public list_sjapp(AppInfo _appinfo) {
		super(_appinfo);
	}

	@Override
	public View on_$_viewAutomaticSettingEvent(int id, ViewGroup.LayoutParams params) {
		list_sjapp_v = new xxbj(_APPINFO);
		list_sjapp_v.st.setLayoutParams(params != null ? params : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		list_sjapp_v.id(id + 10000);
		// -2 is WRAP_CONTENT, so the tile takes its size from its content, and the 6dp right
		// margin spaces it from the next view.
		list_sjapp_v.width(-2);
		list_sjapp_v.height(-2);
		list_sjapp_v.orientation("vertical");
		list_sjapp_v.gravity("center");
		list_sjapp_v.layout_marginRight("6dp");
		appCard = new kp(_APPINFO);
		list_sjapp_v.add(appCard);
		appCard.id(id + 10001);
		appCard.width(-2);
		appCard.height(-2);
		appCard.app_cardCornerRadius("12dp");
		appCard.app_cardElevation("0dp");
		cardContent = new xxbj(_APPINFO);
		appCard.add(cardContent);
		cardContent.id(id + 10002);
		cardContent.width(-1);
		cardContent.height(-1);
		cardContent.orientation("vertical");
		cardContent.backgroundColor("#ffffff");
		// The ripple color on the card content gives tap feedback for the click listener set on
		// this same view.
		cardContent.backgroundRipple("#F5F5F5");
		tileColumn = new xxbj(_APPINFO);
		cardContent.add(tileColumn);
		tileColumn.id(id + 10003);
		tileColumn.width(-1);
		tileColumn.height(-2);
		tileColumn.orientation("vertical");
		tileColumn.padding("10dp");
		tileColumn.gravity("center");
		iconCard = new kp(_APPINFO);
		tileColumn.add(iconCard);
		iconCard.id(id + 10004);
		iconCard.width("57dp");
		iconCard.height("57dp");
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
		newBadge = new tx(_APPINFO);
		// Added to iconCard after iconContent, so it is drawn on top of the icon.
		iconCard.add(newBadge);
		newBadge.id(id + 7);
		newBadge.width("25dp");
		newBadge.height("25dp");
		titleColumn = new xxbj(_APPINFO);
		tileColumn.add(titleColumn);
		titleColumn.id(id + 10006);
		// A fixed 66dp width, together with singleLine and the end ellipsis, cuts long titles to
		// one line inside the tile.
		titleColumn.width("66dp");
		titleColumn.height(-2);
		titleColumn.orientation("vertical");
		appTitle = new wb(_APPINFO);
		titleColumn.add(appTitle);
		appTitle.id(id + 2);
		appTitle.width(-1);
		appTitle.height(-2);
		appTitle.text("App_title");
		appTitle.textColor("#2c2c2c");
		appTitle.textStyle("bold");
		appTitle.textSize("12sp");
		appTitle.singleLine(true);
		appTitle.ellipsize("end");
		appTitle.gravity("center");
		appTitle.layout_marginTop("3dp");
		actionCard = new kp(_APPINFO);
		tileColumn.add(actionCard);
		actionCard.id(id + 10007);
		actionCard.width("40dp");
		actionCard.height("22dp");
		actionCard.layout_margin("1dp");
		actionCard.app_cardCornerRadius("15dp");
		actionCard.app_cardElevation("0dp");
		actionCard.layout_gravity("center_horizontal");
		actionCard.layout_marginTop("6dp");
		// The pill is gone from layout, so its "查看" label never shows, yet on_loading still
		// recolors actionButton inside it.
		actionCard.visibility("gone");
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
		appIdText = new wb(_APPINFO);
		// appIdText is gone from layout and only carries the value read at index 5 when the row
		// opens viewapp.iyu.
		tileColumn.add(appIdText);
		appIdText.id(id + 5);
		appIdText.width(-2);
		appIdText.height(-2);
		appIdText.text("wb1");
		appIdText.visibility("gone");
		// The listener is set before linkText exists. That order works because linkText is only
		// read when a tap happens.
		cardContent.st.setOnClickListener(rowClickListener);
		linkText = new wb(_APPINFO);
		// linkText is added to the root, outside the card, and is gone from layout; it holds the
		// value that onRowClick reads at index 8 and parses as JSON.
		list_sjapp_v.add(linkText);
		linkText.id(id + 8);
		linkText.width(-2);
		linkText.height(-2);
		linkText.text("wb1");
		linkText.visibility("gone");
		return list_sjapp_v.st;
	}
}
