package app.ui;

import java.net.DatagramSocket;

/**
 * Chinese-named facade over ClientsUDP; every method only forwards to the superclass and adds no
 * state or checks.
 */
public class u6570u636eu62a5 extends ClientsUDP {

	/**
	 * u6570u636eu62a5::创建监听客户端
	 * @param port int 端口号
	 * @param listener ClientsUDP$OnMessagesListener 消息监听器
	 */
	public u6570u636eu62a5(int port, final ClientsUDP$OnMessagesListener listener) {
		super(port, listener);
	}
	
	/**
	 * u6570u636eu62a5::创建客户端
	 * @param ip String ip地址
	 * @param port int 端口号
	 * @param dataLength int 数据长度
	 * @param listener ClientsUDP$OnMessagesListener 消息监听器
	 */
	public u6570u636eu62a5(final String ip, int port, int dataLength, final ClientsUDP$OnMessagesListener listener) {
		super(ip, port, dataLength, listener);
	}
	@Override
	public String ip() {
		return super.ip();
	}

	/**
	 * 关闭连接
	 */
	public void 关闭() {
		super.gb();
		
	}
	
	/**
	 * 开始监听
	 */
	public void 开始() {
		super.ks();
		
	}
	
	/**
	 * 设置数据长度
	 * @param i Object 数据长度
	 */
	public void 数据长度(final Object i) {
		// The Object argument is passed unconverted; any conversion is up to the superclass.
		super.sjcd(i);
		
	}

	/**
	 * 是否已经关闭
	 * @return boolean#已经关闭
	 */
	public boolean 是否关闭() {
		return super.sfgb();
	}

	/**
	 * 本机ip地址
	 * @return String#本机ip地址
	 */
	public String 本机ip() {
		return super.bjip();
	}

	/**
	 * 本机端口号
	 * @return int#本机端口号
	 */
	public int 本机端口() {
		return super.bjdk();
	}

	/**
	 * 远程端口号
	 * @return int#远程端口号
	 */
	public int 端口() {
		return super.dk();
	}

	/**
	 * 发送数据
	 * @param msg Object#数据
	 * @return boolean#发送成功
	 */
	public boolean 输出(Object msg) {
		return super.sc(msg);
	}

	/**
	 * 发送数据
	 * @param ip Object#ip地址
	 * @param type Object#类型
	 * @param msg Object#数据
	 * @return boolean#发送成功
	 */
	public boolean 输出(Object ip, Object type, Object msg) {
		// ip and type are passed on as given, without conversion.
		return super.sc(ip, type, msg);
	}

	/**
	 * 获取套接字
	 * @return DatagramSocket#套接字
	 */
	public DatagramSocket 连接() {
		return super.lj();
	}

}
