/*
 * Builds overlays on top of a container looked up by id: a one-button dialog, a timed toast and a
 * loading card. Each is a tree of layouts, cards and text views with fixed numeric ids (1000–1012,
 * 1020–1024, 1030–1033), so later calls can find or remove them by number. Each builder first
 * removes its own earlier overlay when its flag in sss is set, and sets that flag to true once the
 * new tree is built. The dialog button passes a semicolon-separated command string to code(),
 * which runs one action per piece. toast and del_loading wait on a background thread and post the
 * removal back to the UI thread through ufnsui.
 */
package com.talvilor.cn;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import app.ui.AppInfo;
import app.ui.iCv6;
import i6.zenrovia.app.refresh.dtt;
import i6.zenrovia.app.refresh.kp;
import i6.zenrovia.app.refresh.wb;
import i6.zenrovia.app.refresh.xdbj;
import i6.zenrovia.app.refresh.xxbj;

/**
 * Every unqualified helper used below (st, sss, ss, urvw, endkeyboard, ufnsui, uigo and others)
 * comes from iCv6 or its ancestors, because the class declares no other fields or methods of its
 * own.
 */
public class yui extends iCv6 {

/**
 * A self reference that the anonymous Thread subclasses in toast and del_loading use to call this
 * object's methods.
 */
public final  yui lei = this;
public final  yui 类 = this;

    
		/**
		 * Forwards the status flag first, then the status bar colour and icon mode pair, to the
		 * same xt.pm() target.
		 */
		public void ztl(boolean status, Object color, Object iconMode) {
			xt.pm().ztl(status);
			xt.pm().ztl(color, iconMode);
		}
	

	/**
	 * Passes appInfo straight to iCv6; the only state this class adds is the two self references.
	 */
	public yui(AppInfo appInfo) {
		super(appInfo);
	}
  



    /**
     * Shows a titled dialog with one button inside the container found by container_anid. The
     * button runs the dm command string through code(). A second call while "yui_utws" is true
     * first removes the layer with id 1000, so only one dialog exists at a time.
     */
    public void utws(Object container_anid, Object title, Object contentText, Object buttonText, Object txt_color, Object li_color, Object btn_color, Object btn_bg_color, Object bj_color, Object hx_color, Object dm) {


                    // 隐藏输入法
                    endkeyboard();

                    // 判断全局变量是否为true
                    if (zf.dy(sss.get("yui_utws"), true)) {
                        // 移除视图
                        urvw(1000);
                    }

                     
                 
                    // 创建相对布局容器
                    xdbj dialogContainer = st.xdbj(container_anid);

                    
                    // 背景透明层
                    xxbj backgroundLayer = st.xxbj();
                    // The colour is in #AARRGGBB form: alpha 0x8e (142 of 255, about 56%) over
                    // black, so the container underneath shows through dimmed.
                    backgroundLayer.backgroundColor("#8e000000");
                    backgroundLayer.id(1000);
                    backgroundLayer.orientation("vertical");
                    // -1 and -2 are the values of Android's MATCH_PARENT and WRAP_CONTENT, so this
                    // layer spans the whole container.
                    backgroundLayer.width(-1);
                    backgroundLayer.height(-1);
                    backgroundLayer.gravity("center");
                    backgroundLayer.padding("25dp");
                    dialogContainer.add(backgroundLayer);

                     

 
                     

                     // 卡片背景
                     kp fullScreenCard = st.kp();

                     fullScreenCard.id(1001);
                     fullScreenCard.width(-1);
                     fullScreenCard.height(-2);
                     fullScreenCard.app_cardElevation("0dp");
                     fullScreenCard.app_cardCornerRadius("8dp");
                   
                     // The scrim is looked up again by id 1000 after being added; the card, the
                     // fade-in and the tap listener below all go through this lookup.
                     xxbj backgroundLayer2 = st.xxbj(1000);
                     backgroundLayer2.add(fullScreenCard);


                          // 创建线性布局作为全屏卡片的容器
                       xxbj fullscreenCardContainer = st.xxbj();
                       fullscreenCardContainer.id(1002);
                       fullscreenCardContainer.width(-1);
                       fullscreenCardContainer.height(-1);
                       fullscreenCardContainer.backgroundColor(bj_color);
                       fullscreenCardContainer.orientation("vertical");

            
                       // 将线性布局添加到全屏卡片中
                    st.kp(1001).add(fullscreenCardContainer);


 

                    xxbj titleBlock = st.xxbj();

                    titleBlock.id(1003);
                    titleBlock.width(-1);
                    titleBlock.height(-2);
                    titleBlock.orientation("vertical");
                    titleBlock.padding("8dp");
                     
            
                    // 将线性布局添加到全屏卡片中
                    xxbj cardContainer = st.xxbj(1002);
                    // cardContainer is vertical, so the order of its add calls sets the stack from
                    // top to bottom: title 1003, divider 1005, content 1006, divider 1012, button
                    // row 1008.
                    cardContainer.add(titleBlock);



                     
                      wb textView =  st.wb();
                       textView.id(1004);
                       textView.width(-2);
                       textView.height(-2);
                       textView.textStyle("bold");
                       // The title is bold at 16dp, while the button label below uses 12sp.
                       textView.textSize("16dp");
                       textView.text(title);
                       textView.textColor(txt_color);
                       // 将TextView添加到线性布局中
                       st.xxbj(1003).add(textView);
                        
                           
                                         

                       // 分割线
                       xxbj dividerTop = st.xxbj();
                       dividerTop.id(1005);
                       dividerTop.width(-1);
                       // A 1dp strip in hx_color that spans the full width; the same colour is
                       // used for the lower divider 1012.
                       dividerTop.height("1dp");
                       dividerTop.orientation("vertical");
                       dividerTop.backgroundColor(hx_color);
                       // 将分割线添加到布局中
                      cardContainer.add(dividerTop);


                       // 内容区线性布局
                       xxbj contentBlock = st.xxbj();
                       contentBlock.id(1006);
                       contentBlock.orientation("vertical");
                       contentBlock.width(-1);
                       contentBlock.height(-2);
                       contentBlock.padding("8dp");
                        // 将内容区线性布局添加到布局中
                      cardContainer.add(contentBlock);
                       

                        // 内容文本
                         wb contentTextView =  st.wb();

                          contentTextView.id(1007);
                          contentTextView.width(-2);
                          contentTextView.height(-2);
                          contentTextView.textColor(li_color);
                          // Only txt_color reaches the title; the body text uses li_color.
                          contentTextView.text(contentText);
                         // 将内容文本添加到内容区
                        st.xxbj(1006).add(contentTextView);

 



                    xxbj dividerBottom = st.xxbj();

                    dividerBottom.id(1012);
                    dividerBottom.width(-1);
                    dividerBottom.height("1dp");
                    dividerBottom.orientation("vertical");
                    dividerBottom.backgroundColor(hx_color);

                   // 将分割线添加到布局中
                   cardContainer.add(dividerBottom);


                    xxbj buttonRow = st.xxbj();

                    buttonRow.id(1008);
                    buttonRow.width(-1);
                    // The row is 50dp tall and the button card inside it is 30dp with an 8dp top
                    // margin, which leaves 12dp below the button.
                    buttonRow.height("50dp");
                    buttonRow.orientation("vertical");
                    buttonRow.paddingRight("8dp");
                    // The row is vertical but holds a single child, so right|center_vertical
                    // pushes the button card to the right edge, and paddingRight plus the card's
                    // right margin keep it 16dp in from that edge.
                    buttonRow.gravity("right|center_vertical");

                   // 将线性布局添加到布局中
                   cardContainer.add(buttonRow);

                    

                    kp buttonCard = st.kp();

                    buttonCard.id(1009);
                    buttonCard.width(-2);
                    buttonCard.height("30dp");
                    buttonCard.app_cardCornerRadius("8dp");
                    buttonCard.app_cardElevation("0dp");
                    buttonCard.layout_marginTop("8dp");
                    buttonCard.layout_marginRight("8dp");

                   // 将按钮卡片添加到布局中
                   st.xxbj(1008).add(buttonCard);


                     
                    xxbj buttonInner = st.xxbj();

                    buttonInner.id(1010);
                    buttonInner.width(-1);
                    buttonInner.height(-1);
                    buttonInner.orientation("vertical");
                    buttonInner.paddingTop("3dp");
                    buttonInner.paddingBottom("3dp");
                    buttonInner.paddingLeft("6dp");
                    buttonInner.paddingRight("6dp");
                    // btn_bg_color fills the inner layout, not the card, so the card's 8dp corner
                    // radius shapes the coloured area.
                    buttonInner.backgroundColor(btn_bg_color);
                    buttonInner.gravity("center");

                   // 将线性布局添加到按钮卡片中
                   st.kp(1009).add(buttonInner);


                    wb buttonTextView = st.wb();

                     buttonTextView.id(1011);
                     buttonTextView.width(-2);
                     buttonTextView.height(-2);
                     buttonTextView.textColor(btn_color);
                     buttonTextView.textSize("12sp");
                     buttonTextView.text(buttonText);

                    // 将文本设置到布局中
                   st.xxbj(1010).add(buttonTextView);
                   
                   
                   // The handler below reads anid and dm from ss at click time, not when it is
                   // created, so it runs whatever ss holds under these keys at that moment.
                   ss.put("anid",1009);
                   ss.put("dm",dm);

                   // The OnClickListener is attached to the label view 1011, not the card 1009; a
                   // tap first plays dh_ss on 1009 for 100 ms, then runs the command string.
                   buttonTextView.sj.dj(new  View.OnClickListener() {
       			public void onClick(View v) {
       			     
       			     dh_ss(ss.get("anid"),100);
       			    
                   
       			
       			     // The commands may include close(utws), which removes layer 1000 and, with
       			     // it, this button.
       			     code(ss.get("dm"));
       			}});
                   

                   
  
               // 显示淡入动画
               dh_jx(backgroundLayer2, 350);

              // 设置全局变量  
              sss.put("yui_utws", true);   
              
              
              // Taps on the scrim that miss the card reach this listener, and its only action is
              // syso with a fixed message.
              backgroundLayer2.sj.dj(new  View.OnClickListener() {
       			public void onClick(View v) {
       			    
       			    syso("禁止点击");
       			}});
                  
				    

    }









    /**
     * Shows msg in a 40dp card inside the container found by toast_anid, over a scrim whose
     * gravity is wz. For wz of top, center or bottom the card also slides or scales in over 300
     * ms; for any other value it appears without animation. After ztsj is passed to stop on a
     * background thread, layer 1020 is removed on the UI thread. yb_colo colours the card and
     * text_colo the text.
     */
    public void toast(Object toast_anid, Object msg, Object yb_colo, Object text_colo, Object wz, Object ztsj) {

                    
                    // 隐藏输入法
                    endkeyboard();

                    // 判断全局变量是否为true
                    if (zf.dy(sss.get("toast"), true)) {
                        // The flag is cleared before the old layer is removed and set back to true
                        // at the end, once the new toast exists.
                        sss.put("toast", false);
                        urvw(1020);
                    }
                     

                    xdbj dialogContainer = st.xdbj(toast_anid);
                    
                    xxbj toastLayer = st.xxbj();
                    toastLayer.id(1020);
                    toastLayer.backgroundColor("#8e000000");
                    toastLayer.width(-1);
                    toastLayer.height(-1);
                    // The same wz value both positions the card through gravity and picks the
                    // animation further down.
                    toastLayer.gravity(wz);
                    toastLayer.orientation("vertical");
                    dialogContainer.add(toastLayer);

                    xxbj toastRow = st.xxbj();
                    toastRow.width(-1);
                    // With 30dp of padding top and bottom, the 100dp row leaves 40dp of inner
                    // height, exactly the card's height.
                    toastRow.height("100dp");
                    toastRow.paddingBottom("30dp");
                    toastRow.paddingTop("30dp");
                    toastRow.orientation("vertical");
                    toastRow.gravity("center");
                    toastRow.id(1024);
                    st.xxbj(1020).add(toastRow);

                    kp dialogCard = st.kp();
                    dialogCard.id(1021);
                    dialogCard.width(-2);
                    dialogCard.height("40dp");
                    dialogCard.app_cardCornerRadius("6dp");
                    dialogCard.app_cardElevation("0dp");
                   st.xxbj(1024).add(dialogCard);

                    xxbj toastContent = st.xxbj();
                    toastContent.id(1022);
                    toastContent.width(-1);
                    toastContent.height(-1);
                    toastContent.orientation("vertical");
                    toastContent.gravity("center");
                    toastContent.padding("5dp");
                    toastContent.backgroundColor(yb_colo);
                    st.kp(1021).add(toastContent);

                    wb textView = st.wb();
                    textView.id(1023);
                    textView.width(-2);
                    textView.height(-2);
                    textView.text(msg);
                    textView.textColor(text_colo);
                    // singleLine together with ellipsize "end" keeps a long message on one line
                    // cut off with an ellipsis, so it cannot grow past the 40dp card.
                    textView.singleLine(true);
                    textView.ellipsize("end"); 
                    st.xxbj(1022).add(textView);
                    
                    
                    // Example: wz "top" lets dh_top_to_bottom drop card 1021 into place, "bottom"
                    // raises it with dh_bottom_to_top, and "center" scales it with dh_ss.
                    if(zf.dy(wz,"top")){
                       dh_top_to_bottom(1021,300);
                    }else if(zf.dy(wz,"center")){
                       dh_ss(1021,300);
                    }else if(zf.dy(wz,"bottom")){
                       dh_bottom_to_top(1021,300);
                       }
                       
                   sss.put("toast", true);
                    
                   // The wait runs off the UI thread, and the removal of 1020 is posted back
                   // through ufnsui. Two overlapping toasts share id 1020; a newer toast has
                   // already taken this one away, so its timer leaves the newer one alone.
                   Thread thread = new java.lang.Thread () {
 		public void run() {
                         
                       // lei is needed here because inside this Thread subclass an unqualified
                       // stop would be looked up on Thread, which declares its own stop methods.
                       lei.stop(ztsj);

 
 			ufnsui(new Runnable() {
 				public void run() {
 					// 线程更新ui
  					
 					
 				           if (toastLayer.st.getParent() != null) urvw(1020);
 					    
 				}
 			});
 			
 		}
  
 	}; 
                 t(thread);

        

    
              

    }












    /**
     * Shows a 48dp card with an animated image over a dimming scrim in target_anid, with dh_colo
     * filling the card. wz values 1 to 4 pick a.gif to d.gif. The scrim fades in over 600 ms and
     * stays until del_loading or the next loading call removes 1030.
     */
    public void loading(Object target_anid, Object wz, Object dh_colo) {

          // 判断全局变量是否为true
          if (zf.dy(sss.get("yui_loading"), true)) {
              // 移除视图
              urvw(1030);
              // The flag is cleared right after the removal and set to true again at the end, once
              // the new layer is built.
              sss.put("yui_loading", false);
          }

          // 创建相对布局容器
          xdbj dialogContainer = st.xdbj(target_anid);

       

          // 背景透明层
          xxbj backgroundLayer = st.xxbj();
          backgroundLayer.backgroundColor("#8e000000");
          backgroundLayer.id(1030);
          backgroundLayer.orientation("vertical");
          backgroundLayer.width(-1);
          backgroundLayer.height(-1);
          backgroundLayer.gravity("center");

          // 将背景透明层添加到相对布局中
          dialogContainer.add(backgroundLayer);

         // The scrim is fetched by id 1030 after being added; the card, the tap listener and the
         // later removal all refer to that id.
         xxbj backgroundLayer2 = st.xxbj(1030);

  
    
  
        kp  dh_card = st.kp(); 

           dh_card.id(1031);
           dh_card.width("48dp");
           dh_card.height("48dp");
           dh_card.app_cardCornerRadius("8dp"); 

          backgroundLayer2.add(dh_card);
  

        // The card is looked up by 1031 after it has been attached, and the inner layout 1032 goes
        // into it.
        kp child_dh_card = st.kp(1031);
 
        xxbj dh_card_lin = st.xxbj();

        dh_card_lin.id(1032);
        dh_card_lin.backgroundColor(dh_colo);
        dh_card_lin.width(-1);
        dh_card_lin.height(-1);
        dh_card_lin.orientation("vertical");
        dh_card_lin.gravity("center");

        // 将线性布局添加到卡片中
        child_dh_card.add(dh_card_lin);







    
       xxbj zjb_1 = st.xxbj(1032); 

       dtt  dh_gif =  st.dtt();

          dh_gif.id(1033);
          // The 18dp image sits centred in the 48dp card, leaving (48 − 18) / 2 = 15dp on each
          // side.
          dh_gif.width("18dp");
          dh_gif.height("18dp");
          dh_gif.scaleType("centerCrop");
           
          // Each branch attaches dh_gif itself, so for a wz outside 1 to 4 the image is configured
          // but never added, and the card shows only dh_colo.
          if(zf.dy(wz,1)){ 
             dh_gif.src("@a.gif");
          // 将图片元素添加到线性布局
          zjb_1.add(dh_gif);
          }else if(zf.dy(wz,2)){
             dh_gif.src("@b.gif");
          // 将图片元素添加到线性布局
          zjb_1.add(dh_gif);
          }else if(zf.dy(wz,3)){
             dh_gif.src("@c.gif");
          // 将图片元素添加到线性布局
          zjb_1.add(dh_gif);
          }else if(zf.dy(wz,4)){
             dh_gif.src("@d.gif");
          // 将图片元素添加到线性布局
          zjb_1.add(dh_gif);
          }

          
      
 

   
 

          // As in utws, taps on the scrim outside the card only trigger syso.
          backgroundLayer2.sj.dj(new  View.OnClickListener() {
       			public void onClick(View v) {
       			    
       			    syso("禁止点击");
       			}});
              
       // 设置全局变量  
      sss.put("yui_loading", true);   

      // 显示淡入动画
      dh_jx(backgroundLayer, 600);



    }






    /**
     * Waits 1500 ms, then fades out and removes id 1030 on the UI thread; when an earlier call has
     * already removed it, there is nothing left to do. The "yui_loading" flag is not reset here, so
     * the next loading call still takes its removal branch.
     */
    public void del_loading() {

       Thread thread = new java.lang.Thread () {
 		public void run() {
                         
                       // The 1500 ms wait is fixed and does not depend on how long the loading
                       // card has been visible.
                       lei.stop(1500);

 
 			ufnsui(new Runnable() {
 				public void run() {
 					// 线程更新ui
 					xxbj linearLayout =st.xxbj(1030) ;
 					if (linearLayout == null) return;

 					
        		    // urvw(1030) runs in the same Runnable right after dh_jy returns, without
        		    // waiting for the 600 ms fade.
        		    dh_jy(linearLayout, 600);
 
        		    urvw(1030);    
 					    
 				}
 			});
 			
 		}
  
 	}; 
        t(thread);

     }





    
    /**
     * Scales the view found by view_anid from half size to full size around its own centre (pivots
     * 0.5, 0.5 relative to itself), with the arguments in ScaleAnimation's constructor order. The
     * dialog button uses it at 100 ms and the centred toast at 300 ms.
     */
    public void dh_ss(Object view_anid, Object duration) {

         ScaleAnimation animation = dhs(
           0.5f, 1.0f, 0.5f, 1.0f,
           Animation.RELATIVE_TO_SELF, 
           0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            
            dh(animation,"duration", duration);
            
         st.st(view_anid).dh(animation);
    }



    /**
     * The arguments are in TranslateAnimation order (fromX, toX, fromY, toY): x goes from -500 to
     * 0, so the view moves in from the left to its own spot.
     */
    public void dh_left_to_right(Object view_anid, Object duration) {

         TranslateAnimation animation = dht(
                    -500, 0, 0, 0);
                    
                   dh(animation,"duration", duration);
                    
         st.st(view_anid).dh(animation);

    }



    public void dh_right_to_left(Object view_anid, Object duration) {

         // x goes from 0 to 500, so the view starts at its own spot and moves 500 units to the
         // right.
         TranslateAnimation animation = dht(
                    0, 500, 0, 0);
                    
                   dh(animation,"duration", duration);
                    
         st.st(view_anid).dh(animation);

    }


    public void dh_bottom_to_top(Object view_anid, Object duration) {

         // y goes from 500 to 0, so the view rises into place from below; the bottom toast uses
         // it.
         TranslateAnimation animation = dht(
                    0, 0, 500, 0);
                    
                   dh(animation,"duration", duration);
                    
         st.st(view_anid).dh(animation);

    }

    public void dh_top_to_bottom(Object view_anid, Object duration) {

         // y goes from -500 to 0, so the view drops into place from above; the top toast uses it.
         TranslateAnimation animation = dht(
                    0, 0, -500, 0);
                    
                   dh(animation,"duration", duration);
                    
         st.st(view_anid).dh(animation);

    }



   /**
    * Plays the AlphaAnimation that dha builds from (false, true); utws calls it at 350 ms and
    * loading at 600 ms when their scrims appear.
    */
   public void dh_jx(Object view_anid, Object duration) {

         AlphaAnimation animation = dha(false,true);
                    
                   dh(animation,"duration", duration);
                    
         st.st(view_anid).dh(animation);



   }


    /**
     * Plays dha's reverse pair (true, false); del_loading and the dh_jy command in code() use it.
     */
    public void dh_jy(Object view_anid, Object duration) {
         AlphaAnimation animation = dha(true,false);
                    
                   dh(animation,"duration", duration);
                    
         st.st(view_anid).dh(animation);

    }
                   









    /**
     * Runs each piece that sl returns for the ";" separator through an else-if chain in a fixed
     * order, so at most one branch handles each piece and a piece that matches no test is skipped.
     * For the pieces that take an argument, the argument is read with sj between "(" and ")".
     */
    public void code(Object string) {

                  String[] commands = sl(string, ";");

                  for (int i = 0; i < commands.length; i++){

                  String command = commands[i]; 

                  if(zf.cz(command,"close(")){
  
                        String arg = sj(command, "(", ")");
 
                    // Only the argument utws has an effect; a close with any other argument falls
                    // through and does nothing.
                    if(zf.dy(arg,"utws")){
                       
                         

                       urvw(1000);
 
                       // The flag is cleared so that the next utws call does not try to remove
                       // 1000 again.
                       sss.put("yui_utws", false);
                    
                    }

                  }else  if(zf.cz(command,"end(")){

                      end();

                  }else  if(zf.cz(command,"open_url")){
                     
                        String arg = sj(command, "(", ")");

                        hws(arg);

                  }else  if(zf.cz(command,"dh_jy(")){
 
                      String arg = sj(command, "(", ")");
                    
                      // Both animation commands always target 1000, the dialog scrim, with the
                      // bracket text as the duration; neither one removes the layer.
                      dh_jy(st.st(1000),arg);
 
                  }else  if(zf.cz(command,"dh_right_to_left(")){
 
                      String arg = sj(command, "(", ")");
                    
                      dh_right_to_left(st.st(1000),arg);
 
                  }else  if(zf.cz(command,"startqq(")){

                        // Launches a fixed package and activity through uapp; nothing inside the
                        // brackets is read.
                        uapp("com.tencent.mobileqq","com.tencent.mobileqq.activity.SplashActivity");

                  }else  if(zf.cz(command,"startwx(")){

                        uapp("com.tencent.mm","com.tencent.mm.ui.LauncherUI");

                  }else  if(zf.cz(command,"buyvip(")){

                       // Like km( below, this calls uigo with a fixed name and ignores the
                       // argument.
                       uigo("vip.iyu");

                  }else  if(zf.cz(command,"km(")){

                       uigo("km.iyu");

                  }else  if(zf.cz(command,"hwurl(")){

                        // The bracket text is saved under "link" before uigo runs, so it is
                        // already in sss when llq.iyu is requested.
                        String arg = sj(command, "(", ")");
                       // 将链接保存到全局变量
                       sss.put("link", arg);

                       uigo("llq.iyu");

                  }else  if(zf.cz(command,"fz(")){

                       String arg = sj(command, "(", ")");
                       // The text between the brackets is passed unchanged to sxb.
                       sxb(arg);

                  }

                  } 
               



     }

}
