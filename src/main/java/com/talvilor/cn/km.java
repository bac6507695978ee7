/*
 * Builds a card-key recharge screen and talks to the api's /action/km.php endpoint for it.
 * on_$_viewAutomaticSettingEvent builds the view tree and stores each view in a field, and the
 * other methods use those fields, so it must run first. on_loading requests a purchase URL on a
 * new thread and stores the "msg" of the reply under "buy_url". onBuyLinkClick later reads that
 * key back and passes it to hws. onRechargeClick posts the user and the typed key to the same
 * endpoint and shows the reply's "msg" in a toast.
 */
package com.talvilor.cn;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.bjk;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xdbj;
import i6.zenrovia.app.refresh.xxbj;

import org.json.JSONObject;

public class km extends iPv6 {
	
	/**
	 * The listeners only forward to private methods, and field initialisers assign them before the
	 * view tree is built, so every setOnClickListener call below gets a non-null listener.
	 */
	private View.OnClickListener buyLinkClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onBuyLinkClick(v);
		}
	};
	private View.OnClickListener rechargeClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onRechargeClick(v);
		}
	};
	private View.OnClickListener backClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onBackClick(v);
		}
	};
	
	public km(AppInfo app) {
		super(app);
	}
	
	/**
	 * Each view field stays null until on_$_viewAutomaticSettingEvent assigns it, and on_loading
	 * and the click handlers read rootLayout, keyInput and rechargeButtonLayout without null
	 * checks.
	 */
	public xdbj rootLayout = null;
	
	public xxbj contentLayout = null;
	
	public xxbj titleBar = null;
	
	public tx backButton = null;
	
	public wb titleText = null;
	
	public xxbj formLayout = null;
	
	public kp inputCard = null;
	
	public xxbj inputRow = null;
	
	public tx keyIcon = null;
	
	public bjk keyInput = null;
	
	public kp rechargeCard = null;
	
	public xxbj rechargeButtonLayout = null;
	
	public wb rechargeButtonText = null;
	
	public wb buyLink = null;
	
	public final km lei = this;
	public final km 类 = this;
	
	@Override
	public View on_$_viewAutomaticSettingEvent(int idOffset, ViewGroup.LayoutParams layoutParams) {
		rootLayout = new xdbj(_APPINFO);
		// With no layoutParams given, the root falls back to wrap_content margin params before
		// width and height are set.
		rootLayout.st.setLayoutParams(layoutParams == null ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) : layoutParams);
		rootLayout.id(idOffset + 10011);
		// -1 and -2 are the values of Android's MATCH_PARENT and WRAP_CONTENT, and the code uses
		// them that way throughout.
		rootLayout.width(-1);
		rootLayout.height(-1);
		
		contentLayout = new xxbj(_APPINFO);
		rootLayout.add(contentLayout);
		contentLayout.id(idOffset + 10002);
		contentLayout.width(-1);
		contentLayout.height(-1);
		contentLayout.orientation("vertical");
		contentLayout.backgroundColor("#fafafa");
		
		titleBar = new xxbj(_APPINFO);
		contentLayout.add(titleBar);
		titleBar.id(idOffset + 10003);
		titleBar.width(-1);
		titleBar.height(-2);
		titleBar.orientation("horizontal");
		titleBar.gravity("center_vertical|ceter");
		titleBar.padding("8dp");
		titleBar.layout_marginTop("30dp");
		
		backButton = new tx(_APPINFO);
		titleBar.add(backButton);
		backButton.id(idOffset + 10012);
		backButton.width("25dp");
		backButton.height("25dp");
		backButton.src("@fh.png");
		backButton.st.setOnClickListener(backClickListener);
		
		titleText = new wb(_APPINFO);
		titleBar.add(titleText);
		titleText.id(idOffset + 10013);
		titleText.width(-2);
		titleText.height(-2);
		titleText.text("卡密充值");
		titleText.textColor("#000000");
		titleText.textSize("18sp");
		titleText.layout_marginLeft("3dp");
		
		formLayout = new xxbj(_APPINFO);
		contentLayout.add(formLayout);
		formLayout.id(idOffset + 10005);
		formLayout.width(-1);
		formLayout.height(-1);
		formLayout.orientation("vertical");
		formLayout.gravity("center_horizontal");
		
		inputCard = new kp(_APPINFO);
		formLayout.add(inputCard);
		inputCard.id(idOffset + 10001);
		inputCard.width(-1);
		inputCard.height("40dp");
		inputCard.app_cardCornerRadius("8dp");
		inputCard.layout_marginTop("18dp");
		inputCard.layout_marginLeft("25dp");
		inputCard.layout_marginRight("25dp");
		inputCard.layout_marginBottom("25dp");
		
		inputRow = new xxbj(_APPINFO);
		inputCard.add(inputRow);
		inputRow.id(idOffset + 10006);
		inputRow.width(-1);
		inputRow.height(-1);
		inputRow.orientation("horizontal");
		inputRow.gravity("center_vertical");
		
		keyIcon = new tx(_APPINFO);
		inputRow.add(keyIcon);
		keyIcon.id(idOffset + 10014);
		keyIcon.width("30dp");
		keyIcon.height("25dp");
		keyIcon.src("@km.png");
		keyIcon.layout_marginLeft("6dp");
		
		// keyInput is the only field onRechargeClick reads. Its text starts empty, so the
		// empty-key check fires until the user types.
		keyInput = new bjk(_APPINFO);
		inputRow.add(keyInput);
		keyInput.id(idOffset + 10015);
		keyInput.width(-1);
		keyInput.height(-2);
		keyInput.text("");
		keyInput.layout_marginLeft("6dp");
		// A transparent background lets the rounded inputCard show behind the text.
		keyInput.backgroundColor(Color.TRANSPARENT);
		keyInput.textColor("#1296db");
		keyInput.textColorHint("#1296db");
		keyInput.textSize("13sp");
		keyInput.hint("请输入卡密");
		keyInput.typeface("monospace");
		keyInput.textCursorDrawable("#1296db");
		keyInput.textStyle("bold");
		
		rechargeCard = new kp(_APPINFO);
		formLayout.add(rechargeCard);
		rechargeCard.id(idOffset + 10004);
		rechargeCard.width("80dp");
		rechargeCard.height("38dp");
		rechargeCard.app_cardCornerRadius("12dp");
		rechargeCard.app_cardElevation("0dp");
		
		rechargeButtonLayout = new xxbj(_APPINFO);
		rechargeCard.add(rechargeButtonLayout);
		rechargeButtonLayout.id(idOffset + 10016);
		rechargeButtonLayout.width(-1);
		rechargeButtonLayout.height(-1);
		rechargeButtonLayout.orientation("vertical");
		rechargeButtonLayout.backgroundColor("#1296db");
		rechargeButtonLayout.gravity("center");
		
		rechargeButtonText = new wb(_APPINFO);
		rechargeButtonLayout.add(rechargeButtonText);
		rechargeButtonText.id(idOffset + 10017);
		rechargeButtonText.width(-2);
		rechargeButtonText.height(-2);
		rechargeButtonText.text("充值");
		rechargeButtonText.textColor("#ffffff");
		// The listener sits on rechargeButtonLayout, which fills rechargeCard (-1 by -1), so the
		// whole blue area triggers a recharge and not just the "充值" text.
		rechargeButtonLayout.st.setOnClickListener(rechargeClickListener);
		
		buyLink = new wb(_APPINFO);
		formLayout.add(buyLink);
		buyLink.id(idOffset + 10018);
		buyLink.width(-2);
		buyLink.height(-2);
		// The text is marked up with HTML font-colour and underline tags after a "(html)" prefix,
		// and buyLinkClickListener makes it clickable.
		buyLink.text("(html)<font color='#1296db'><u>购买卡密</u></font>");
		buyLink.layout_gravity("right");
		buyLink.layout_marginRight("30dp");
		buyLink.st.setOnClickListener(buyLinkClickListener);
		
		return rootLayout.st;
	}
	
	@Override
	public void on_loading(Object args) {
		yui dialog = new yui(_APPINFO);
		http httpClient = new http(_APPINFO);
		
		dialog.ztl(true, "#00000000", (int)1);
		dialog.loading(rootLayout, sss.get("loading_style"), sss.get("loading_bgcolor"));
		
		// 获取购买卡密链接
		t(new Thread() {
			@Override
			public void run() {
				// The POST body "type=get_buy_url" selects the purchase-URL request, as opposed to
				// the user/km body onRechargeClick sends to the same endpoint.
				Object res = httpClient.post(sss.get("api") + "/action/km.php", "type=get_buy_url");
				JSONObject st = json(res);
				
				ufnsui(new Runnable() {
					@Override
					public void run() {
						// onBuyLinkClick reads this "buy_url" key, so the link only has the
						// server's value once this step has run.
						ss.put("buy_url", json(st, "get", "msg"));
						dialog.del_loading();
					}
				});
			}
		});
	}
	
	private void onBackClick(View view) {
		end();
	}
	
	/**
	 * Hides the keyboard, shows the loading overlay, checks the key and then posts it on a new
	 * thread. Both exits call urvw(1030) before their toast: the empty-key path and the reply
	 * handler.
	 */
	private void onRechargeClick(View view) {
		// 收起键盘
		endkeyboard();
		
		yui dialog = new yui(_APPINFO);
		http httpClient = new http(_APPINFO);
		dialog.dh_ss(rechargeButtonLayout, 200);
		dialog.loading(rootLayout, sss.get("loading_style"), sss.get("loading_bgcolor"));
		
		// 验证卡密不能为空
		if (zf.dy(keyInput.text(), "")) {
			urvw((int)1030);
			dialog.toast(rootLayout, "卡密不能为空!", sss.get("toastbg"), sss.get("toastcolor"), "center", (int)1500);
			return;
		}
		
		// 提交卡密
		t(new Thread() {
			@Override
			public void run() {
				// The body is built by plain concatenation: user "a" with key "K1" gives
				// "user=a&km=K1". keyInput.text() is read here, inside the new thread.
				Object data = httpClient.post(sss.get("api") + "/action/km.php", "user=" + sss.get("user") + "&km=" + keyInput.text());
				JSONObject st = json(data);
				
				ufnsui(new Runnable() {
					@Override
					public void run() {
						urvw((int)1030);
						// Whatever the server puts in "msg" is shown as is for 2000 ms, so it
						// reports success and failure alike.
						Object msg = json(st, "get", "msg");
						dialog.toast(rootLayout, msg, sss.get("toastbg"), sss.get("toastcolor"), "center", (int)2000);
					}
				});
			}
		});
	}
	
	private void onBuyLinkClick(View view) {
		// Uses the value stored under "buy_url" by on_loading.
		hws(ss.get("buy_url"));
	}
	
}
