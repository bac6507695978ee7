package zenrovia.app;

import app.ui.AppInfo;
import i6.zenrovia.image.ResourceHelper;

import org.json.JSONObject;

//字符串处理类
public class u5b57u7b26 extends zf
{
	public u5b57u7b26(AppInfo m)
	{
		super(m);
	}

	public boolean 等于(Object p1, Object p2)
	{
		return super.dy(p1, p2);
	}

	public String 字符(int p1)
	{
		return super.zf(p1);
	}

	public String 去除头尾空白(Object p1)
	{
		return super.qctwkg(p1);
	}

	public u5b57u7b26$u6b63u5219u8868u8fbeu5f0f 正则表达式(Object p1, Object p2, Object p3)
	{
		// The constructor takes the text first and the pattern second, so p1 is the text to search
		// and p2 is the regex. p3 becomes the Pattern flags integer.
		return new u5b57u7b26$u6b63u5219u8868u8fbeu5f0f(this, p1.toString(), p2.toString(), ResourceHelper.toInt(p3));
	}
	public String[] 分割(Object p1, Object p2)
	{
		return super.fg(p1, p2);
	}

	public String[] 分割(Object p1, Object p2, Object p3)
	{
		return super.fg(p1, p2, p3);
	}

	public String 字符(String p1)
	{
		return super.zf(p1);
	}

	public String 取出(Object p1, Object p2)
	{
		return super.qc(p1, p2);
	}

	public String 取出(Object p1, Object p2, Object p3)
	{
		return super.qc(p1, p2, p3);
	}

	public boolean 存在(Object p1, Object p2)
	{
		return super.cz(p1, p2);
	}

	public String 替换(Object p1, Object p2, Object p3)
	{
		return super.th(p1, p2, p3);
	}

	public String 替换(Object p1, Object p2, Object p3, Object p4)
	{
		return super.th(p1, p2, p3, p4);
	}

	public boolean 查开头(Object p1, Object p2)
	{
		return super.ckt(p1, p2);
	}

	public boolean 查结尾(Object p1, Object p2)
	{
		return super.cjw(p1, p2);
	}

	public int 查询(Object p1, Object p2)
	{
		return super.cx(p1, p2);
	}

	public int 查询(Object p1, Object p2, Object p3)
	{
		return super.cx(p1, p2, p3);
	}

	public int 倒查(Object p1, Object p2)
	{
		return super.dc(p1, p2);
	}

	public int 倒查(Object p1, Object p2, Object p3)
	{
		return super.dc(p1, p2, p3);
	}

	public String 转换大写(Object p1)
	{
		return super.zhdx(p1);
	}

	public String 转换小写(Object p1)
	{
		return super.zhxx(p1);
	}

	/**
	 * Returns null instead of throwing when p1 is not valid JSON object text, so callers must
	 * null-check the result.
	 */
	public u5b57u7b26$json json解析(Object p1)
	{
		JSONObject json;
		try
		{
			// A null p1 throws here and is caught like a parse failure, so it also ends in null.
			json = new JSONObject(p1.toString());
		}
		catch (Exception e)
		{e.printStackTrace();
			json = null;//不是json类型,解析失败
		}

		if (json == null)return null;//解析失败
		return new u5b57u7b26$json(this, json);
	}

	public int 长度(Object p1)
	{
		return super.cd(p1);
	}

	public long 随机数(Object p1, Object p2)
	{
		return super.sjs(p1, p2);
	}

}
