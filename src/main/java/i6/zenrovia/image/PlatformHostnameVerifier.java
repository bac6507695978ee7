/*
 * Delegates every hostname check to HttpsURLConnection's default verifier, fetched anew on each
 * call so a later change of default applies.
 */
package i6.zenrovia.image;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class PlatformHostnameVerifier implements HostnameVerifier {

	@Override
	public final boolean verify(String hostname, SSLSession session) {
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}
	
}
