/*
 * Checks client and server certificate chains by forwarding them to the platform's default X509
 * trust manager, looked up once when each instance is built. If that lookup fails, both checks
 * throw CertificateException, so no chain passes without the delegate.
 */
package i6.zenrovia.image;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class PlatformTrustManager implements X509TrustManager {

	private final X509Certificate[] acceptedIssuers = new X509Certificate[0];

	// Chains are checked against the platform's default trust store
	private final X509TrustManager defaultTrustManager = findDefaultTrustManager();

	/**
	 * A null KeyStore makes the factory use the system default trust store; the first
	 * X509TrustManager it returns is taken, and null results when none exists or the lookup
	 * throws.
	 */
	private static X509TrustManager findDefaultTrustManager() {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			factory.init((KeyStore) null);
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager)
					return (X509TrustManager) manager;
			}
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		if (defaultTrustManager == null)
			throw new CertificateException("No default trust manager");
		defaultTrustManager.checkClientTrusted(chain, authType);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		if (defaultTrustManager == null)
			throw new CertificateException("No default trust manager");
		defaultTrustManager.checkServerTrusted(chain, authType);
	}

	@Override
	public final X509Certificate[] getAcceptedIssuers() {
		return acceptedIssuers;
	}

}
