/*
 * Wraps inherited calls: get and post both call hs with utf-8 and sss's header value, with get
 * passing null where post passes the body; download forwards to hd with true.
 */
package com.talvilor.cn;

import app.ui.AppInfo;
import app.ui.iCv6;

public class http extends iCv6 {
	
public Object get (final Object _url){
	
	
	return hs(
_url,
null,
"utf-8",
null,
 false ,
 sss.get("header"));
	
}

public Object post (final Object _url,final Object postText){
	
	
	return hs(
_url,
postText,
"utf-8",
null,
 false ,
 sss.get("header"));
	
}

public Object download (final Object _url,final Object savePath){
	
	
	return hd(
_url,
savePath,
 true );
	
}


	public http(AppInfo _appinfo) {
		super(_appinfo);
	}
	
	public final http lei = this;
	public final http 类 = this;}
