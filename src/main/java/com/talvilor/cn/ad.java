/*
 * Builds two ad views from an image value and a link. hf appends a clickable tx to a banner
 * container. cp stacks a full-size xxbj layer, a 250dp kp card and a tx showing the image onto a
 * root xdbj. Every tap listener is registered through sj.dj. Both image listeners put their link
 * into sss under "link" before calling uigo("llq.iyu"). In cp, taps on the layer and on the image
 * also pass the layer id 1072 to urvw.
 */
package com.talvilor.cn;

import android.view.View;

import app.ui.AppInfo;
import app.ui.iCv6;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.tx;
import i6.zenrovia.app.refresh.xdbj;
import i6.zenrovia.app.refresh.xxbj;

public class ad extends iCv6 {

    public final ad lei = this;
    public final ad 类 = this;

    /**
     * Adds a tx with id 1071 to the container: full width (-1), 100dp high, centerCrop, with a
     * 10dp margin. The link is written under "link" before uigo runs.
     */
    public void hf(Object bannerContainer, Object img_url,Object link) {
        xxbj container = st.xxbj(bannerContainer);
        tx bannerImage = st.tx();
        bannerImage.id(1071);
        bannerImage.scaleType("centerCrop");
        bannerImage.width(Integer.valueOf(-1));
        bannerImage.height("100dp");
        bannerImage.src(img_url);
        bannerImage.layout_margin("10dp");
        container.add(bannerImage);
        bannerImage.sj.dj(new View.OnClickListener() {
            public void onClick(View view) {
                sss.put("link",link);
                uigo("llq.iyu");
            }});
    }
    
    /**
     * The layer fills the root (-1 by -1) and centers a 250dp card with 8dp corners and no
     * elevation. The image fills the card. The ids 1072 to 1074 are fixed literals.
     */
    public void cp(Object rootContainer, Object img_url, Object cpurl) {
        xdbj root = st.xdbj(rootContainer);
        xxbj layer = st.xxbj();
        layer.width(Integer.valueOf(-1));
        layer.height(Integer.valueOf(-1));
        layer.gravity("center");
        layer.padding("10dp");
        layer.id(1072);
        root.add(layer);
        kp card = st.kp();//背景
        card.id(1073);
        card.app_cardCornerRadius("8dp");
        card.width(Integer.valueOf(-1));
        card.height("250dp");
        card.app_cardElevation("0dp");
        // Looks up the layer by id 1072, so it must already be added to root above.
        st.xxbj(1072).add(card);
        tx adImage = st.tx();//广告
        adImage.width(Integer.valueOf(-1));
        adImage.height(Integer.valueOf(-1));
        adImage.src(img_url);
        adImage.scaleType("centerCrop");
        adImage.id(1074);
        // The card is found by id 1073, so it has to be attached above before the image is added
        // to it.
        st.kp(1073).add(adImage);
        // A tap on the layer passes its id 1072 to urvw. The image listener below does the same
        // first, then stores cpurl and calls uigo.
        layer.sj.dj(new View.OnClickListener() {
            public void onClick(View view) {
     urvw(1072);        }});
        adImage.sj.dj(new View.OnClickListener() {
            public void onClick(View view) {
     urvw(1072);
 sss.put("link",cpurl);
 uigo("llq.iyu");
     
        }});
    }
    
    public ad(AppInfo app) {
        super(app);
    }
    
}
