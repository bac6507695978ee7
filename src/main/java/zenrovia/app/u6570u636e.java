/*
 * Extends sj and builds the list, database and converter helpers, handing itself to each. It
 * forwards several calls to sj and reads the starting activity's intent extras. Extras are looked
 * up lazily and cached once a non-null Bundle is found. While there is no activity or no extras,
 * each call returns null and looks again next time.
 */
package zenrovia.app;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import app.ui.AppInfo;

public class u6570u636e extends sj {
	private AppInfo appInfo=null;
	private Bundle extras=null;
	public u6570u636e(AppInfo appInfo) {
		super(appInfo);
		this.appInfo=appInfo;
	}
	@Override
	public String md5(Object content){
		return super.md5(content);
	}
	public u6570u636e$u5217u8868 列表(Object id){
		// Returns null when appInfo.st finds no view for id, so callers must check before using
		// the list helper.
		View view=appInfo.st(id);
		if(view!=null){
			return new u6570u636e$u5217u8868(this,view);
		}
		return null;
	}
	public boolean 实例(Object data,Object type){
		return super.sl(data,type);
	}
	public u6570u636e$u6570u636eu5e93 数据库(Object db_name){
		return new u6570u636e$u6570u636eu5e93(this,db_name.toString());
	}
	public Drawable 绘制(int id){
		return appInfo.context.getResources().getDrawable(id);
	}
	public Drawable 绘制(String name){
		// The name is resolved with the "drawable" resource type before the lookup.
		return appInfo.context.getResources().getDrawable(appInfo.getIdentifier(name,"drawable"));
	}
	public String 获取uri(Object path){
		return super.hquri(path);
	}
	
	public Bundle 获取跳转(){
		if(extras==null){
			if(appInfo.activity==null){
				return null;
			}
			extras=appInfo.activity.getIntent().getExtras();
			if(extras==null){
				return null;
			}
		}
		return extras;
	}
	public String 获取跳转(Object name){
		if(extras==null){
			if(appInfo.activity==null){
				return null;
			}
			extras=appInfo.activity.getIntent().getExtras();
			if(extras==null){
				return null;
			}
		}
		// String.valueOf turns a null name into the key "null". Bundle.getString returns null when
		// the key is missing or its value is not a String.
		return extras.getString(String.valueOf(name));
	}
	public u6570u636e$u8f6cu6362 转换(){
		return new u6570u636e$u8f6cu6362(this);
	}
	public u6570u636e$u8f6cu6362 转换(Object object){
		return new u6570u636e$u8f6cu6362(this,object);
	}
}
