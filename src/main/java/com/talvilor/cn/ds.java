/*
 * Builds a layered view tree in code and handles its two click targets.
 * on_$_viewAutomaticSettingEvent creates the root ds_v and adds four children to it in order. The
 * first is contentLayout, a hidden card with a title, a message, dividers and a small button. The
 * second is cancelLayout, a full-size layer holding a centered confirm button. The third is
 * loadingLayout, a centered 48dp card with an icon, and the last is loadingGif. Each built widget
 * is stored in a public field that stays null until the build method runs. A tap on the confirm
 * button reaches onConfirmClick, and other taps on cancelLayout reach onCancelClick.
 */
package com.talvilor.cn;

import android.view.View;
import android.view.ViewGroup;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.dtt;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xdbj;
import i6.zenrovia.app.refresh.xxbj;

public class ds extends iPv6 {
	
	

/**
 * Runs on a tap of confirmButtonInner; its only effect here is passing true to the inherited syso.
 */
private void onConfirmClick(final View _v) {
	
	syso(true);
	
};

/**
 * Bound to the taps on cancelLayout that the confirm button does not take; the body is empty, so
 * such taps do nothing further.
 */
private void onCancelClick(final View _v) {
	
	
	
};

	public ds(AppInfo _appinfo) {
		super(_appinfo);
	}

	/**
	 * Both listener fields are initialized during construction, before any build call, so they
	 * already exist when the build method attaches them to views.
	 */
	private View.OnClickListener cancelLayoutClickListener = new View.OnClickListener() {@Override
	public void onClick(View _v) {onCancelClick(_v);}};
	private View.OnClickListener confirmButtonClickListener = new View.OnClickListener() {@Override
	public void onClick(View _v) {onConfirmClick(_v);}};
	/**
	 * The root container, whose st view the build method returns.
	 */
	public xdbj ds_v = null;
	public xxbj contentLayout = null;
	public kp cardView = null;
	public xxbj cardContent = null;
	public xxbj titleContainer = null;
	public wb titleText = null;
	public xxbj dividerTop = null;
	public xxbj messageContainer = null;
	public wb messageText = null;
	public xxbj dividerBottom = null;
	public xxbj buttonRow = null;
	public kp cancelButtonCard = null;
	public xxbj cancelButtonInner = null;
	public wb cancelButtonText = null;
	public xxbj cancelLayout = null;
	public xxbj confirmContainer = null;
	public kp confirmButtonCard = null;
	public xxbj confirmButtonInner = null;
	public wb confirmButtonText = null;
	public xxbj loadingLayout = null;
	public kp loadingCard = null;
	public xxbj loadingInner = null;
	public tx loadingIcon = null;
	public dtt loadingGif = null;
	/**
	 * lei and 类 both hold this same instance.
	 */
	public final ds lei = this;
	public final ds 类 = this;
	/**
	 * Each call builds a new tree and replaces every widget field with new objects, so fields from
	 * an earlier call no longer point at the returned view.
	 */
	@Override
	public View on_$_viewAutomaticSettingEvent(int _viewId, ViewGroup.LayoutParams _lp) {
		ds_v = new xdbj(_APPINFO);
		// Uses the caller's layout params when given; with null, it falls back to wrap-content
		// MarginLayoutParams.
		ds_v.st.setLayoutParams(_lp == null ? new  ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT): _lp);
		// Each ID is _viewId plus a fixed offset, and no two offsets in this method are equal, so
		// IDs are unique within the tree; with _viewId 0 the root gets 10170 and contentLayout
		// gets 10002.
		ds_v.id(_viewId + 10170);
		// -1 and -2 match Android's MATCH_PARENT and WRAP_CONTENT constants.
		ds_v.width(Integer.valueOf(-1));
		ds_v.height(Integer.valueOf(-1));
		contentLayout = new xxbj(_APPINFO);
		ds_v.add(contentLayout);
		contentLayout.id(_viewId + 10002);
		contentLayout.width(Integer.valueOf(-1));
		contentLayout.height(Integer.valueOf(-1));
		contentLayout.orientation("vertical");
		contentLayout.gravity("center");
		// The card starts gone, so it takes no space and is not drawn until its visibility is
		// changed.
		contentLayout.visibility("gone");
		cardView = new kp(_APPINFO);
		contentLayout.add(cardView);
		cardView.id(_viewId + 10001);
		cardView.width(Integer.valueOf(-1));
		cardView.height(-2);
		cardView.layout_margin("25dp");
		cardView.app_cardCornerRadius("8dp");
		cardContent = new xxbj(_APPINFO);
		cardView.add(cardContent);
		cardContent.id(_viewId + 10003);
		cardContent.width(Integer.valueOf(-1));
		cardContent.height(Integer.valueOf(-1));
		cardContent.orientation("vertical");
		titleContainer = new xxbj(_APPINFO);
		cardContent.add(titleContainer);
		titleContainer.id(_viewId + 10005);
		titleContainer.width(Integer.valueOf(-1));
		titleContainer.height(-2);
		titleContainer.orientation("vertical");
		titleContainer.padding("8dp");
		titleText = new wb(_APPINFO);
		titleContainer.add(titleText);
		titleText.id(_viewId + 10013);
		titleText.width(-2);
		titleText.height(-2);
		// titleText and messageText start with fixed default strings that can be replaced later
		// through their public fields.
		titleText.text("温馨提示");
		titleText.textStyle("bold");
		titleText.textColor("#000000");
		titleText.textSize("16sp");
		dividerTop = new xxbj(_APPINFO);
		cardContent.add(dividerTop);
		dividerTop.id(_viewId + 10006);
		dividerTop.width(Integer.valueOf(-1));
		dividerTop.height("1dp");
		dividerTop.orientation("vertical");
		dividerTop.backgroundColor("#FAFAFA");
		messageContainer = new xxbj(_APPINFO);
		cardContent.add(messageContainer);
		messageContainer.id(_viewId + 10016);
		messageContainer.width(Integer.valueOf(-1));
		messageContainer.height(-2);
		messageContainer.orientation("vertical");
		messageContainer.padding("8dp");
		messageText = new wb(_APPINFO);
		messageContainer.add(messageText);
		messageText.id(_viewId + 10017);
		messageText.width(-2);
		messageText.height(-2);
		messageText.text("弹窗内容");
		messageText.textColor("#616161");
		dividerBottom = new xxbj(_APPINFO);
		cardContent.add(dividerBottom);
		dividerBottom.id(_viewId + 10008);
		dividerBottom.width(Integer.valueOf(-1));
		dividerBottom.height("1dp");
		dividerBottom.orientation("vertical");
		dividerBottom.backgroundColor("#FAFAFA");
		buttonRow = new xxbj(_APPINFO);
		cardContent.add(buttonRow);
		buttonRow.id(_viewId + 10024);
		buttonRow.width(Integer.valueOf(-1));
		buttonRow.height("50dp");
		buttonRow.orientation("vertical");
		// Although it is named a row, buttonRow is vertical; its right|center_vertical gravity
		// pushes the single cancel card to the right edge of the 50dp strip.
		buttonRow.gravity("right|center_vertical");
		cancelButtonCard = new kp(_APPINFO);
		buttonRow.add(cancelButtonCard);
		cancelButtonCard.id(_viewId + 10004);
		cancelButtonCard.width(-2);
		cancelButtonCard.height("30dp");
		cancelButtonCard.app_cardCornerRadius("8dp");
		cancelButtonCard.app_cardElevation("0dp");
		cancelButtonCard.layout_marginRight("8dp");
		cancelButtonCard.layout_marginTop("8dp");
		cancelButtonInner = new xxbj(_APPINFO);
		cancelButtonCard.add(cancelButtonInner);
		cancelButtonInner.id(_viewId + 10071);
		cancelButtonInner.width(Integer.valueOf(-1));
		cancelButtonInner.height(Integer.valueOf(-1));
		cancelButtonInner.orientation("vertical");
		cancelButtonInner.paddingLeft("6dp");
		cancelButtonInner.paddingRight("6dp");
		cancelButtonInner.paddingTop("3dp");
		cancelButtonInner.paddingBottom("3dp");
		cancelButtonInner.gravity("center");
		cancelButtonInner.backgroundColor("#616161");
		cancelButtonText = new wb(_APPINFO);
		cancelButtonInner.add(cancelButtonText);
		cancelButtonText.id(_viewId + 10018);
		cancelButtonText.width(-2);
		cancelButtonText.height(-2);
		cancelButtonText.text("wb3");
		cancelButtonText.textColor("#ffffff");
		cancelButtonText.textSize("12sp");
		// cancelLayout is a second full-size child of the root, separate from the hidden card, and
		// its click listener makes its whole area a tap target.
		cancelLayout = new xxbj(_APPINFO);
		ds_v.add(cancelLayout);
		cancelLayout.id(_viewId + 10102);
		cancelLayout.width(Integer.valueOf(-1));
		cancelLayout.height(Integer.valueOf(-1));
		cancelLayout.orientation("vertical");
		confirmContainer = new xxbj(_APPINFO);
		cancelLayout.add(confirmContainer);
		confirmContainer.id(_viewId + 10103);
		confirmContainer.width(Integer.valueOf(-1));
		confirmContainer.height(-2);
		confirmContainer.orientation("vertical");
		confirmContainer.padding("10dp");
		confirmContainer.gravity("center");
		confirmButtonCard = new kp(_APPINFO);
		confirmContainer.add(confirmButtonCard);
		confirmButtonCard.id(_viewId + 10007);
		confirmButtonCard.width(-2);
		confirmButtonCard.height("38dp");
		confirmButtonCard.app_cardCornerRadius("10dp");
		confirmButtonCard.app_cardElevation("0dp");
		confirmButtonInner = new xxbj(_APPINFO);
		confirmButtonCard.add(confirmButtonInner);
		confirmButtonInner.id(_viewId + 10104);
		confirmButtonInner.width(Integer.valueOf(-1));
		confirmButtonInner.height(Integer.valueOf(-1));
		confirmButtonInner.orientation("vertical");
		confirmButtonInner.gravity("center");
		confirmButtonInner.backgroundColor("#F06292");
		confirmButtonInner.paddingLeft("15dp");
		confirmButtonInner.paddingRight("15dp");
		confirmButtonText = new wb(_APPINFO);
		confirmButtonInner.add(confirmButtonText);
		confirmButtonText.id(_viewId + 10009);
		confirmButtonText.width(-2);
		confirmButtonText.height(-2);
		confirmButtonText.text("提示");
		confirmButtonText.textColor("#ffffff");
		// Android delivers a click to the innermost clickable view, so taps on confirmButtonInner
		// go to its own listener and only the taps outside it reach cancelLayout's listener.
		confirmButtonInner.st.setOnClickListener(confirmButtonClickListener);
		cancelLayout.st.setOnClickListener(cancelLayoutClickListener);
		// loadingLayout and the later loadingGif get no visibility setting here.
		loadingLayout = new xxbj(_APPINFO);
		ds_v.add(loadingLayout);
		loadingLayout.id(_viewId + 10105);
		loadingLayout.width(Integer.valueOf(-1));
		loadingLayout.height(Integer.valueOf(-1));
		loadingLayout.orientation("vertical");
		loadingLayout.gravity("center");
		loadingCard = new kp(_APPINFO);
		loadingLayout.add(loadingCard);
		loadingCard.id(_viewId + 10110);
		loadingCard.width("48dp");
		loadingCard.height("48dp");
		loadingCard.app_cardCornerRadius("8dp");
		loadingInner = new xxbj(_APPINFO);
		loadingCard.add(loadingInner);
		loadingInner.id(_viewId + 10107);
		loadingInner.width(Integer.valueOf(-1));
		loadingInner.height(Integer.valueOf(-1));
		loadingInner.orientation("vertical");
		loadingInner.gravity("center");
		loadingIcon = new tx(_APPINFO);
		loadingInner.add(loadingIcon);
		loadingIcon.id(_viewId + 10014);
		loadingIcon.width("25dp");
		loadingIcon.height("25dp");
		loadingIcon.src("@res/loading-stylea.png");
		loadingGif = new dtt(_APPINFO);
		ds_v.add(loadingGif);
		loadingGif.id(_viewId + 10171);
		loadingGif.width(-2);
		loadingGif.height(-2);
		loadingGif.src("@a.gif");
		// Returns the Android view held in st rather than the wrapper object.
		return ds_v.st;
	}
}
