package i6.zenrovia.image;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Reflection for iCv6.java/javax/javags/javass/javanew. Argument arrays alternate a type (Class or
 * name, short names such as "int" or "Context" allowed) and its value. A member name may be
 * qualified with its class ("android.renderscript.BaseObj.destroy"). A null target means static.
 * Failures are printed and give null.
 */
public final class ReflectHelper {
	private static final HashMap<String,Class> SHORT = new HashMap<String,Class>();
	static {
		SHORT.put("int", int.class);
		SHORT.put("long", long.class);
		SHORT.put("float", float.class);
		SHORT.put("double", double.class);
		SHORT.put("boolean", boolean.class);
		SHORT.put("byte", byte.class);
		SHORT.put("short", short.class);
		SHORT.put("char", char.class);
		SHORT.put("String", String.class);
		SHORT.put("Object", Object.class);
		SHORT.put("Context", android.content.Context.class);
	}

	public static Class findClass(String name) {
		Class c = SHORT.get(name);
		if (c != null)
			return c;
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static Class forName(String name) {
		return findClass(name);
	}

	private static Class[] types(Object[] args) {
		if (args == null)
			return new Class[0];
		Class[] t = new Class[args.length / 2];
		for (int i = 0; i < t.length; i++)
			t[i] = args[2 * i] instanceof Class ? (Class) args[2 * i] : findClass(String.valueOf(args[2 * i]));
		return t;
	}

	// Values converted to the primitive types they are declared as
	private static Object[] values(Class[] t,Object[] args) {
		Object[] v = new Object[t.length];
		for (int i = 0; i < t.length; i++) {
			Object o = args[2 * i + 1];
			if (t[i] == int.class)
				o = ValueConverter.toInt(o);
			else if (t[i] == long.class)
				o = ValueConverter.toLong(o);
			else if (t[i] == float.class)
				o = ValueConverter.toFloat(o);
			else if (t[i] == double.class)
				o = ValueConverter.toDouble(o);
			else if (t[i] == short.class)
				o = (short) ValueConverter.toInt(o);
			else if (t[i] == byte.class)
				o = (byte) ValueConverter.toInt(o);
			else if (t[i] == boolean.class)
				o = Boolean.valueOf(String.valueOf(o));
			v[i] = o;
		}
		return v;
	}

	private static Method method(Class c,String name,Class[] t) throws NoSuchMethodException {
		try {
			return c.getMethod(name, t);
		} catch (NoSuchMethodException e) {
			for (Class k = c; k != null; k = k.getSuperclass())
				try {
					Method m = k.getDeclaredMethod(name, t);
					m.setAccessible(true);
					return m;
				} catch (NoSuchMethodException e2) {
				}
			throw e;
		}
	}

	private static Field field(Class c,String name) throws NoSuchFieldException {
		try {
			return c.getField(name);
		} catch (NoSuchFieldException e) {
			for (Class k = c; k != null; k = k.getSuperclass())
				try {
					Field f = k.getDeclaredField(name);
					f.setAccessible(true);
					return f;
				} catch (NoSuchFieldException e2) {
				}
			throw e;
		}
	}

	public static Object invoke(Object obj,String name,Object[] args) {
		int d = name.lastIndexOf('.');
		if (d > 0)
			return invokeOf(obj, findClass(name.substring(0, d)), name.substring(d + 1), args);
		return invokeOf(obj, obj.getClass(), name, args);
	}

	public static Object invokeOf(Object obj,Class c,String name,Object[] args) {
		try {
			Class[] t = types(args);
			return method(c, name, t).invoke(obj, values(t, args));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static Object invokeIn(Object obj,String className,String name,Object[] args) {
		return invokeOf(obj, findClass(className), name, args);
	}

	public static Object getField(Object obj,String name) {
		int d = name.lastIndexOf('.');
		if (d > 0)
			return getFieldOf(obj, findClass(name.substring(0, d)), name.substring(d + 1));
		return getFieldOf(obj, obj.getClass(), name);
	}

	public static Object getFieldOf(Object obj,Class c,String name) {
		try {
			return field(c, name).get(obj);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static Object getFieldIn(Object obj,String className,String name) {
		return getFieldOf(obj, findClass(className), name);
	}

	public static Object setField(Object obj,String name,Object value) {
		int d = name.lastIndexOf('.');
		if (d > 0)
			return setFieldOf(obj, findClass(name.substring(0, d)), name.substring(d + 1), value);
		return setFieldOf(obj, obj.getClass(), name, value);
	}

	// true once set
	public static Object setFieldOf(Object obj,Class c,String name,Object value) {
		try {
			field(c, name).set(obj, value);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public static Object setFieldIn(Object obj,String className,String name,Object value) {
		return setFieldOf(obj, findClass(className), name, value);
	}

	public static Object newInstance(Class c,Object[] args) {
		try {
			Class[] t = types(args);
			Constructor k = c.getDeclaredConstructor(t);
			k.setAccessible(true);
			return k.newInstance(values(t, args));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static Object newInstanceOf(String className,Object[] args) {
		return newInstance(findClass(className), args);
	}
}
