package app.ui;

/**
 * Process-wide switches. alt != null turns on the on-screen log of syso.
 */
public class applicationMain {
	/**
	 * Only null versus non-null matters. The value itself is never read.
	 */
	public static Object alt = null;
}
