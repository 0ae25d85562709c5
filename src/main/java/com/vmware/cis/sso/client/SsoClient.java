package com.vmware.cis.sso.client;

import com.vmware.cis.cm.client.CisEndPointType;
import com.vmware.cis.common.sso.AdminClientUtil;
import com.vmware.cis.common.sso.CertificateGenerator;
import com.vmware.cis.common.sso.ClientHelper;
import com.vmware.cis.common.sso.impl.ClientHelperImpl;
import com.vmware.provider.VecsLoadStoreParameter;
import com.vmware.vim.binding.cis.cm.ServiceBase;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.util.codec.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A class for managing certificate and token acquisition and maintenance to a
 * SSO service. Can take either a URL or a service definition as a param.
 * <p>
 * If a service definition is supplied, URL and certificate information will be
 * fetched from the service definition. <br>
 * If the VECS keystore contains a TRUSTED_ROOTS entry it will be used as the
 * trust store for contacting the SSO service. Otherwise sslTrust is used.
 */
public class SsoClient {
	private static final Log _log = LogFactory.getLog(SsoClient.class);

	// Need a valid endpoint URL for configuration
	private URL _adminUrl;
	private URL _stsUrl;

	//
	// Store usernames and passwords for later token renewals
	//
	private String _username = null;
	/**
	 * The password is kept in memory so that refresh() can request a new token without asking the
	 * caller again.
	 */
	private String _password = null;

	//
	// Keystore for HTTPS trust
	//
	private KeyStore _trustStore;

	// Data/attributes for authentication
	private X509Certificate _certificate;
	private PrivateKey _privateKey;
	private SamlToken _token;
	private ClientHelper _ssoClientHelper;

	// Configurable lengths
	private static final int TOKEN_DURATION = 600;
	private long _tokenDuration = TOKEN_DURATION; // initial lifespan for token

	// Set if using VECS for trust
	private boolean _usingVecs;

	// Trust store handed to the client helper; points to _trustStore
	private KeyStore _enabledTrustStore;

	private SsoClient() {
		_tokenDuration = TOKEN_DURATION;
	}

	/**
	 * Client SSO Exception class
	 */
	public static class SsoClientException extends Exception {
		public SsoClientException(String message) {
			super(message);
		}

		public SsoClientException(String message, Exception cause) {
			super(message, cause);
		}
	}

	/**
	 * Client SSO constructor using URLs and KeyStore.
	 * 
	 * @param adminUrl
	 *            URL of SSO service admin
	 * @param stsUrl
	 *            URL of SSO service STS
	 * @param trust
	 *            KeyStore containing certificates to trust for the new SSO
	 *            connection
	 */
	public SsoClient(final String adminUrl, final String stsUrl, final KeyStore trust)
			throws SsoClientException {
		this();
		try {
			_adminUrl = new URL(adminUrl);
			_stsUrl = new URL(stsUrl);
			_trustStore = trust;
			// With explicit URLs, the caller's store is used unchanged and VECS is never
			// consulted.
			_enabledTrustStore = _trustStore;
			_ssoClientHelper = createClientHelper();
			_usingVecs = false;
		} catch (Exception e) {
			throw new SsoClientException("Could not create client", e);
		}
	}

	/**
	 * Client SSO constructor using a service definition.
	 * 
	 * @param serviceEndPoint
	 *            {@link ServiceBase} representation of the SSO service
	 */
	public SsoClient(final ServiceBase serviceEndPoint) throws SsoClientException {
		this();
		if (serviceEndPoint == null) {
			throw new SsoClientException("SSO service definition is not valid (null)");
		}

		_log.debug("Creating SsoClient from service definition: " + serviceEndPoint);

		try {
			//
			// Attempt to use VECS for trust
			//
			try {
				_trustStore = KeyStore.getInstance("VKS");
				_trustStore.load(new VecsLoadStoreParameter("TRUSTED_ROOTS"));
				_usingVecs = true;
				_log.info("Using VECS for trust in SSO client connection");
			} catch (Exception e) {
				// If cannot open VECS, use what is in sslTrust for store
				_log.warn("Could not open VECS keystore, using sslTrust from SSO service: " + e);
				_trustStore = KeyStore.getInstance("JKS");
				// Loading with null creates an empty store. A KeyStore must be loaded before
				// size() or setCertificateEntry can be called on it.
				_trustStore.load(null, null);
			}
			// Must be set before createClientHelper, which reads _enabledTrustStore.
			_enabledTrustStore = _trustStore;

			final String adminType = CisEndPointType.SSOADMIN.getTypeId();
			final String stsType = CisEndPointType.SSOSTS.getTypeId();

			ServiceEndPoint[] serviceEndPoints = serviceEndPoint.getServiceEndPoints();
			if (serviceEndPoints != null) {
				for (ServiceEndPoint endPoint : serviceEndPoints) {
					String type;
					_log.debug("Checking endpoint: " + endPoint.getEndPointType() + " - " + endPoint.getUrl());
					type = endPoint.getEndPointType().getTypeId();
					// These are two separate checks, not else-if. If an endpoint type appears more
					// than once, the last URL wins, but the certificates from every match are
					// still added.
					if (adminType.equals(type)) {
						_adminUrl = endPoint.getUrl().toURL();
						_log.info("SSO admin URI: " + _adminUrl);
						addCertificates(endPoint);
					}
					if (stsType.equals(type)) {
						_stsUrl = endPoint.getUrl().toURL();
						_log.info("SSO Sts URI: " + _stsUrl);
						addCertificates(endPoint);
					}
				}
			}

			// Both URLs are required; a definition that has only one of the endpoint types is
			// rejected.
			if (_adminUrl == null || _stsUrl == null) {
				throw new SsoClientException(
						"Unable to get endpoint URIs from service definiton");
			}

			// When VECS is used, this counts the VECS entries. Otherwise it counts only the
			// sslTrust certificates that were added, so an empty store means there is nothing to
			// trust.
			if (_trustStore.size() == 0) {
				throw new SsoClientException(
						"Unable to get certificate(s) from service definiton");
			}

			_ssoClientHelper = createClientHelper();
		} catch (SsoClientException ssoEx) {
			throw ssoEx;
		} catch (Exception e) {
			throw new SsoClientException("Could not create client from service definition", e);
		}
	}

	/**
	 * If there is sslTrust in the given service definition, add it to the
	 * underlying trust store
	 */
	private void addCertificates(ServiceEndPoint endPoint) throws KeyStoreException,
			CertificateException {
		// The VECS TRUSTED_ROOTS store is used as is; sslTrust from the service definition is
		// ignored.
		if (_usingVecs) {
			return;
		}
		final String[] trusts = endPoint.getSslTrust();
		// Alias numbering starts at the current store size so that certificates from a second
		// endpoint don't replace those from the first. For example, two admin certificates become
		// sso-cert-0 and sso-cert-1, and the STS certificate then becomes sso-cert-2.
		int n = _trustStore.size();
		final CertificateFactory cf = CertificateFactory.getInstance("X.509");
		for (String trust : trusts) {
			_log.debug("SSL Trust: " + trust);
			X509Certificate cert = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(Base64
					.decodeBase64(trust)));
			_log.info("Adding sso Certificate " + n + " to trustStore");
			_trustStore.setCertificateEntry("sso-cert-" + n, cert);
			n++;
		}
	}

	/**
	 * Create an {@link AdminClient} using the current URL and keystore
	 */
	public AdminClient createAdminClient() throws URISyntaxException {
		// Uses _trustStore, which is the same object as the one handed to the client helper.
		return AdminClientUtil.createAdminClient(_token, _privateKey, new URI(_adminUrl.toString()),
				_trustStore, null, null);
	}

	/**
	 * If accessing the client helper directly is necessary.
	 * 
	 * @return A {@link ClientHelper} for the connection with SSO
	 */
	public ClientHelper createClientHelper() throws IOException, URISyntaxException, KeyStoreException,
			NoSuchAlgorithmException, CertificateException {

		// Create a SSO client helper
		return new ClientHelperImpl(_adminUrl, _stsUrl, _enabledTrustStore, null, null);
	}

	/**
	 * @param duration
	 *            Time in seconds of how long the next token should be valid
	 */
	public void setTokenDuration(long duration) {
		_tokenDuration = duration;
	}

	/**
	 * @return How long tokens will be valid
	 */
	public long getTokenDuration() {
		return _tokenDuration;
	}

	/**
	 * Logs in with a username/password. Generates a temp self-signed
	 * certificate for later token operations
	 * , valid for 365 days
	 * 
	 * @param username
	 *            The SSO username
	 * @param password
	 *            The SSO password
	 * @return The newly acquired {@link SamlToken}
	 */
	public SamlToken loginUsingPassword(final String username, final String password)
			throws SsoClientException {
		int validDays = 365;
		return loginUsingPassword(username, password, validDays);
	}

	/**
	 * Logs in with a username/password. Generates a temp self-signed
	 * certificate for later token operations
	 * . Valid for validDays days.
	 * 
	 * @param username
	 *            The SSO username
	 * @param password
	 *            The SSO password
	 * @return The newly acquired {@link SamlToken}
	 * @param validDays
	 *            Duration of generated certificate
	 */
	public SamlToken loginUsingPassword(final String username, final String password, int validDays)
			throws SsoClientException {
		try {
			// Generate a certificate and private key
			CertificateGenerator.CertificateAndPrivateKey certAndKey = CertificateGenerator.generateCertificate(
					"CN=Joe,OU=Example", validDays);

			// The new certificate, key and credentials are stored before the token request, so if
			// that request fails they stay in place and refresh() retries with them.
			_certificate = certAndKey.getCertificate();
			_privateKey = certAndKey.getPrivateKey();
			_username = username;
			_password = password;

			// Get a token for the certificate/key pair
			setTokenByPassword();

		} catch (SsoClientException e) {
			throw e;
		} catch (CertificateGenerator.CertificateGenerationException certEx) {
			throw new SsoClientException("Could not generate certificates for token", certEx);
		}

		return _token;
	}

	/*
	 * Acquire a token for the memory data
	 */
	private void setTokenByPassword() throws SsoClientException {
		// Request a holder-of-key token using a password
		try {
			// _tokenDuration is in seconds (600 unless setTokenDuration changed it).
			_token = _ssoClientHelper.acquireHolderOfKeyToken(_username, _password.toCharArray(),
					_certificate, _privateKey, _tokenDuration);
		} catch (Exception e) {
			throw new SsoClientException("Could not acquire token by password", e);
		}
	}

	/**
	 * Logs in using an alias/keystore/key/password for certificate/key pair
	 * 
	 * @param store
	 *            Keystore holding certificate and private key
	 * @param alias
	 *            Alias of private key to use
	 * @param password
	 *            Password for private key
	 * @return The newly acquired {@link SamlToken}
	 */
	public SamlToken loginUsingCertificate(KeyStore store, final String alias, final String password)
			throws SsoClientException {

		try {
			// A missing alias or a null password fails here and is reported as an
			// SsoClientException.
			loginUsingCertificate((X509Certificate) store.getCertificate(alias),
					(PrivateKey) store.getKey(alias, password.toCharArray()));

		} catch (Exception e) {
			throw new SsoClientException("Could not login using certificates from KeyStore", e);
		}

		return _token;
	}

	/**
	 * Logs in using an X509Certificate and a private key for generating tokens
	 * 
	 * @param cert
	 *            The cert used to generate tokens
	 * @param privateKey
	 *            The private key used to generate tokens
	 * @return The newly acquired {@link SamlToken}
	 */
	public SamlToken loginUsingCertificate(X509Certificate cert, PrivateKey privateKey)
			throws SsoClientException {
		// Clearing the username makes refresh() use the certificate instead of stale password
		// credentials.
		_username = null;
		_password = null;
		_certificate = cert;
		_privateKey = privateKey;
		setTokenByCertificate();
		return _token;
	}

	/*
	 * Acquire a token for the certificate data
	 */
	private void setTokenByCertificate() throws SsoClientException {
		// Request a token for the certificate
		try {
			_token = _ssoClientHelper.acquireTokenByCertificate(_certificate, _privateKey, _tokenDuration);
		} catch (Exception e) {
			throw new SsoClientException("Could not acquire token by certificate", e);
		}
	}

	/**
	 * Log in again with the same credentials if user/pass or certificate.
	 * 
	 * @return The newly acquired {@link SamlToken}
	 */
	public SamlToken refresh() throws SsoClientException {
		// A non-null username means the last login used a password. loginUsingCertificate clears
		// it, so the certificate path is taken after a certificate login.
		if (_username != null) {
			setTokenByPassword();
		} else {
			setTokenByCertificate();
		}
		return _token;
	}

	/**
	 * Get a valid {@link SamlToken}
	 * 
	 * @param lifespan
	 *            Minimum time in seconds for the life of next token
	 * @return The newly acquired {@link SamlToken}
	 */
	public SamlToken getToken(long lifespan) throws SsoClientException {
		if (_token == null) {
			throw new SsoClientException("Attempt to retrieve token before logging in.");
		}
		// Check if current token has expired.
		long now = System.currentTimeMillis();
		long life = _token.getExpirationTime().getTime() - now;
		// lifespan is in seconds and the remaining life is in milliseconds, hence the factor of
		// 1000. For example, with lifespan 60 a token expiring in 45 s (45000 ms) is renewed, and
		// one expiring in 90 s is returned as is. A renewed token lasts _tokenDuration seconds
		// whatever lifespan asks for, so a lifespan at or above _tokenDuration leads to a refresh
		// on every call.
		return life > lifespan * 1000 ? _token : refresh();
	}

	/**
	 * Get a delegated {@link SamlToken}
	 * 
	 * @param delegatee
	 *            The user name of the delegate
	 * @param lifespan
	 *            Time in seconds the delegate should be valid
	 * @return The newly acquired delegate {@link SamlToken}
	 */
	public SamlToken getDelegatedToken(String delegatee, long lifespan) throws SsoClientException {
		if (_token == null) {
			throw new SsoClientException("Attempt to retrieve token before logging in.");
		}
		try {

			// The stored token is passed as is, without the expiry check that getToken does;
			// lifespan only sets how long the delegated token lasts.
			SamlToken delegatedToken = _ssoClientHelper.acquireDelegatedToken(_token, delegatee,
					_certificate, _privateKey, null, lifespan);
			return delegatedToken;

		} catch (Exception e) {
			throw new SsoClientException("Could not acquire delegated token", e);
		}
	}

	/**
	 * The token associated with the last login or refresh()
	 * 
	 * @return The last acquired {@link SamlToken}
	 */
	public SamlToken lastToken() {
		return _token;
	}

	/**
	 * The certificate used to acquire the last token
	 * 
	 * @return The last used {@link X509Certificate}
	 */
	public X509Certificate lastCertificate() {
		return _certificate;
	}

	/**
	 * The private key used to acquire the last token
	 * 
	 * @return The last used {@link PrivateKey}
	 */
	public PrivateKey lastPrivateKey() {
		return _privateKey;
	}

	/**
	 * Does nothing; the last token is kept.
	 */
	public void logout() {
	}
}
