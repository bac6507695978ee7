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
 * Each row builds its own view tree. The listener is shared across that tree and forwards clicks
 * to onTextLayoutClick.
 */
public class list_tag extends iPv6 {
    private View.OnClickListener onTextLayoutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            list_tag.this.onTextLayoutClick(v);
        }
    };
	/**
	 * 布局: LinearLayout
	 */
	public xxbj list_tag_v = null;
	
	/**
	 * 卡片: CardView
	 */
	public kp tagCard = null;
	
	/**
	 * 布局
	 */
	public xdbj layerLayout = null;
	
	/**
	 * 布局: LinearLayout
	 */
	public xxbj imageLayer = null;
	
	/**
	 * 图片: ImageView
	 */
	public tx tagImage = null;
	
	/**
	 * 布局: LinearLayout
	 */
	public xxbj textLayer = null;
	
	/**
	 * 文字: TextView
	 */
	public wb titleText = null;
	
	/**
	 * 文字: TextView
	 */
	public wb tagIdText = null;
	
	// 自引用
	public final list_tag lei = this;
	/**
	 * Both fields hold this same instance, so either name works for code that expects one of them.
	 */
	public final list_tag 类 = this;
	
	public list_tag(AppInfo info) {
		super(info);
	}
	
	/**
	 * Returns the root of a new tree on every call. The fields always point at the tree built most
	 * recently.
	 */
	@Override
	public View on_$_viewAutomaticSettingEvent(int idBase,ViewGroup.LayoutParams lp) {
		
		// 创建布局管理器
		list_tag_v = new xxbj(_APPINFO);
		// 设置容器的布局属性
		list_tag_v.st.setLayoutParams(lp == null ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) : lp);
		
		// Container ids are idBase plus 10000 or more, and content views are idBase plus a small
		// offset. This keeps them apart within one row, so idBase 0 gives 10019 here and 2 for the image.
		list_tag_v.id(idBase+10019);
		list_tag_v.width("180dp");
		list_tag_v.height("60dp");
		list_tag_v.orientation("vertical");
		
		// 创建卡片
		tagCard = new kp(_APPINFO);
		list_tag_v.add(tagCard);
		
		tagCard.id(idBase+10001);
		tagCard.width(-1);
		tagCard.height(-1);
		tagCard.app_cardCornerRadius("6dp");
		tagCard.app_cardElevation("0dp");
		tagCard.layout_margin("5dp");
		
		// 创建布局管理器
		layerLayout = new xdbj(_APPINFO);
		// layerLayout holds three children in this order: the image layer, the text layer and the
		// hidden tagIdText.
		tagCard.add(layerLayout);
		
		layerLayout.id(idBase+10020);
		layerLayout.width(-1);
		layerLayout.height(-1);
		
		// 创建布局管理器
		imageLayer = new xxbj(_APPINFO);
		layerLayout.add(imageLayer);
		
		imageLayer.id(idBase+10002);
		imageLayer.width(-1);
		imageLayer.height(-1);
		imageLayer.orientation("vertical");
		
		// 创建图片
		tagImage = new tx(_APPINFO);
		imageLayer.add(tagImage);
		
		tagImage.id(idBase+2);
		tagImage.width(-1);
		tagImage.height(-1);
		tagImage.src("@msg.png");
		tagImage.scaleType("centerCrop");
		
		// 创建布局管理器
		textLayer = new xxbj(_APPINFO);
		// This layer is added after imageLayer, so it comes after the image in the child order. It
		// fills the same match_parent area.
		layerLayout.add(textLayer);
		
		textLayer.id(idBase+10003);
		textLayer.width(-1);
		textLayer.height(-1);
		textLayer.orientation("vertical");
		textLayer.gravity("center");
		
		// 创建文字
		titleText = new wb(_APPINFO);
		textLayer.add(titleText);
		
		titleText.id(idBase+1);
		titleText.width(-2);
		titleText.height(-2);
		titleText.text("标签名称...");
		titleText.singleLine(true);
		titleText.ellipsize("end");
		titleText.textColor("#ffffff");

		// 绑定点击事件
		textLayer.st.setOnClickListener(onTextLayoutClickListener);
		
		// 创建文字
		tagIdText = new wb(_APPINFO);
		layerLayout.add(tagIdText);
		
		// Offset 3 is the same number onTextLayoutClick passes to ulag, and this view is hidden
		// with gone.
		tagIdText.id(idBase+3);
		tagIdText.width(-2);
		tagIdText.height(-2);
		tagIdText.text("wb1");
		tagIdText.visibility("gone");
		
		return list_tag_v.st;
	}

	/**
	 * Stores the tag id under "tagid" before uigo, so the id is already in place when the jump
	 * starts.
	 */
	private void onTextLayoutClick(View v) {
		// 目标界面: tag.iyu
		// 上下文数据
		sss.put("tagid", ulag(v, 3));
		// 执行跳转
		uigo("tag.iyu");
	}

}
