package zenrovia.app;

import android.os.Build;

import i6.zenrovia.image.ResourceHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wraps one parsed object. Every method works on the JSONObject or JSONArray passed in, not on the
 * json field.
 */
public class u5b57u7b26$json
{
	final u5b57u7b26 owner;
	public JSONObject json;
	
	public u5b57u7b26$json(u5b57u7b26 m,JSONObject p1)
	{
		this.owner = m;
		json = p1;
	}

	/**
	 * Returns null when p1 is neither container, or when the key or index is missing, because
	 * org.json throws there.
	 */
	public Object 获取(Object p1, Object p2)
	{
		try
		{
			if (p1 instanceof JSONObject)
				return ((JSONObject)p1).get(p2.toString());
			else if (p1 instanceof JSONArray)
				return ((JSONArray)p1).get(ResourceHelper.toInt(p2));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * -1 marks a p1 that is not a JSON container. Valid containers give 0 or more.
	 */
	public int 长度(Object p1)
	{
		if (p1 instanceof JSONObject)
			return ((JSONObject)p1).length();
		else if (p1 instanceof JSONArray)
			return ((JSONArray)p1).length();
		else return -1;
	}

	public JSONObject 对象(Object p1, Object p2)
	{
		try
		{
			if (p1 instanceof JSONObject)
				return ((JSONObject)p1).getJSONObject(p2.toString());
			else if (p1 instanceof JSONArray)
				return ((JSONArray)p1).getJSONObject(ResourceHelper.toInt(p2));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	public JSONArray 对象列表(Object p1, Object p2)
	{
		try
		{
			if (p1 instanceof JSONObject)
				return ((JSONObject)p1).getJSONArray(p2.toString());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns false only for a non-container or an API level below 19. A failed array removal is
	 * logged, and true is still returned.
	 */
	public boolean 删除(Object p1, Object p2)
	{
		if (p1 instanceof JSONObject)
			((JSONObject)p1).remove(p2.toString());
		else if (p1 instanceof JSONArray)
		{
			// JSONArray.remove needs API 19
			if (Build.VERSION.SDK_INT >= 19)
			{
				try
				{
					((JSONArray)p1).remove(ResourceHelper.toInt(p2));
				}
				catch (Exception e)
				{e.printStackTrace();
				}
			}
			else return false;
		}
		else return false;
		return true;
	}

	/**
	 * p3 is always stored as its string form, so numbers and booleans come back as strings.
	 * Putting at an array index past the end pads the gap with nulls.
	 */
	public Object 设置(Object p1, Object p2, Object p3)
	{
		try
		{
			if (p1 instanceof JSONObject)
				return ((JSONObject)p1).put(p2.toString(), p3.toString());
			else if (p1 instanceof JSONArray)
				return ((JSONArray)p1).put(ResourceHelper.toInt(p2), p3.toString());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Returns null for anything that is not a JSON container.
	 */
	public String json(Object p1){
		if (p1 instanceof JSONObject)
			return ((JSONObject)p1).toString();
		else if (p1 instanceof JSONArray)
			return ((JSONArray)p1).toString();
		else return null;
	}
}
