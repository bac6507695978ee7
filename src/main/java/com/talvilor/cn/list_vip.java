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
     * One listener per built row. It is attached only to the buy button layer buyButton.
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
	public kp packageCard = null;
	
	/**
	 * 布局: LinearLayout
	 */
	public xxbj cardContent = null;
	
	/**
	 * 布局: LinearLayout
	 */
	public xxbj nameRow = null;
	
	/**
	 * 文字: TextView
	 */
	public wb nameText = null;
	
	/**
	 * 布局: LinearLayout
	 */
	public xxbj dividerTop = null;
	
	/**
	 * 布局: LinearLayout
	 */
	public xxbj descRow = null;
	
	/**
	 * 文字: TextView
	 */
	public wb descText = null;
	
	/**
	 * 布局: LinearLayout
	 */
	public xxbj dividerBottom = null;
	
	/**
	 * 布局: LinearLayout
	 */
	public xxbj priceRow = null;
	
	/**
	 * 文字: TextView
	 */
	public wb priceText = null;
	
	/**
	 * 卡片: CardView
	 */
	public kp buyCard = null;
	
	/**
	 * 布局: LinearLayout
	 */
	public xxbj buyButton = null;
	
	/**
	 * 文字: TextView
	 */
	public wb buyText = null;
	
	/**
	 * 文字: TextView
	 */
	public wb vipIdText = null;
	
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
	public View on_$_viewAutomaticSettingEvent(int idBase,ViewGroup.LayoutParams lp) {
		
		// 创建布局管理器
		list_vip_v = new xxbj(_APPINFO);
		// 设置容器的布局属性
		list_vip_v.st.setLayoutParams(lp == null ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) : lp);
		
		// idBase 0 gives root id 10023. Content views use small offsets 1, 2, 3 and 5, and
		// containers use 10000 and above, so ids stay distinct within one row.
		list_vip_v.id(idBase+10023);
		list_vip_v.width(-1);
		list_vip_v.height(-2);
		list_vip_v.orientation("vertical");
		
		// 创建卡片
		packageCard = new kp(_APPINFO);
		list_vip_v.add(packageCard);
		
		packageCard.id(idBase+10001);
		packageCard.width(-1);
		packageCard.height(-2);
		packageCard.layout_margin("10dp");
		packageCard.app_cardElevation("0dp");
		packageCard.app_cardCornerRadius("8dp");
		
		// 创建布局管理器
		cardContent = new xxbj(_APPINFO);
		packageCard.add(cardContent);
		
		cardContent.id(idBase+10002);
		cardContent.width(-1);
		cardContent.height(-1);
		cardContent.orientation("vertical");
		
		// 创建布局管理器
		nameRow = new xxbj(_APPINFO);
		cardContent.add(nameRow);
		
		nameRow.id(idBase+10003);
		nameRow.width(-1);
		nameRow.height(-2);
		nameRow.orientation("vertical");
		nameRow.padding("8dp");
		nameRow.gravity("center");
		
		// 创建文字
		nameText = new wb(_APPINFO);
		nameRow.add(nameText);
		
		nameText.id(idBase+1);
		nameText.width(-2);
		nameText.height(-2);
		nameText.text("套餐名称");
		nameText.textColor("#FFC107");
		nameText.textSize("17sp");
		
		// 创建布局管理器
		dividerTop = new xxbj(_APPINFO);
		// dividerTop and dividerBottom are 1dp tall bars that split the name, the description and
		// the price.
		cardContent.add(dividerTop);
		
		dividerTop.id(idBase+10005);
		dividerTop.width(-1);
		dividerTop.height("1dp");
		dividerTop.orientation("vertical");
		dividerTop.backgroundColor("#fafafa");
		
		// 创建布局管理器
		descRow = new xxbj(_APPINFO);
		cardContent.add(descRow);
		
		descRow.id(idBase+10006);
		descRow.width(-1);
		descRow.height(-2);
		descRow.orientation("vertical");
		descRow.padding("10dp");
		descRow.gravity("center");
		
		// 创建文字
		descText = new wb(_APPINFO);
		descRow.add(descText);
		
		descText.id(idBase+2);
		descText.width(-2);
		descText.height(-2);
		descText.text("套餐介绍");
		descText.textColor("#FFE082");
		
		// 创建布局管理器
		dividerBottom = new xxbj(_APPINFO);
		cardContent.add(dividerBottom);
		
		dividerBottom.id(idBase+10016);
		dividerBottom.width(-1);
		dividerBottom.height("1dp");
		dividerBottom.orientation("vertical");
		dividerBottom.backgroundColor("#fafafa");
		
		// 创建布局管理器
		priceRow = new xxbj(_APPINFO);
		cardContent.add(priceRow);
		
		priceRow.id(idBase+10008);
		priceRow.width(-1);
		priceRow.height(-2);
		priceRow.orientation("vertical");
		priceRow.gravity("center");
		priceRow.padding("8dp");
		
		// 创建文字
		priceText = new wb(_APPINFO);
		priceRow.add(priceText);
		
		priceText.id(idBase+3);
		priceText.width(-2);
		priceText.height(-2);
		priceText.text("￥99.9");
		priceText.textSize("16sp");
		priceText.textColor("#FFA000");
		
		// 创建卡片
		buyCard = new kp(_APPINFO);
		cardContent.add(buyCard);
		
		buyCard.id(idBase+10004);
		buyCard.width("100dp");
		buyCard.height("35dp");
		buyCard.layout_gravity("center_horizontal");
		buyCard.layout_margin("10dp");
		buyCard.app_cardCornerRadius("6dp");
		buyCard.app_cardElevation("0dp");
		
		// 创建布局管理器
		buyButton = new xxbj(_APPINFO);
		buyCard.add(buyButton);
		
		buyButton.id(idBase+10024);
		buyButton.width(-1);
		buyButton.height(-1);
		buyButton.orientation("vertical");
		buyButton.gravity("center");
		buyButton.backgroundColor("#FFECB3");
		
		// 创建文字
		buyText = new wb(_APPINFO);
		buyButton.add(buyText);
		
		// This label uses a container-range offset, not a small one, so it stays out of the small
		// offsets that onBuyClick reads with ulag.
		buyText.id(idBase+10009);
		buyText.width(-2);
		buyText.height(-2);
		buyText.text("购买");
		buyText.textColor("#FFC107");

		// 绑定点击事件
		buyButton.st.setOnClickListener(onBuyClickListener);
		
		// 创建文字
		vipIdText = new wb(_APPINFO);
		cardContent.add(vipIdText);
		
		// Offset 5 matches the index onBuyClick passes to ulag for vip_id. The view is gone and
		// never shown.
		vipIdText.id(idBase+5);
		vipIdText.width(-2);
		vipIdText.height(-2);
		vipIdText.text("wb1");
		vipIdText.visibility("gone");
		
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
		Object packageName = ulag(v, 1);
		xxbj payPanel = st.xxbj(ss.get("vip_v"));
		wb packageNameText = st.wb(payPanel, "wb2");

		// The view is made visible before dh_jx starts its 350 ms run on it.
		payPanel.visibility("visible");
		dialog.dh_jx(payPanel, 350);

		// The package name is set after the animation starts, so the new text shows while the
		// animation runs.
		packageNameText.text(packageName);
		// 标记开始支付
		ss.put("startpay", "ok");
	}

}
