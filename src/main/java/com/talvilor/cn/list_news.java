/*
 * Builds one news row: a card with a 180dp by 70dp image on the left and a column holding a
 * two-line title and a grey time line, plus a hidden view that carries the news id. Value views
 * get ids id + 1 to id + 4, and containers get id + 10001 and up. A tap anywhere in the row stores
 * the hidden id in sss under "appnewsid" and opens view_new.iyu.
 */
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

public class list_news extends iPv6 {
	/**
	 * Created with the instance and attached to rowLayout at the end of
	 * on_$_viewAutomaticSettingEvent.
	 */
	private View.OnClickListener rowClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onRowClick(v);
		}
	};
	/**
	 * Stores the row's value at index 4, which matches the hidden newsIdText at id + 4, before
	 * view_new.iyu opens so that page can read it.
	 */
	private void onRowClick(View v) {
		sss.put("appnewsid",ulag(v,4));
		uigo("view_new.iyu");
	}
	/**
	 * The root here is an xdbj, while the other rows in this package use xxbj. All handles stay
	 * null until the view is built.
	 */
	public xdbj list_news_v = null;
	public kp newsCard = null;
	public xxbj rowLayout = null;
	public kp imageCard = null;
	public xxbj imageLayout = null;
	public tx newsImage = null;
	public xxbj textColumn = null;
	public wb titleText = null;
	public wb timeText = null;
	public wb newsIdText = null;
	public final list_news lei = this;
	public final list_news 类 = this;
	public list_news(AppInfo _appinfo) {
		super(_appinfo);
	}

	@Override
	public View on_$_viewAutomaticSettingEvent(int id, ViewGroup.LayoutParams params) {
		list_news_v = new xdbj(_APPINFO);
		list_news_v.st.setLayoutParams(params != null ? params : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		list_news_v.id(id + 10180);
		list_news_v.width(-1);
		list_news_v.height(-2);
		newsCard = new kp(_APPINFO);
		list_news_v.add(newsCard);
		newsCard.id(id + 10004);
		newsCard.width(-1);
		newsCard.height(-2);
		newsCard.app_cardCornerRadius("8dp");
		newsCard.app_cardElevation("0dp");
		newsCard.layout_marginTop("3dp");
		newsCard.layout_marginLeft("3dp");
		newsCard.layout_marginRight("3dp");
		rowLayout = new xxbj(_APPINFO);
		newsCard.add(rowLayout);
		rowLayout.id(id + 10002);
		rowLayout.width(-1);
		rowLayout.height(-2);
		rowLayout.orientation("horizontal");
		rowLayout.padding("8dp");
		rowLayout.gravity("center_vertical");
		imageCard = new kp(_APPINFO);
		rowLayout.add(imageCard);
		imageCard.id(id + 10001);
		imageCard.width("180dp");
		imageCard.height("70dp");
		imageCard.app_cardCornerRadius("8dp");
		imageCard.app_cardElevation("0dp");
		imageCard.layout_margin("1dp");
		imageLayout = new xxbj(_APPINFO);
		imageCard.add(imageLayout);
		imageLayout.id(id + 10003);
		imageLayout.width(-1);
		imageLayout.height(-1);
		imageLayout.orientation("vertical");
		newsImage = new tx(_APPINFO);
		imageLayout.add(newsImage);
		newsImage.id(id + 1);
		newsImage.width(-1);
		newsImage.height(-1);
		newsImage.scaleType("centerCrop");
		textColumn = new xxbj(_APPINFO);
		rowLayout.add(textColumn);
		textColumn.id(id + 10005);
		// textColumn fills the width and height that the image card leaves in the row.
		textColumn.width(-1);
		textColumn.height(-1);
		textColumn.orientation("vertical");
		textColumn.layout_marginLeft("6dp");
		titleText = new wb(_APPINFO);
		textColumn.add(titleText);
		titleText.id(id + 2);
		titleText.width(-1);
		// Zero height with weight 1 lets the title take the column's spare height, which pushes
		// timeText to the bottom. Longer titles stop at two lines and end with an ellipsis.
		titleText.height(0);
		titleText.text("wb1");
		titleText.textSize("15sp");
		titleText.textColor("#232323");
		titleText.ellipsize("end");
		titleText.layout_weight(1);
		titleText.layout_marginBottom("2dp");
		titleText.maxLines(2);
		timeText = new wb(_APPINFO);
		textColumn.add(timeText);
		timeText.id(id + 3);
		timeText.width(-2);
		timeText.height(-2);
		timeText.text("wb2");
		timeText.textSize("12sp");
		timeText.textColor("#BDBDBD");
		timeText.layout_marginBottom("3dp");
		newsIdText = new wb(_APPINFO);
		// newsIdText sits in rowLayout rather than textColumn and is gone from layout; it only
		// carries the value that onRowClick reads at index 4.
		rowLayout.add(newsIdText);
		newsIdText.id(id + 4);
		newsIdText.width(-2);
		newsIdText.height(-2);
		newsIdText.text("wb1");
		newsIdText.visibility("gone");
		// The listener goes on rowLayout, the card's inner row, so a tap on either the image or
		// the text triggers it.
		rowLayout.st.setOnClickListener(rowClickListener);
		return list_news_v.st;
	}
}
