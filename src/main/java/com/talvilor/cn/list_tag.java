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
	public kp kp1 = null;
	
	/**
	 * 布局
	 */
	public xdbj xdbj1 = null;
	
	/**
	 * 布局: LinearLayout
	 */
	public xxbj xxbj1 = null;
	
	/**
	 * 图片: ImageView
	 */
	public tx tx_2 = null;
	
	/**
	 * 布局: LinearLayout
	 */
	public xxbj xxbj2 = null;
	
	/**
	 * 文字: TextView
	 */
	public wb wb_1 = null;
	
	/**
	 * 文字: TextView
	 */
	public wb wb_3 = null;
	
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
	public View on_$_viewAutomaticSettingEvent(int wid,ViewGroup.LayoutParams lp) {
		
		// 创建布局管理器
		list_tag_v = new xxbj(_APPINFO);
		// 设置容器的布局属性
		list_tag_v.st.setLayoutParams(lp == null ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) : lp);
		
		// Container ids are wid plus 10000 or more, and content views are wid plus a small offset.
		// This keeps them apart within one row, so wid 0 gives 10019 here and 2 for the image.
		list_tag_v.id(wid+10019);
		list_tag_v.width("180dp");
		list_tag_v.height("60dp");
		list_tag_v.orientation("vertical");
		
		// 创建卡片
		kp1 = new kp(_APPINFO);
		list_tag_v.add(kp1);
		
		kp1.id(wid+10001);
		kp1.width(-1);
		kp1.height(-1);
		kp1.app_cardCornerRadius("6dp");
		kp1.app_cardElevation("0dp");
		kp1.layout_margin("5dp");
		
		// 创建布局管理器
		xdbj1 = new xdbj(_APPINFO);
		// xdbj1 holds three children in this order: the image layer, the text layer and the hidden
		// wb_3.
		kp1.add(xdbj1);
		
		xdbj1.id(wid+10020);
		xdbj1.width(-1);
		xdbj1.height(-1);
		
		// 创建布局管理器
		xxbj1 = new xxbj(_APPINFO);
		xdbj1.add(xxbj1);
		
		xxbj1.id(wid+10002);
		xxbj1.width(-1);
		xxbj1.height(-1);
		xxbj1.orientation("vertical");
		
		// 创建图片
		tx_2 = new tx(_APPINFO);
		xxbj1.add(tx_2);
		
		tx_2.id(wid+2);
		tx_2.width(-1);
		tx_2.height(-1);
		tx_2.src("@msg.png");
		tx_2.scaleType("centerCrop");
		
		// 创建布局管理器
		xxbj2 = new xxbj(_APPINFO);
		// This layer is added after xxbj1, so it comes after the image in the child order. It
		// fills the same match_parent area.
		xdbj1.add(xxbj2);
		
		xxbj2.id(wid+10003);
		xxbj2.width(-1);
		xxbj2.height(-1);
		xxbj2.orientation("vertical");
		xxbj2.gravity("center");
		
		// 创建文字
		wb_1 = new wb(_APPINFO);
		xxbj2.add(wb_1);
		
		wb_1.id(wid+1);
		wb_1.width(-2);
		wb_1.height(-2);
		wb_1.text("标签名称...");
		wb_1.singleLine(true);
		wb_1.ellipsize("end");
		wb_1.textColor("#ffffff");

		// 绑定点击事件
		xxbj2.st.setOnClickListener(onTextLayoutClickListener);
		
		// 创建文字
		wb_3 = new wb(_APPINFO);
		xdbj1.add(wb_3);
		
		// Offset 3 is the same number onTextLayoutClick passes to ulag, and this view is hidden
		// with gone.
		wb_3.id(wid+3);
		wb_3.width(-2);
		wb_3.height(-2);
		wb_3.text("wb1");
		wb_3.visibility("gone");
		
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
