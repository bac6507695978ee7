/*
 * Helpers that set a RecyclerView's layout manager or blur a bitmap. Every call goes through
 * javax, javanew and cls, with classes and methods named as strings and arguments passed as
 * alternating type and value.
 */
package com.talvilor.cn;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.AppInfo;
import app.ui.iCv6;

public class set extends iCv6 {
	
	public final set lei = this;
	public final set 类 = this;
	
	
	public set(AppInfo context) {
		super(context);
	}
	// horizontal linear layout for a RecyclerView
	public void hxlb(Object rv){
		// Builds a horizontal LinearLayoutManager with reverseLayout false and activity as its
		// Context.
		javax(gvs(rv), cls("androidx.recyclerview.widget.RecyclerView"), "setLayoutManager", new Object[]{"androidx.recyclerview.widget.RecyclerView$LayoutManager",javanew(cls("androidx.recyclerview.widget.LinearLayoutManager"), new Object[]{"Context",activity,"int",LinearLayoutManager.HORIZONTAL,"boolean",false})});
		
	}// vertical staggered grid with the given span count
	public void wglb(Object rv,Object spanCount){
		// spanCount becomes the int span count, so each row of the vertical grid holds that many
		// columns.
		javax(gvs(rv), cls("androidx.recyclerview.widget.RecyclerView"), "setLayoutManager", new Object[]{"androidx.recyclerview.widget.RecyclerView$LayoutManager",javanew(cls("androidx.recyclerview.widget.StaggeredGridLayoutManager"), new Object[]{"int",spanCount,"int",StaggeredGridLayoutManager.VERTICAL})});
		
	}// blurs the image in place with RenderScript
	public Object gsmh(Object img){
		Class Bitmap=cls("android.graphics.Bitmap");
		Class RenderScript=cls("android.renderscript.RenderScript");
		Class Element=cls("android.renderscript.Element");
		Class ScriptIntrinsicBlur=cls("android.renderscript.ScriptIntrinsicBlur");
		Class Allocation=cls("android.renderscript.Allocation");
		Bitmap imag=sbp(img);
		// The width and height are divided by 8, e.g. 800 x 480 becomes 100 x 60, and the image is
		// scaled down to that size before the blur.
		long w=s(Integer.parseInt(String.valueOf(javax(imag, Bitmap, "getWidth")))/8);
		long h=s(Integer.parseInt(String.valueOf(javax(imag, Bitmap, "getHeight")))/8);
		// Integer division floors, so a side under 8 pixels gives 0, and createScaledBitmap
		// rejects a zero size.
		imag=(Bitmap)javax(null, Bitmap, "createScaledBitmap", new Object[]{Bitmap,imag,"int",w,"int",h,"boolean",false});
		Object rs=javax(null, RenderScript, "create", new Object[]{"android.content.Context",activity});
		// U8_4 means four 8-bit channels per pixel. The output allocation copies the input's type,
		// so both match the scaled bitmap.
		Object blurScript=javax(null, ScriptIntrinsicBlur, "create", new Object[]{RenderScript,rs,Element,javax(null, Element, "U8_4",new Object[]{RenderScript,rs})});
		Object allIn=javax(null, Allocation, "createFromBitmap", new Object[]{RenderScript,rs,Bitmap,imag});
		Object allOut=javax(null, Allocation, "createTyped", new Object[]{RenderScript,rs,"android.renderscript.Type",javax(allIn, Allocation, "getType")});
		// The radius applies to the scaled image, and ScriptIntrinsicBlur accepts values up to 25.
		javax(blurScript, ScriptIntrinsicBlur, "setRadius", new Object[]{"float",10});
		javax(blurScript, ScriptIntrinsicBlur, "setInput", new Object[]{Allocation,allIn});
		javax(blurScript, ScriptIntrinsicBlur, "forEach", new Object[]{Allocation,allOut});
		// copyTo writes the result into imag, the scaled bitmap, so the returned image is 1/8 the
		// source size. rs and the script are destroyed only after this copy.
		javax(allOut, Allocation, "copyTo", new Object[]{Bitmap,imag});
		javax(rs, RenderScript, "destroy");
		java(blurScript, "android.renderscript.BaseObj.destroy");
		return imag;
	}
}
