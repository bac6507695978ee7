package com.talvilor.cn;

import android.view.View;

import app.ui.AppInfo;
import app.ui.iCv6;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.xdbj;
import i6.zenrovia.app.refresh.xxbj;

/**
 * Screen helper that injects a banner and a full-screen insert ad into a host page's containers
 * and sends ad clicks to the llq.iyu page with the target in sss under "link".
 */
public class ad extends iCv6 {

    public final ad lei = this;
    public final ad 类 = this;

    /**
     * Adds a full-width, 100dp image to bannerContainer; tapping it stores link and opens llq.iyu.
     */
    public void hf(Object bannerContainer, Object img_url,Object link) {
        xxbj xxbj1 = st.xxbj(bannerContainer);
        tx tx1 = st.tx();
        tx1.id(1071);
        tx1.scaleType("centerCrop");
        tx1.width(Integer.valueOf(-1));
        tx1.height("100dp");
        tx1.src(img_url);
        tx1.layout_margin("10dp");
        xxbj1.add(tx1);
        tx1.sj.dj(new View.OnClickListener() {
            public void onClick(View p1) {
                sss.put("link",link);
                uigo("llq.iyu");
            }});
    }
    
    /**
     * Overlays a padded full-screen layer with ids 1072 to 1074 on rootContainer. The later
     * lookups by those ids depend on each view being added before it is looked up.
     */
    public void cp(Object rootContainer, Object img_url, Object cpurl) {
        xdbj xdbj1 = st.xdbj(rootContainer);
        xxbj xxbj1 = st.xxbj();
        xxbj1.width(Integer.valueOf(-1));
        xxbj1.height(Integer.valueOf(-1));
        xxbj1.gravity("center");
        xxbj1.padding("10dp");
        xxbj1.id(1072);
        xdbj1.add(xxbj1);
        kp kp1 = st.kp();//背景
        kp1.id(1073);
        kp1.app_cardCornerRadius("8dp");
        kp1.width(Integer.valueOf(-1));
        kp1.height("250dp");
        kp1.app_cardElevation("0dp");
        // Looks up the layer by id 1072, so it must already be added to xdbj1 above.
        st.xxbj(1072).add(kp1);
        tx tx1 = st.tx();//广告
        tx1.width(Integer.valueOf(-1));
        tx1.height(Integer.valueOf(-1));
        tx1.src(img_url);
        tx1.scaleType("centerCrop");
        tx1.id(1074);
        st.kp(1073).add(tx1);
        // Tapping anywhere on the layer outside the image removes the layer by id 1072.
        xxbj1.sj.dj(new View.OnClickListener() {
            public void onClick(View p1) {
     urvw(1072);        }});
        // Tapping the image removes the layer first, then opens the link page with cpurl.
        tx1.sj.dj(new View.OnClickListener() {
            public void onClick(View p1) {
     urvw(1072);
 sss.put("link",cpurl);
 uigo("llq.iyu");
     
        }});
    }
    
    public ad(AppInfo app) {
        super(app);
    }
    
}
