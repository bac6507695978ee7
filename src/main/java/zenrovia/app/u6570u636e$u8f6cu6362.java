/*
 * Wraps one sj$zh converter created at construction, so all calls on a wrapper share it. Every
 * method forwards its arguments unchanged to the converter and returns the result as is. The
 * overloads come in three shapes: no arguments, a default value only, or explicit data plus a
 * default.
 */
package zenrovia.app;

import android.graphics.Bitmap;

public class u6570u636e$u8f6cu6362 {
	final u6570u636e dataAccess;
	private sj$zh valueConverter;
	public u6570u636e$u8f6cu6362(u6570u636e dataAccess){
		this.dataAccess=dataAccess;
		valueConverter=new sj$zh(dataAccess);
	}
	
	/**
	 * The no-argument overloads below pass no input of their own. Whatever they convert must come
	 * from the converter's state, which this constructor sets up with object while the other
	 * constructor does not.
	 */
	public u6570u636e$u8f6cu6362(u6570u636e dataAccess,Object object){
		this.dataAccess=dataAccess;
		valueConverter=new sj$zh(dataAccess,object);
	}
	/**
	 * The dp, px and sp conversions all return int, whether they work on the converter's own value
	 * or on the value argument.
	 */
	public int dp转px(){
		return valueConverter.dpzpx();
	}
	public int dp转px(Object value){
		return valueConverter.dpzpx(value);
	}
	public int px转dp(){
		return valueConverter.pxzdp();
	}
	public int px转dp(Object value){
		return valueConverter.pxzdp(value);
	}
	public int px转sp(){
		return valueConverter.pxzsp();
	}
	public int px转sp(Object value){
		return valueConverter.pxzsp(value);
	}
	public int sp转px(){
		return valueConverter.spzpx();
	}
	public int sp转px(Object value){
		return valueConverter.spzpx(value);
	}
	public Class 类(){
		return valueConverter.lei();
	}
	/**
	 * Each of the three overloads hands a caller-supplied Bitmap or none to the converter; the
	 * wrapper itself never builds or checks one.
	 */
	public Bitmap 转bitmap(){
		return valueConverter.zbitmap();
	}
	public Bitmap 转bitmap(Bitmap defaultValue){
		return valueConverter.zbitmap(defaultValue);
	}
	public Bitmap 转bitmap(Object data,Bitmap defaultValue){
		return valueConverter.zbitmap(data , defaultValue);
	}
	public double 转双精小数(){
		return valueConverter.zdouble();
	}
	public double 转双精小数(double defaultValue){
		return valueConverter.zdouble(defaultValue);
	}
	public double 转双精小数(Object data, double defaultValue){
		return valueConverter.zdouble(data,defaultValue);
	}
	public String 转字符串(){
		return valueConverter.zstring();
	}
	public String 转字符串(Object object){
		return valueConverter.zstring( object);
	}
	public String 转字符串(Object object, Object defaultValue){
		return valueConverter.zstring( object,  defaultValue);
	}
	public byte 转字节(){
		return valueConverter.zbyte();
	}
	/**
	 * The default here is an int while the result is a byte; the int is passed on as is.
	 */
	public byte 转字节(int defaultValue){
		return valueConverter.zbyte(defaultValue);
	}
	public byte 转字节(Object object, int defaultValue){
		return valueConverter.zbyte( object,  defaultValue);
	}
	public byte[] 转字节组(){
		return valueConverter.zbytes();
	}
	/**
	 * Parameter order matters: path, fileType and then the default are handed to zbytes in exactly
	 * this order.
	 */
	public byte[] 转字节组(Object path, Object fileType, byte[] defaultValue){
		return valueConverter.zbytes( path, fileType, defaultValue);
	}
	public byte[] 转字节组(Object path, byte[] defaultValue){
		return valueConverter.zbytes( path, defaultValue);
	}
	public byte[] 转字节组(byte[] defaultValue){
		return valueConverter.zbytes( defaultValue);
	}
	public float 转小数(){
		return valueConverter.zfloat();
	}
	public float 转小数(float defaultValue){
		return valueConverter.zfloat(defaultValue);
	}
	public float 转小数(Object data, float defaultValue){
		return valueConverter.zfloat( data,  defaultValue);
	}
	public int 转整型(){
		return valueConverter.zint();
	}
	public int 转整型(int defaultValue){
		return valueConverter.zint(defaultValue);
	}
	public int 转整型(Object data, int defaultValue){
		return valueConverter.zint( data, defaultValue);
	}
	public boolean 转是否(){
		return valueConverter.zboolean();
	}
	public boolean 转是否(Object data, boolean defaultValue){
		return valueConverter.zboolean(data, defaultValue);
	}
	public boolean 转是否(boolean defaultValue){
		return valueConverter.zboolean(defaultValue);
	}
	public long 转长整(){
		return valueConverter.zlong();
	}
	public long 转长整(long defaultValue){
		return valueConverter.zlong(defaultValue);
	}
	public long 转长整(Object object, long defaultValue){
		return valueConverter.zlong(object, defaultValue);
	}
	/**
	 * The colour result is an int, but its default is taken as an Object and passed on without
	 * conversion.
	 */
	public int 转颜色(){
		return valueConverter.zys();
	}
	public int 转颜色(Object defaultValue){
		return valueConverter.zys(defaultValue);
	}
	public int 转颜色(Object data, Object defaultValue){
		return valueConverter.zys(data, defaultValue);
	}
}
