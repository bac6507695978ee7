package app.ui;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads from the server's socket until it is closed or the peer ends the stream, then calls 关闭()
 * once in all cases, unless 重启 has since given the server a new socket.
 */
final class SocketReader extends Thread {

	SocketReader(u5957u63a5u5b57$socketServer server) {
		super();
		this.server = server;
	}

	@Override
	public final void run() {
		int n;
		byte[] buf = new byte[2048];
		InputStream in = null;
		java.net.Socket socket = server.socket;
		try {
			in = socket.getInputStream();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			while (!(socket.isClosed())) {
				// A read that returns 0 bytes neither forwards data nor ends the loop; only a
				// negative count stops it.
				n = in.read(buf);
				if (n > 0) {
					u5957u63a5u5b57$socketServer.readMessages(server, in, n, buf);
				} else if (n < 0) {
					// end of stream: the other side has closed the connection
					break;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached after end of stream, a closed socket or an I/O error alike.
		if (server.socket == socket) server.关闭();
	}

	final u5957u63a5u5b57$socketServer server;

}
