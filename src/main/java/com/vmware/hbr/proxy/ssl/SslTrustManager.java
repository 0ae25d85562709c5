package com.vmware.hbr.proxy.ssl;

import com.vmware.hbr.proxy.auth.AuthMap;
import com.vmware.hbr.proxy.util.CertificateUtil;

import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;
import javax.security.cert.CertificateEncodingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * For incoming SSL connections: accept, if trusted, otherwise reject.
 * For outgoing SSL connections: accept, if trusted, otherwise reject.
 * Trust is determined based on the presence the certificate hash (thumbprint)
 * in a list of trusted hashes.
 *
 */
public class SslTrustManager implements X509TrustManager {
	private static final Logger log = LoggerFactory.getLogger(SslTrustManager.class);
	private final AuthMap map;
	protected final boolean isDebug;

	/**
	 * @param isDebug Whether or not to allow all connections in case
	 *                their certificate is not in the list of certificates
	 *                that the authMap holds. If set to true, we will log
	 *                an error for each certificate, but will allow it.
	 */
	public SslTrustManager(AuthMap map, boolean isDebug) {
		this.map = map;
		this.isDebug = isDebug;
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		// Returning no issuers means no CA list is offered, so trust rests solely on the
		// thumbprint lists.
		return new X509Certificate[0];
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {
		String clientId;
		try {
			// Only the leaf certificate chain[0] is hashed; the rest of the chain is not examined
			// here.
			clientId = CertificateUtil.computeCertificateThumbprint(chain[0].getEncoded());
		}
		catch (NoSuchAlgorithmException e) {
			throw new CertificateException(e);
		}
		catch (CertificateEncodingException e) {
			throw new CertificateException(e);
		}

		// Client certificates are checked against the client id set, which is separate from the
		// destination set used for servers. With isDebug an unknown peer is accepted and an error
		// logged instead of a rejection.
		if (map.getClientCertIds().contains(clientId))
			log.trace("Accepting peer " + clientId);
		else if (isDebug)
			log.error("Accepting non-SSL connection from " + clientId);
		else
			throw new CertificateException("Rejecting client cert: " + clientId);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {
		String serverId;
		try {
			serverId = CertificateUtil.computeCertificateThumbprint(chain[0].getEncoded());
		}
		catch (NoSuchAlgorithmException e) {
			throw new CertificateException(e);
		}
		catch (CertificateEncodingException e) {
			throw new CertificateException(e);
		}

		// Servers are matched only against destination ids, so a known client id is not accepted
		// here.
		if (map.getDestinationCertIds().contains(serverId))
			log.trace("Accepting server cert " + serverId);
		else if (isDebug)
			log.error("Allowing unauthenticated connection to " + serverId);
		else
			throw new CertificateException("Rejecting server cert: " + serverId);
	}
}
