package com.talvilor.cn;

import android.view.View;
import android.view.ViewGroup;

import app.ui.AppInfo;
import app.ui.iPv6;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xxbj;

public class list_vip extends iPv6 {
    /**
     * One listener per built row. It is attached only to the buy button layer xxbj7.
     */
    private View.OnClickListener onBuyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            list_vip.this.onBuyClick(v);
        }
    };
	/**
	 * 布局: LinearLayout
	 */
	public xxbj list_vip_v = null;
	
	/**
	 * 卡片: CardView
	 */
	public kp kp1 = null;
	
	/**
	 * 布局: LinearLayout
	 */
	public xxbj xxbj1 = null;
	
	/**
	 * 布局: LinearLayout
	 */
	public xxbj xxbj2 = null;
	
	/**
	 * 文字: TextView
	 */
	public wb wb_1 = null;
	
	/**
	 * 布局: LinearLayout
	 */
	public xxbj xxbj3 = null;
	
	/**
	 * 布局: LinearLayout
	 */
	public xxbj xxbj4 = null;
	
	/**
	 * 文字: TextView
	 */
	public wb wb_2 = null;
	
	/**
	 * 布局: LinearLayout
	 */
	public xxbj xxbj5 = null;
	
	/**
	 * 布局: LinearLayout
	 */
	public xxbj xxbj6 = null;
	
	/**
	 * 文字: TextView
	 */
	public wb wb_3 = null;
	
	/**
	 * 卡片: CardView
	 */
	public kp kp2 = null;
	
	/**
	 * 布局: LinearLayout
	 */
	public xxbj xxbj7 = null;
	
	/**
	 * 文字: TextView
	 */
	public wb wb4 = null;
	
	/**
	 * 文字: TextView
	 */
	public wb wb_5 = null;
	
	// 自引用
	public final list_vip lei = this;
	public final list_vip 类 = this;
	
	/**
	 * Construction only passes info up. No views exist until on_$_viewAutomaticSettingEvent runs.
	 */
	public list_vip(AppInfo info) {
		super(info);
	}
	
	@Override
	public View on_$_viewAutomaticSettingEvent(int wid,ViewGroup.LayoutParams lp) {
		
		// 创建布局管理器
		list_vip_v = new xxbj(_APPINFO);
		// 设置容器的布局属性
		list_vip_v.st.setLayoutParams(lp == null ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) : lp);
		
		// wid 0 gives root id 10023. Content views use small offsets 1, 2, 3 and 5, and containers
		// use 10000 and above, so ids stay distinct within one row.
		list_vip_v.id(wid+10023);
		list_vip_v.width(-1);
		list_vip_v.height(-2);
		list_vip_v.orientation("vertical");
		
		// 创建卡片
		kp1 = new kp(_APPINFO);
		list_vip_v.add(kp1);
		
		kp1.id(wid+10001);
		kp1.width(-1);
		kp1.height(-2);
		kp1.layout_margin("10dp");
		kp1.app_cardElevation("0dp");
		kp1.app_cardCornerRadius("8dp");
		
		// 创建布局管理器
		xxbj1 = new xxbj(_APPINFO);
		kp1.add(xxbj1);
		
		xxbj1.id(wid+10002);
		xxbj1.width(-1);
		xxbj1.height(-1);
		xxbj1.orientation("vertical");
		
		// 创建布局管理器
		xxbj2 = new xxbj(_APPINFO);
		xxbj1.add(xxbj2);
		
		xxbj2.id(wid+10003);
		xxbj2.width(-1);
		xxbj2.height(-2);
		xxbj2.orientation("vertical");
		xxbj2.padding("8dp");
		xxbj2.gravity("center");
		
		// 创建文字
		wb_1 = new wb(_APPINFO);
		xxbj2.add(wb_1);
		
		wb_1.id(wid+1);
		wb_1.width(-2);
		wb_1.height(-2);
		wb_1.text("套餐名称");
		wb_1.textColor("#FFC107");
		wb_1.textSize("17sp");
		
		// 创建布局管理器
		xxbj3 = new xxbj(_APPINFO);
		// xxbj3 and xxbj5 are 1dp tall bars that split the name, the description and the price.
		xxbj1.add(xxbj3);
		
		xxbj3.id(wid+10005);
		xxbj3.width(-1);
		xxbj3.height("1dp");
		xxbj3.orientation("vertical");
		xxbj3.backgroundColor("#fafafa");
		
		// 创建布局管理器
		xxbj4 = new xxbj(_APPINFO);
		xxbj1.add(xxbj4);
		
		xxbj4.id(wid+10006);
		xxbj4.width(-1);
		xxbj4.height(-2);
		xxbj4.orientation("vertical");
		xxbj4.padding("10dp");
		xxbj4.gravity("center");
		
		// 创建文字
		wb_2 = new wb(_APPINFO);
		xxbj4.add(wb_2);
		
		wb_2.id(wid+2);
		wb_2.width(-2);
		wb_2.height(-2);
		wb_2.text("套餐介绍");
		wb_2.textColor("#FFE082");
		
		// 创建布局管理器
		xxbj5 = new xxbj(_APPINFO);
		xxbj1.add(xxbj5);
		
		xxbj5.id(wid+10016);
		xxbj5.width(-1);
		xxbj5.height("1dp");
		xxbj5.orientation("vertical");
		xxbj5.backgroundColor("#fafafa");
		
		// 创建布局管理器
		xxbj6 = new xxbj(_APPINFO);
		xxbj1.add(xxbj6);
		
		xxbj6.id(wid+10008);
		xxbj6.width(-1);
		xxbj6.height(-2);
		xxbj6.orientation("vertical");
		xxbj6.gravity("center");
		xxbj6.padding("8dp");
		
		// 创建文字
		wb_3 = new wb(_APPINFO);
		xxbj6.add(wb_3);
		
		wb_3.id(wid+3);
		wb_3.width(-2);
		wb_3.height(-2);
		wb_3.text("￥99.9");
		wb_3.textSize("16sp");
		wb_3.textColor("#FFA000");
		
		// 创建卡片
		kp2 = new kp(_APPINFO);
		xxbj1.add(kp2);
		
		kp2.id(wid+10004);
		kp2.width("100dp");
		kp2.height("35dp");
		kp2.layout_gravity("center_horizontal");
		kp2.layout_margin("10dp");
		kp2.app_cardCornerRadius("6dp");
		kp2.app_cardElevation("0dp");
		
		// 创建布局管理器
		xxbj7 = new xxbj(_APPINFO);
		kp2.add(xxbj7);
		
		xxbj7.id(wid+10024);
		xxbj7.width(-1);
		xxbj7.height(-1);
		xxbj7.orientation("vertical");
		xxbj7.gravity("center");
		xxbj7.backgroundColor("#FFECB3");
		
		// 创建文字
		wb4 = new wb(_APPINFO);
		xxbj7.add(wb4);
		
		// This label uses a container-range offset, not a small one, so it stays out of the small
		// offsets that onBuyClick reads with ulag.
		wb4.id(wid+10009);
		wb4.width(-2);
		wb4.height(-2);
		wb4.text("购买");
		wb4.textColor("#FFC107");

		// 绑定点击事件
		xxbj7.st.setOnClickListener(onBuyClickListener);
		
		// 创建文字
		wb_5 = new wb(_APPINFO);
		xxbj1.add(wb_5);
		
		// Offset 5 matches the index onBuyClick passes to ulag for vip_id. The view is gone and
		// never shown.
		wb_5.id(wid+5);
		wb_5.width(-2);
		wb_5.height(-2);
		wb_5.text("wb1");
		wb_5.visibility("gone");
		
		return list_vip_v.st;
	}

	/**
	 * Writes vip_id first, then shows the vip_v layout, then sets startpay. Code that reads
	 * startpay can therefore expect vip_id to be set already.
	 */
	private void onBuyClick(View v) {
		// 记录点击的套餐ID
		sss.put("vip_id", ulag(v, 5));
		// 显示 vip_v 布局并播放动画
		yui dialog = new yui(_APPINFO);
		Object priceTextObj = ulag(v, 1);
		xxbj vipVip = st.xxbj(ss.get("vip_v"));
		wb price = st.wb(vipVip, "wb2");

		// The view is made visible before dh_jx starts its 350 ms run on it.
		vipVip.visibility("visible");
		dialog.dh_jx(vipVip, 350);

		// The price text is set after the animation starts, so the new text shows while the
		// animation runs.
		price.text(priceTextObj);
		// 标记开始支付
		ss.put("startpay", "ok");
	}

}
