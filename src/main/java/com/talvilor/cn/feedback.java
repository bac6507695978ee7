/*
 * Builds a feedback page in code and posts the typed text to a server. The build method lays out a
 * header with a back icon and a title. Below the header it adds a card holding an icon and the
 * input field, and a submit card under that. Tapping the back icon calls end(). Tapping submit
 * closes the keyboard, shows loading on fb_v and posts the user value and the input text through
 * http. It then shows the reply's msg as a toast. on_loading calls ztl on a new yui helper.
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

public class feedback extends iPv6 {
	
private void onBackClick(final View _v) {
	
	 
	
	end();
	
};

/** 
 * 提交反馈
 */
private void onSubmitClick(final View _v) {
	
	
	endkeyboard();
	// A single helper serves both the loading call and the later toast; it is final so the inner
	// Runnable can capture it.
	final yui dialogHelper = new yui(_APPINFO);
	
	// The body is a form string of URL-encoded values. An empty input still sends text= with
	// nothing after it.
	final String postText = "user=" + stobm(sss.get("user"), "utf-8") + "&text=" + stobm(feedbackInput.text(), "utf-8");
	// The client is created here and captured by the Thread below.
	final http httpClient = new http(_APPINFO);
	// The loading style and its background color are read from sss under loading_style and
	// loading_bgcolor.
	dialogHelper.loading(fb_v,  sss.get("loading_style"),  sss.get("loading_bgcolor"));
	
	// The post, the JSON parsing and the msg lookup sit in the run method of a Thread object
	// handed to t, not in the click handler body.
	t(new Thread(){
						public void run(){
							
							// The URL is the sss api value plus a fixed path, so an api value of
							// base gives base/action/feedback.php.
							final Object ret = httpClient.post( sss.get("api") + "/action/feedback.php",postText);
							// This method does not inspect ret or msg; whatever json returns is
							// passed straight to the toast.
							final JSONObject jo = json(ret);
							final Object msg = json(jo,"get","msg");
							
							// urvw(1030) and the toast are wrapped in a Runnable handed to ufnsui;
							// msg is final so that the Runnable can capture it.
							ufnsui(new Runnable()
								{
									public void run()
									{
										
										urvw(1030);
										// The toast is centered, takes 1500 as its duration
										// argument, and reads its background and text colors from
										// sss under toastbg and toastcolor.
										dialogHelper.toast(fb_v,
										msg,
										 sss.get("toastbg"),
										 sss.get("toastcolor"),
										"center",
										1500);
									}
								});
							}
				});
	
	
	
};


	public feedback(AppInfo _appinfo) {
		super(_appinfo);
	}
	/**
	 * Each call creates a new yui helper and passes true, the fully transparent ARGB color
	 * #00000000, and 1 to its ztl method.
	 */
	@Override
	public void on_loading(Object _loading) {
		yui dialogHelper = new yui(_APPINFO);
		dialogHelper.ztl(true, "#00000000", 1);
	}

	private View.OnClickListener submitClickListener = new View.OnClickListener() {@Override
	public void onClick(View _v) {onSubmitClick(_v);}};
	private View.OnClickListener backClickListener = new View.OnClickListener() {@Override
	public void onClick(View _v) {onBackClick(_v);}};
	public xdbj fb_v = null;
	public xxbj contentLayout = null;
	public xxbj headerRow = null;
	public tx backIcon = null;
	public wb titleText = null;
	public xxbj formContainer = null;
	public kp formCard = null;
	public xxbj inputRow = null;
	public tx inputIcon = null;
	/**
	 * Its text is read at submit time, so the post carries whatever the field holds when submit is
	 * tapped.
	 */
	public bjk feedbackInput = null;
	public kp submitCard = null;
	public xxbj submitInner = null;
	public wb submitText = null;
	public final feedback lei = this;
	public final feedback 类 = this;
	/**
	 * Each call rebuilds the page and replaces the widget fields. IDs are _viewId plus distinct
	 * offsets; for example, _viewId 0 gives the root 10175 and feedbackInput 10015.
	 */
	@Override
	public View on_$_viewAutomaticSettingEvent(int _viewId, ViewGroup.LayoutParams _lp) {
		fb_v = new xdbj(_APPINFO);
		// Uses the caller's layout params when given; with null, it falls back to wrap-content
		// MarginLayoutParams.
		fb_v.st.setLayoutParams(_lp == null ? new  ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT): _lp);
		fb_v.id(_viewId + 10175);
		fb_v.width(Integer.valueOf(-1));
		fb_v.height(Integer.valueOf(-1));
		contentLayout = new xxbj(_APPINFO);
		fb_v.add(contentLayout);
		contentLayout.id(_viewId + 10002);
		contentLayout.width(Integer.valueOf(-1));
		contentLayout.height(Integer.valueOf(-1));
		contentLayout.orientation("vertical");
		contentLayout.backgroundColor("#fafafa");
		headerRow = new xxbj(_APPINFO);
		contentLayout.add(headerRow);
		headerRow.id(_viewId + 10003);
		headerRow.width(Integer.valueOf(-1));
		headerRow.height(-2);
		headerRow.orientation("horizontal");
		headerRow.gravity("center_vertical|ceter");
		headerRow.padding("8dp");
		headerRow.layout_marginTop("30dp");
		backIcon = new tx(_APPINFO);
		headerRow.add(backIcon);
		backIcon.id(_viewId + 10012);
		backIcon.width("25dp");
		backIcon.height("25dp");
		backIcon.src("@fh.png");
		// backClickListener already exists from construction, so it can be attached as soon as the
		// icon is built.
		backIcon.st.setOnClickListener(backClickListener);
		titleText = new wb(_APPINFO);
		headerRow.add(titleText);
		titleText.id(_viewId + 10013);
		titleText.width(-2);
		titleText.height(-2);
		titleText.text("反馈");
		titleText.textColor("#000000");
		titleText.textSize("18sp");
		titleText.layout_marginLeft("3dp");
		formContainer = new xxbj(_APPINFO);
		contentLayout.add(formContainer);
		formContainer.id(_viewId + 10005);
		formContainer.width(Integer.valueOf(-1));
		formContainer.height(Integer.valueOf(-1));
		formContainer.orientation("vertical");
		formContainer.gravity("center_horizontal");
		formCard = new kp(_APPINFO);
		formContainer.add(formCard);
		formCard.id(_viewId + 10001);
		formCard.width(Integer.valueOf(-1));
		formCard.height(-2);
		formCard.app_cardCornerRadius("8dp");
		formCard.layout_marginTop("18dp");
		formCard.layout_marginLeft("25dp");
		formCard.layout_marginRight("25dp");
		formCard.layout_marginBottom("25dp");
		inputRow = new xxbj(_APPINFO);
		formCard.add(inputRow);
		inputRow.id(_viewId + 10006);
		inputRow.width(Integer.valueOf(-1));
		inputRow.height(Integer.valueOf(-1));
		inputRow.orientation("horizontal");
		inputRow.gravity("center_vertical|top");
		inputIcon = new tx(_APPINFO);
		inputRow.add(inputIcon);
		inputIcon.id(_viewId + 10014);
		inputIcon.width("30dp");
		inputIcon.height("25dp");
		inputIcon.src("@8b75d87115ab88994b59e14336d25e17..png");
		inputIcon.layout_marginLeft("6dp");
		inputIcon.layout_marginTop("6dp");
		feedbackInput = new bjk(_APPINFO);
		inputRow.add(feedbackInput);
		feedbackInput.id(_viewId + 10015);
		feedbackInput.width(Integer.valueOf(-1));
		feedbackInput.height(-2);
		// The field starts empty, with the hint shown in its place.
		feedbackInput.text("");
		feedbackInput.layout_marginLeft("6dp");
		feedbackInput.backgroundColor(Color.TRANSPARENT);
		feedbackInput.textColor("#9e9e9e");
		feedbackInput.textColorHint("#9e9e9e");
		feedbackInput.textSize("13sp");
		feedbackInput.hint("请输入反馈内容");
		feedbackInput.typeface("monospace");
		feedbackInput.textCursorDrawable("#9e9e9e");
		feedbackInput.textStyle("bold");
		submitCard = new kp(_APPINFO);
		formContainer.add(submitCard);
		submitCard.id(_viewId + 10004);
		submitCard.width("80dp");
		submitCard.height("38dp");
		submitCard.app_cardCornerRadius("12dp");
		submitCard.app_cardElevation("0dp");
		submitInner = new xxbj(_APPINFO);
		submitCard.add(submitInner);
		submitInner.id(_viewId + 10016);
		submitInner.width(Integer.valueOf(-1));
		submitInner.height(Integer.valueOf(-1));
		submitInner.orientation("vertical");
		submitInner.backgroundColor("#F5F5F5");
		submitInner.gravity("center");
		submitText = new wb(_APPINFO);
		submitInner.add(submitText);
		submitText.id(_viewId + 10017);
		submitText.width(-2);
		submitText.height(-2);
		submitText.text("反馈");
		submitText.textColor("#9E9E9E");
		// Submit taps are caught on submitInner, which fills submitCard.
		submitInner.st.setOnClickListener(submitClickListener);
		// Returns the Android view held in fb_v.st.
		return fb_v.st;}}
