package zenrovia.app;

import app.ui.AppInfo;
import i6.zenrovia.image.ResourceHelper;

import org.json.JSONObject;

//字符串处理类
public class u5b57u7b26 extends zf
{
	public u5b57u7b26(AppInfo appInfo)
	{
		super(appInfo);
	}

	public boolean 等于(Object value, Object other)
	{
		return super.dy(value, other);
	}

	public String 字符(int codePoint)
	{
		return super.zf(codePoint);
	}

	public String 去除头尾空白(Object text)
	{
		return super.qctwkg(text);
	}

	public u5b57u7b26$u6b63u5219u8868u8fbeu5f0f 正则表达式(Object text, Object regex, Object flags)
	{
		// The constructor takes the text first and the pattern second; flags becomes the Pattern
		// flags integer.
		return new u5b57u7b26$u6b63u5219u8868u8fbeu5f0f(this, text.toString(), regex.toString(), ResourceHelper.toInt(flags));
	}
	public String[] 分割(Object text, Object separator)
	{
		return super.fg(text, separator);
	}

	public String[] 分割(Object text, Object separator, Object isRegex)
	{
		return super.fg(text, separator, isRegex);
	}

	public String 字符(String codePoint)
	{
		return super.zf(codePoint);
	}

	public String 取出(Object text, Object startText)
	{
		return super.qc(text, startText);
	}

	public String 取出(Object text, Object startText, Object endText)
	{
		return super.qc(text, startText, endText);
	}

	public boolean 存在(Object text, Object part)
	{
		return super.cz(text, part);
	}

	public String 替换(Object text, Object target, Object replacement)
	{
		return super.th(text, target, replacement);
	}

	public String 替换(Object text, Object target, Object replacement, Object isRegex)
	{
		return super.th(text, target, replacement, isRegex);
	}

	public boolean 查开头(Object text, Object prefix)
	{
		return super.ckt(text, prefix);
	}

	public boolean 查结尾(Object text, Object suffix)
	{
		return super.cjw(text, suffix);
	}

	public int 查询(Object text, Object part)
	{
		return super.cx(text, part);
	}

	public int 查询(Object text, Object part, Object from)
	{
		return super.cx(text, part, from);
	}

	public int 倒查(Object text, Object part)
	{
		return super.dc(text, part);
	}

	public int 倒查(Object text, Object part, Object from)
	{
		return super.dc(text, part, from);
	}

	public String 转换大写(Object text)
	{
		return super.zhdx(text);
	}

	public String 转换小写(Object text)
	{
		return super.zhxx(text);
	}

	/**
	 * Returns null instead of throwing when text is not valid JSON object text, so callers must
	 * null-check the result.
	 */
	public u5b57u7b26$json json解析(Object text)
	{
		JSONObject json;
		try
		{
			// A null text throws here and is caught like a parse failure, so it also ends in null.
			json = new JSONObject(text.toString());
		}
		catch (Exception e)
		{e.printStackTrace();
			json = null;//不是json类型,解析失败
		}

		if (json == null)return null;//解析失败
		return new u5b57u7b26$json(this, json);
	}

	public int 长度(Object text)
	{
		return super.cd(text);
	}

	public long 随机数(Object min, Object max)
	{
		return super.sjs(min, max);
	}

}
