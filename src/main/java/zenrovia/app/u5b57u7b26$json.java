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
	
	public u5b57u7b26$json(u5b57u7b26 owner,JSONObject json)
	{
		this.owner = owner;
		this.json = json;
	}

	/**
	 * Returns null when container is neither a JSONObject nor a JSONArray, or when the key or
	 * index is missing, because org.json throws there.
	 */
	public Object 获取(Object container, Object key)
	{
		try
		{
			if (container instanceof JSONObject)
				return ((JSONObject)container).get(key.toString());
			else if (container instanceof JSONArray)
				return ((JSONArray)container).get(ResourceHelper.toInt(key));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * -1 marks a container that is neither a JSONObject nor a JSONArray. Valid containers give 0
	 * or more.
	 */
	public int 长度(Object container)
	{
		if (container instanceof JSONObject)
			return ((JSONObject)container).length();
		else if (container instanceof JSONArray)
			return ((JSONArray)container).length();
		else return -1;
	}

	public JSONObject 对象(Object container, Object key)
	{
		try
		{
			if (container instanceof JSONObject)
				return ((JSONObject)container).getJSONObject(key.toString());
			else if (container instanceof JSONArray)
				return ((JSONArray)container).getJSONObject(ResourceHelper.toInt(key));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	public JSONArray 对象列表(Object container, Object key)
	{
		try
		{
			if (container instanceof JSONObject)
				return ((JSONObject)container).getJSONArray(key.toString());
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
	public boolean 删除(Object container, Object key)
	{
		if (container instanceof JSONObject)
			((JSONObject)container).remove(key.toString());
		else if (container instanceof JSONArray)
		{
			// JSONArray.remove needs API 19
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
			{
				try
				{
					((JSONArray)container).remove(ResourceHelper.toInt(key));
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
	 * value is always stored as its string form, so numbers and booleans come back as strings.
	 * Putting at an array index past the end pads the gap with nulls.
	 */
	public Object 设置(Object container, Object key, Object value)
	{
		try
		{
			if (container instanceof JSONObject)
				return ((JSONObject)container).put(key.toString(), value.toString());
			else if (container instanceof JSONArray)
				return ((JSONArray)container).put(ResourceHelper.toInt(key), value.toString());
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
	public String json(Object container){
		if (container instanceof JSONObject)
			return ((JSONObject)container).toString();
		else if (container instanceof JSONArray)
			return ((JSONArray)container).toString();
		else return null;
	}
}
