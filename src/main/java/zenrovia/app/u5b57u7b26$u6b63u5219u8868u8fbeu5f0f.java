package zenrovia.app;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All calls share one Matcher, so find state carries over between them.
 */
public class u5b57u7b26$u6b63u5219u8868u8fbeu5f0f
{
	final u5b57u7b26 owner;
	public Matcher 匹配器;
	
	/**
	 * s1 is the input text and s2 the pattern.
	 */
	public u5b57u7b26$u6b63u5219u8868u8fbeu5f0f(u5b57u7b26 m,String s1 , String s2, int i)
	{
		this.owner = m;
		匹配器 = Pattern.compile(s2, i).matcher(s1);
	}

	public int 结束位置()
	{
		return 匹配器.end();
	}

	public int 结束位置(int p1)
	{
		return 匹配器.end(p1);
	}
	public boolean 匹配()
	{
		return 匹配器.find();
	}

	public boolean 匹配(int p1)
	{
		// find(int) resets the matcher before searching from p1.
		return 匹配器.find(p1);
	}

	/**
	 * group, start and end throw IllegalStateException unless the last find or matches succeeded.
	 */
	public String 字符()
	{
		return 匹配器.group();
	}

	public String 字符(int p1)
	{
		return 匹配器.group(p1);
	}

	public int 匹配组数量()
	{
		return 匹配器.groupCount();
	}

	public boolean 是否匹配成功()
	{
		return 匹配器.matches();
	}

	public String 替换一个(Object p1)
	{
		return 匹配器.replaceFirst(p1.toString());
	}

	public String 替换全部(Object p1)
	{
		return 匹配器.replaceAll(p1.toString());
	}

	public int 开始位置()
	{
		return 匹配器.start();
	}

	public int 开始位置(int p1)
	{
		return 匹配器.start(p1);
	}
}
