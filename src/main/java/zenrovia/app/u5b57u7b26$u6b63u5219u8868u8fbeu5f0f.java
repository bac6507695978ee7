/*
 * Wraps one Matcher over a fixed text, compiled from pattern and flags; the find and match calls
 * move its state, and the start, end and group readers report the last successful match, so they
 * need one first.
 */
package zenrovia.app;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class u5b57u7b26$u6b63u5219u8868u8fbeu5f0f
{
	final u5b57u7b26 owner;
	public Matcher 匹配器;
	
	public u5b57u7b26$u6b63u5219u8868u8fbeu5f0f(u5b57u7b26 owner,String text , String regex, int flags)
	{
		this.owner = owner;
		匹配器 = Pattern.compile(regex, flags).matcher(text);
	}

	public int 结束位置()
	{
		return 匹配器.end();
	}

	public int 结束位置(int group)
	{
		return 匹配器.end(group);
	}
	public boolean 匹配()
	{
		return 匹配器.find();
	}

	public boolean 匹配(int start)
	{
		// find(int) resets the matcher before searching from start.
		return 匹配器.find(start);
	}

	public String 字符()
	{
		return 匹配器.group();
	}

	public String 字符(int group)
	{
		return 匹配器.group(group);
	}

	public int 匹配组数量()
	{
		return 匹配器.groupCount();
	}

	/**
	 * Tests the whole text, not a substring, and also sets match state.
	 */
	public boolean 是否匹配成功()
	{
		return 匹配器.matches();
	}

	public String 替换一个(Object replacement)
	{
		return 匹配器.replaceFirst(replacement.toString());
	}

	/**
	 * Resets the matcher first; $n in replacement inserts group n.
	 */
	public String 替换全部(Object replacement)
	{
		return 匹配器.replaceAll(replacement.toString());
	}

	public int 开始位置()
	{
		return 匹配器.start();
	}

	public int 开始位置(int group)
	{
		return 匹配器.start(group);
	}
}
