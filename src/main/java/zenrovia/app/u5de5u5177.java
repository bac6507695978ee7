/*
 * Gives scripts one object for animations, frame backgrounds, media playback, image editing,
 * notifications, toasts, navigation and threads, built on the inherited gj helper and the AppInfo
 * passed to the constructor. Most arguments are typed Object and turned into numbers through
 * ResourceHelper, or into booleans by comparing with Boolean.TRUE. The inner classes are wrappers:
 * each holds one Android or gj object and changes it in place, and they reach the outer instance
 * for appInfo to resolve views and drawables. The animation builders are reached through the
 * cached instance that 动画() returns. Many of them catch conversion errors and return null, so
 * callers must check for null.
 */
package zenrovia.app;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import app.ui.AppInfo;
import i6.zenrovia.image.MediaLoader;
import i6.zenrovia.image.ResourceHelper;
import i6.zenrovia.image.ResourceLoader;
import i6.zenrovia.view.ViewBinder;

import java.io.File;
import java.lang.reflect.Array;

/**
 * Most public methods here pass their arguments unchanged to inherited gj methods, so any argument
 * checks happen there.
 */
public class u5de5u5177 extends gj{
	
	/**
	 * filename may be null when the resource does not resolve to an existing file; every method
	 * forwards to the gj.txcl built from the outer instance.
	 */
	public class 图像处理{
		
		public gj.txcl 图像处理;
		public 图像处理(Bitmap bitmap,String filename){
			图像处理= new gj.txcl(u5de5u5177.this, bitmap, filename);
			
		}
		
		public  boolean 保存(){
			return  图像处理.bc();
		}
		
		public  boolean 保存(Object 保存路径){
			return  图像处理.bc(保存路径);
		}
		
		public  boolean 保存(Object 保存路径, Object 图片格式){
			return  图像处理.bc(保存路径, 图片格式);
		}
		
		public  boolean 保存(Object 保存路径, Object 图片格式, Object 保存质量){
			return  图像处理.bc(保存路径, 图片格式, 保存质量);
		}
		
		public  Bitmap 反转(Object 方向){
			return 图像处理.fz(方向);
		}
		
		public  Bitmap 旋转(Object 角度){
			return 图像处理.xz(角度);
		}
		
		public  void 更新图像(Object 图像){
			图像处理.gxtx(图像);
		}
		
		public  Bitmap 缩放(Object 比例){
			return 图像处理.sf(比例);
		}
		
		public Bitmap 缩放(Object 宽, Object 高){
			return 图像处理.sf(宽, 高);
		}
		
		public  Bitmap 裁剪(Object 开始x, Object 开始y, Object 尺寸宽, Object 尺寸高){
			return 图像处理.cj(开始x, 开始y, 尺寸宽, 尺寸高);
		}
	}
	
	
	/**
	 * All setters change the wrapped Animator itself, so two wrappers that share one Animator see
	 * each other's changes.
	 */
	public class 属性动画{
		
		public Animator 动画;
		public 属性动画(Animator 动画){
			this.动画= 动画;
		}
		
		/**
		 * The copy wraps Animator.clone(), so delay, duration or target set on it later leave this
		 * animation as it is.
		 */
		public 属性动画 克隆(){
			return new 属性动画(动画.clone());
		}
		
		public  void 动画监听事件(Animator.AnimatorListener listener){
			动画.addListener(listener);
		}
		
		public  void 取消(){
			动画.cancel();
		}
		
		/**
		 * The delay is in milliseconds; nothing here catches an exception from the conversion.
		 */
		public  void 延迟执行(Object 延时){
			动画.setStartDelay(ResourceHelper.toLong(延时));
		}
		
		public  void 开始(){
			动画.start();
		}
		
		public  void 持续时长(Object 时长){
			动画.setDuration(ResourceHelper.toLong(时长));
		}
		
		/**
		 * If appInfo.st finds no view and returns null, the old target stays and nothing is
		 * reported.
		 */
		public  void 控件(Object id){
			View view= appInfo.st(id);
			if(view!= null){
				动画.setTarget(view);
			}
		}
		
		public  boolean 正在运行(){
			return 动画.isRunning();
		}
	}
	
	/**
	 * The one-shot flag is fixed at construction: true plays the frames once, false loops them.
	 */
	public class 动画背景 extends AnimationDrawable{
		
		public 动画背景(boolean 一次执行){
			super();
			setOneShot(一次执行);
		}
		
		public  void 停止(){
			stop();
		}
		
		public  void 开始(){
			start();
		}
		
		public  boolean 正在运行(){
			return isRunning();
		}
		
		/**
		 * Each frame's duration is converted to int milliseconds, and frames play in the order
		 * they were added.
		 */
		public void 添加(Object 图片, Object 时长){
			Drawable drawable=  ViewBinder.toDrawable(图片, appInfo);
			addFrame(drawable, ResourceHelper.toInt(时长));
		}
	}
	
	
	/**
	 * The completion listener may be null, which is what the one-argument 媒体播放 factory passes.
	 */
	public class 媒体播放{
		
		private gj.mtbf player;
		public 媒体播放(MediaPlayer player, MediaPlayer.OnCompletionListener listener){
			this.player= new gj.mtbf(u5de5u5177.this, player, listener);
		}
		
		public  void 停止(){
			player.tz();
		}
		
		public  int 媒体时长(){
			return player.mtsc();
		}
		
		public  void 开始(){
			player.ks();
		}
		
		public  void 循环播放(Object 是否循环){
			player.xhbf(是否循环);
		}
		
		public  void 指定播放位置(Object 进度){
			player.zdbfwz(进度);
		}
		
		public  int 播放位置(){
			return player.bfwz();
		}
		
		public  int 播放状态(){
			return player.bfzt();
		}
		
		public  void 播放音量(Object 左音量, Object 右音量){
			player.bfyl(左音量, 右音量);
		}
		
		public  void 暂停(){
			player.zt();
		}
		
		public  void 自动释放(){
			player.zdsf();
		}
		
		public  void 释放(){
			player.sf();
		}
		
		public  void 重播(){
			player.cb();
		}
	}
	
	public class 动画操作{
		
		public Animation 动画;
		public 动画操作(Animation 动画){
			this.动画= 动画;
		}
		
		/**
		 * The check is equals(true), so only Boolean.TRUE counts: "true" as a String gives false,
		 * and a null argument throws NullPointerException.
		 */
		public  void 停留开始状态(Object 停留开始状态){
			动画.setFillBefore(停留开始状态.equals(true));
		}
		
		public  void 停留结束状态(Object 停留结束状态){
			动画.setFillAfter(停留结束状态.equals(true));
		}
		
		public  void 动画事件(Animation.AnimationListener listener){
			动画.setAnimationListener(listener);
		}
		
		public  void 取消(){
			动画.cancel();
		}
		
		public  void 启用填充(Object 是否启用){
			动画.setFillEnabled(是否启用.equals(true));
		}
		
		public  void 延迟执行(Object 延时){
			动画.setStartOffset(ResourceHelper.toLong(延时));
		}
		
		public  void 开始(){
			动画.start();
		}
		
		public  void 持续时长(Object 时长){
			动画.setDuration(ResourceHelper.toLong(时长));
		}
		
		/**
		 * The parameter hides the field, hence this.动画. Nothing happens unless the wrapped
		 * animation is an AnimationSet, and arguments of other types are ignored without notice.
		 */
		public  void 添加(Object 动画){
			if(this.动画 instanceof AnimationSet){
				if(动画 instanceof Animation)((AnimationSet) this.动画).addAnimation((Animation) 动画);
				else if(动画 instanceof 动画操作)((AnimationSet) this.动画).addAnimation(((动画操作) 动画).动画);
			}
		}
		
		public  void 重复执行(Object 次数){
			动画.setRepeatCount(ResourceHelper.toInt(次数));
		}
		
		public  void 重置(){
			动画.reset();
		}
	}
	
	/**
	 * Each builder converts its arguments inside a try and returns null if any conversion or
	 * constructor throws.
	 */
	public class 动画{
		
		public 动画操作 位置移动(Object 开始x, Object 终点x, Object 开始y, Object 终点y){
			try{
				return new 动画操作(new TranslateAnimation(ResourceHelper.toFloat(开始x), ResourceHelper.toFloat(终点x), ResourceHelper.toFloat(开始y), ResourceHelper.toFloat(终点y)));
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
		
		/**
		 * The type arguments are passed as ints to TranslateAnimation, which takes
		 * Animation.ABSOLUTE, RELATIVE_TO_SELF or RELATIVE_TO_PARENT.
		 */
		public 动画操作 位置移动(Object 开始x类型, Object 开始x, Object 终点x类型, Object 终点x, Object 开始y类型, Object 开始y, Object 终点y类型, Object 终点y){
			try{
				return new 动画操作(new TranslateAnimation(ResourceHelper.toInt(开始x类型), ResourceHelper.toFloat(开始x), ResourceHelper.toInt(终点x类型), ResourceHelper.toFloat(终点x), ResourceHelper.toInt(开始y类型), ResourceHelper.toFloat(开始y), ResourceHelper.toInt(终点y类型), ResourceHelper.toFloat(终点y)));
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
		
		public 动画背景 动画背景(Object 一次执行){
			return new 动画背景(一次执行.equals(true));
		}
		
		public 动画操作 旋转(Object 开始角度, Object 终点角度){
			try{
				return new 动画操作(new RotateAnimation(ResourceHelper.toFloat(开始角度), ResourceHelper.toFloat(终点角度)));
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
		
		/**
		 * With this constructor the pivot is in absolute pixels from the view's left and top
		 * edges.
		 */
		public 动画操作 旋转(Object 开始角度, Object 终点角度, Object 中心点x, Object 中心点y){
			try{
				return new 动画操作(new RotateAnimation(ResourceHelper.toFloat(开始角度), ResourceHelper.toFloat(终点角度),ResourceHelper.toFloat(中心点x), ResourceHelper.toFloat(中心点y)));
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
		
		public 动画操作 旋转(Object 开始角度, Object 终点角度, Object 中心点x类型, Object 中心点x, Object 中心点y类型, Object 中心点y){
			try{
				return new 动画操作(new RotateAnimation(ResourceHelper.toFloat(开始角度), ResourceHelper.toFloat(终点角度),ResourceHelper.toInt(中心点x类型),ResourceHelper.toFloat(中心点x), ResourceHelper.toInt(中心点y类型), ResourceHelper.toFloat(中心点y)));
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
		
		public 动画操作 渐变伸缩(Object x起点, Object x终点, Object y起点, Object y终点){
			try{
				return new 动画操作(new ScaleAnimation(ResourceHelper.toFloat(x起点), ResourceHelper.toFloat(x终点), ResourceHelper.toFloat(y起点), ResourceHelper.toFloat(y终点)));
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
		
		public 动画操作 渐变伸缩(Object x起点, Object x终点, Object y起点, Object y终点, Object x坐标类型, Object x坐标, Object y坐标类型, Object y坐标){
			try{
				return new 动画操作(new ScaleAnimation(ResourceHelper.toFloat(x起点), ResourceHelper.toFloat(x终点), ResourceHelper.toFloat(y起点), ResourceHelper.toFloat(y终点), ResourceHelper.toInt(x坐标类型), ResourceHelper.toFloat(x坐标), ResourceHelper.toInt(y坐标类型), ResourceHelper.toFloat(y坐标)));
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
		
		/**
		 * Alpha runs from 0 (invisible) to 1 (opaque); for example, 1 to 0 fades the view out.
		 */
		public 动画操作 渐变透明(Object 开始透明度, Object 终点透明度){
			try{
				return new 动画操作(new AlphaAnimation(ResourceHelper.toFloat(开始透明度), ResourceHelper.toFloat(终点透明度)));
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
		
		// 已是动画集合的直接沿用，否则按参数新建集合
		public 动画操作 集合(Object 集合或共用插值器){
			AnimationSet set;
			if(集合或共用插值器 instanceof AnimationSet)set= (AnimationSet) 集合或共用插值器;
			else if(集合或共用插值器 instanceof 动画操作 && ((动画操作) 集合或共用插值器).动画 instanceof AnimationSet)set= (AnimationSet) ((动画操作) 集合或共用插值器).动画;
			else set= new AnimationSet(集合或共用插值器.equals(true));
			return new 动画操作(set);
		}
		
		/**
		 * Returns null unless 数组 is an array. An existing set that is passed in gets the new
		 * children added to it in place. Elements that are neither Animation nor 动画操作 are skipped,
		 * including boxed values from primitive arrays.
		 */
		public 动画操作 集合(Object 集合或共用插值器, Object 数组){
			if(数组!= null && 数组.getClass().isArray()){
				
				AnimationSet set;
				if(集合或共用插值器 instanceof AnimationSet)set= (AnimationSet) 集合或共用插值器;
				else if(集合或共用插值器 instanceof 动画操作 && ((动画操作) 集合或共用插值器).动画 instanceof AnimationSet)set= (AnimationSet) ((动画操作) 集合或共用插值器).动画;
				else set= new AnimationSet(集合或共用插值器.equals(true));
				int length= Array.getLength(数组);
				for(int i= 0; i< length; i++){
					Object value= Array.get(数组, i);
					if(value instanceof Animation)set.addAnimation((Animation) value);
					else if(value instanceof 动画操作)set.addAnimation(((动画操作) value).动画);
				}
				return new 动画操作(set);
			}
			return null;
		}
		
		/**
		 * Every element must convert to float: for example, property "alpha" with {1, 0, 1} fades
		 * out and back in. A single failed conversion returns null with no animator built.
		 */
		public 属性动画 队列(Object 控件, Object 属性, Object 参数){
			if(参数!= null && 参数.getClass().isArray()){
				View view= appInfo.st(控件);
				int length= Array.getLength(参数);
				float[] values= new float[length];
				try{
					// A failed conversion here leaves values only partly filled, which is why the
					// method returns null at once.
					for(int i= 0; i< length; i++)values[i]= ResourceHelper.toFloat(Array.get(参数, i));
				}catch(Exception e){
					e.printStackTrace();
					return null;
				}
				return new 属性动画(ObjectAnimator.ofFloat(view, 属性.toString(), values));
			}
			return null;
		}
		
		/**
		 * Unlike 集合, one unsupported or null element makes the whole call return null; an empty
		 * array gives an empty set.
		 */
		public 属性动画 队列同时(Object 动画数组){
			if(动画数组!= null && 动画数组.getClass().isArray()){
				AnimatorSet set= new AnimatorSet();
				int length= Array.getLength(动画数组);
				Animator[] values= new Animator[length];
				for(int i= 0; i< length; i++){
					Object value= Array.get(动画数组, i);
					if(value instanceof Animator)values[i]= (Animator) value;
					else if(value instanceof 属性动画)values[i]= ((属性动画) value).动画;
					else return null;
				}
				set.playTogether(values);
				return new 属性动画(set);
			}
			return null;
		}
		
		/**
		 * playSequentially starts each animator when the one before it ends, in array order.
		 */
		public 属性动画 队列顺序(Object 动画数组){
			if(动画数组!= null && 动画数组.getClass().isArray()){
				AnimatorSet set= new AnimatorSet();
				int length= Array.getLength(动画数组);
				Animator[] values= new Animator[length];
				for(int i= 0; i< length; i++){
					Object value= Array.get(动画数组, i);
					if(value instanceof Animator)values[i]= (Animator) value;
					else if(value instanceof 属性动画)values[i]= ((属性动画) value).动画;
					else return null;
				}
				set.playSequentially(values);
				return new 属性动画(set);
			}
			return null;
		}
	}
	
	/**
	 * Set once in the constructor; the inner classes read it to resolve views, drawables and
	 * bitmaps.
	 */
	AppInfo appInfo= null;
	private 动画 animationHolder= null;
	
	public u5de5u5177(AppInfo appInfo){
		super(appInfo);
		this.appInfo= appInfo;
	}
	
	public  void 关闭(){
		super.gb();
	}
	
	/**
	 * The first call creates the builder, and later calls return the same instance.
	 */
	public 动画 动画(){
		if(animationHolder== null){
			animationHolder= new 动画();
		}
		return animationHolder;
	}
	
	/**
	 * Passes null for the notification id, sound and vibration, leaving their handling to gj.ftz.
	 */
	public void 发通知(Object 通知标题, Object 通知内容, Object 跳转的类名, Object 附加数据, Object 通知图标){
		super.ftz(通知标题, 通知内容, 跳转的类名, 附加数据, null, 通知图标, null, null);
	}
	
	public void 发通知(Object 通知标题, Object 内容, Object 跳转的类名, Object 附加数据, Object 通知id, Object 通知图标, Object 通知音频, Object 通知振动){
		super.ftz(通知标题, 内容, 跳转的类名, 附加数据, 通知id, 通知图标, 通知音频, 通知振动);
	}
	
	/**
	 * Exceptions are caught, so a bitmap loaded before resolvePath fails is still used, with a
	 * null filename. A null resource makes toString throw, and that is caught too. The method
	 * returns null only when no bitmap was loaded.
	 */
	public  图像处理 图像处理(Object 资源){
		Bitmap bitmap= null;
		String filename= null;
		try{
			bitmap= ViewBinder.toBitmap(appInfo, 资源);
			File file= new File(ResourceLoader.resolvePath(appInfo, 资源.toString()));
			if (file.exists()) filename= file.getAbsolutePath();
		}catch(Exception e){
			e.printStackTrace();
		}
		if(bitmap== null)return null;
		return new 图像处理(bitmap, filename);
	}
	
	public  媒体播放 媒体播放(Object 资源){
		return 媒体播放(资源, null);
	}
	
	/**
	 * The result of MediaLoader.loadMedia is passed on without a check, so a failed load reaches
	 * gj.mtbf as it is.
	 */
	public  媒体播放 媒体播放(Object 资源, MediaPlayer.OnCompletionListener 完成监听事件){
		return new 媒体播放(MediaLoader.loadMedia(appInfo, 资源), 完成监听事件);
	}
	
	public  void 提示(Object 文本){
		super.ts(文本);
	}
	
	public  void 提示(Object 文本, Object 显示时长){
		super.ts(文本, 显示时长);
	}
	
	
	public  void 显示桌面(){
		super.xszm();
	}
	
	
	public  void 暂停(Object 毫秒){
		super.zt(毫秒);
	}
	
	/**
	 * The runnable is handed to gj.jmxc, and thread handling is left to it.
	 */
	public  void 界面线程(Runnable runnable){
		super.jmxc(runnable);
	}
	
	public Thread 线程(Thread thread){
		return super.xc(thread);
	}
	
	
	/**
	 * The three overloads differ only in which optional delay and close-current flags they pass to
	 * gj.tz.
	 */
	public  void 跳转(Object 类名){
		super.tz(类名);
	}
	
	public  void 跳转(Object 类名, Object 是否关闭当前界面){
		super.tz(类名, 是否关闭当前界面);
	}
	
	public  void 跳转(Object 类名, Object 延时, Object 是否关闭当前界面){
		super.tz(类名, 延时, 是否关闭当前界面);
	}
	
	/**
	 * The value is passed to gj.sc unchanged, and any formatting or filtering happens there.
	 */
	public  void 输出(Object 调试信息){
		super.sc(调试信息);
	}

}
