package i6.zenrovia.image;

import java.io.File;
import java.nio.charset.Charset;

/**
 * 32-byte message header: 6 mark bytes, the type at 6, the body length (big-endian int) at 7,
 * then the file name (utf-8, up to 21 bytes, zero-padded).
 */
public class PacketHeader {
	private static final byte[] MARK = { 'Z', 'R', 'P', 'K', 'H', 'D' };
	private static final Charset UTF8 = Charset.forName("utf-8");

	public static byte[] build(byte[] body, int type, File file) {
		byte[] h = new byte[32];
		System.arraycopy(MARK, 0, h, 0, 6);
		h[6] = (byte) type;
		int n = body.length;
		h[7] = (byte) (n >>> 24);
		h[8] = (byte) (n >>> 16);
		h[9] = (byte) (n >>> 8);
		h[10] = (byte) n;
		if (file != null) {
			String name = file.getName();
			byte[] nb = name.getBytes(UTF8);
			// shorten by whole characters until it fits
			while (nb.length > 21) {
				name = name.substring(0, name.length() - 1);
				nb = name.getBytes(UTF8);
			}
			System.arraycopy(nb, 0, h, 11, nb.length);
		}
		return h;
	}

	public static boolean isHeader(byte[] buf) {
		if (buf == null || buf.length < 32) return false;
		for (int i = 0; i < 6; i++)
			if (buf[i] != MARK[i]) return false;
		return true;
	}

	public static int length(byte[] buf) {
		return ((buf[7] & 0xff) << 24) | ((buf[8] & 0xff) << 16) | ((buf[9] & 0xff) << 8) | (buf[10] & 0xff);
	}

	public static String fileName(byte[] buf) {
		int end = 11;
		while (end < 32 && buf[end] != 0) end++;
		return new String(buf, 11, end - 11, UTF8);
	}
}
