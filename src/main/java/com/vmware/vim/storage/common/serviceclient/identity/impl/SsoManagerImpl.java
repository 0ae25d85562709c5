/*
 * Obtains SAML tokens from the SSO security token service and reads its issuer certificates from
 * the SSO admin service. Each token method first resolves an endpoint pair through
 * getSsoServiceUriPair, where index 0 is the admin endpoint and index 1 the STS endpoint. It then
 * loads trusted roots from the key store helper held by AdminClientFactory and fetches issuer
 * certificates through a short-lived admin client. Only then does it build the STS config and call
 * the service. Failures in any step are caught and rethrown through SsoException.fromEx. The only
 * state is the two final collaborators set in the constructor.
 */
package com.vmware.vim.storage.common.serviceclient.identity.impl;

import com.google.common.base.Preconditions;
import com.vmware.cis.common.sso.AdminClientUtil;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.storage.common.CommonConstants;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.infrastructure.CommonKeyStoreHelper;
import com.vmware.vim.storage.common.serviceclient.identity.SsoException;
import com.vmware.vim.storage.common.serviceclient.identity.SsoManager;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceInfo;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.util.Features;

import java.net.URI;
import java.net.URL;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

public class SsoManagerImpl implements SsoManager {

	/**
	 * Thirty days in seconds (2,592,000); used both as the requested act-as lifetime and as the
	 * renewal lifetime.
	 */
	private static final long   ACT_AS_TOKEN_LIFETIME = TimeUnit.DAYS.toSeconds(30);
	/**
	 * One day in milliseconds (86,400,000); a newly issued act-as token with less life left than
	 * this is renewed once.
	 */
	private static final long   MIN_DESIRED_TOKEN_LIFETIME_MS = TimeUnit.DAYS.toMillis(1);

	/**
	 * Endpoint type keys are read from the registry entry only when the sidecar feature is
	 * disabled.
	 */
	public static final String	SSO_STS_END_POINT_TYPE = "com.vmware.cis.cs.identity.sso";
	public static final String	SSO_ADMIN_END_POINT_TYPE = "com.vmware.cis.cs.identity.admin";

	private static final Logger logger = LoggerFactory.getLogger(SsoManagerImpl.class);

	/**
	 * Returned when SSO reports no issuer set; being zero length, it can be shared across calls.
	 */
	private static final X509Certificate[] EMPTY_CERTS = {};

	private final AdminClientFactory    adminClientFactory;
	private final ExternalServiceRegistry externalServiceRegistry;

	public SsoManagerImpl(final ExternalServiceRegistry externalServiceRegistry,
						  final AdminClientFactory ssoAdminClientFactory) {

		// Guava throws NullPointerException naming the missing argument, so a wiring error fails
		// at construction rather than on first login.
		this.adminClientFactory = Preconditions.checkNotNull(ssoAdminClientFactory, "ssoAdminClientFactory");
		this.externalServiceRegistry = Preconditions.checkNotNull(externalServiceRegistry, "externalServiceRegistry");
	}

	@Override
	public SamlToken login(final PrivateKey solutionUserPrivateKey,
						   final X509Certificate solutionUserCertificate,
						   final long tokenLifetime)
			throws SsoException {

		// Every exception in this block, including SsoException from endpoint lookup, goes through
		// fromEx with this method's message.
		try {
			final URI[] ssoUriPair = getSsoServiceUriPair();
			final URL ssoStsUrl = ssoUriPair[1].toURL();

			logger.trace("Preparing to acquire HoK token from STS: {}", ssoStsUrl);

			// The solution user's key and certificate make this a holder-of-key request; no third
			// value is supplied.
			final SecurityTokenServiceConfig.HolderOfKeyConfig hokConfig =
					new SecurityTokenServiceConfig.HolderOfKeyConfig(
							solutionUserPrivateKey,
							solutionUserCertificate,
							null);

			// The trusted roots serve the connection config for the STS URL, while the issuer
			// certificates fetched from the admin endpoint go into the outer config.
			final X509Certificate[] trustedRootCerts = getTrustedRootCerts();
			final SecurityTokenServiceConfig.ConnectionConfig connConfig =
					new SecurityTokenServiceConfig.ConnectionConfig(ssoStsUrl, trustedRootCerts, null);

			final X509Certificate[] stsRootCerts = getStsRootCertificates(ssoUriPair[0]);

			final SecurityTokenServiceConfig stsConfig =
					new SecurityTokenServiceConfig(
							connConfig,
							stsRootCerts,
							null,
							hokConfig);

			final SecurityTokenService sts =	DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsConfig);
			// The lifetime is passed through as given, in seconds per the interface contract.
			final TokenSpec tokenSpec = new TokenSpec.Builder(tokenLifetime).createTokenSpec();

			return sts.acquireTokenByCertificate(tokenSpec);
		} catch (final Exception ex) {
			throw SsoException.fromEx(ex, "Failed to acquire service solution user token");
		}
	}


	@Override
	public SamlToken login(final String username, final String password, final long tokenLifetime) throws SsoException {

		try {
			final URI[] ssoUris = getSsoServiceUriPair();
			final URL ssoStsUrl = ssoUris[1].toURL();

			logger.trace("Preparing to acquire bearer token from STS: {}", ssoStsUrl);

			// No holder-of-key config is built here, so the three-argument config is used and the
			// token is acquired with the username and password.
			final X509Certificate[] trustedRootCerts = getTrustedRootCerts();
			final SecurityTokenServiceConfig.ConnectionConfig connConfig =
					new SecurityTokenServiceConfig.ConnectionConfig(ssoStsUrl, trustedRootCerts, null);

			final X509Certificate[] stsRootCerts = getStsRootCertificates(ssoUris[0]);

			final SecurityTokenServiceConfig stsConfig =
					new SecurityTokenServiceConfig(
							connConfig,
							stsRootCerts,
							null);

			final SecurityTokenService sts =	DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsConfig);
			final TokenSpec bearerTokenSpec = new TokenSpec.Builder(tokenLifetime).createTokenSpec();
			return sts.acquireToken(username, password, bearerTokenSpec);
		} catch (final Exception ex) {
			throw SsoException.fromEx(ex, "Failed to get bearer token");
		}
	}

	@Override
	public SamlToken exchangeForActAsToken(final SamlToken token,
									final PrivateKey solutionUserPrivateKey,
									final X509Certificate solutionUserCertificate)
			throws SsoException {

		try {
			final URI[] ssoUriPair = getSsoServiceUriPair();
			final URL ssoStsUrl = ssoUriPair[1].toURL();

			logger.trace("Preparing to acquire delegate HoK token from STS: {}", ssoStsUrl);

			final SecurityTokenServiceConfig.HolderOfKeyConfig hokConfig =
					new SecurityTokenServiceConfig.HolderOfKeyConfig(
							solutionUserPrivateKey,
							solutionUserCertificate,
							null);

			final X509Certificate[] trustedRootCerts = getTrustedRootCerts();
			final SecurityTokenServiceConfig.ConnectionConfig connConfig =
					new SecurityTokenServiceConfig.ConnectionConfig(ssoStsUrl, trustedRootCerts, null);

			final X509Certificate[] stsRootCerts = getStsRootCertificates(ssoUriPair[0]);

			final SecurityTokenServiceConfig stsConfig =
					new SecurityTokenServiceConfig(
							connConfig,
							stsRootCerts,
							null,
							hokConfig);

			final SecurityTokenService sts =	DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsConfig);
			// The user's token is wrapped in a delegation spec, and a renewable token is requested
			// for the fixed 30-day lifetime, ignoring any caller lifetime.
			final TokenSpec tokenSpec = new TokenSpec.Builder(ACT_AS_TOKEN_LIFETIME)
					.delegationSpec(new TokenSpec.DelegationSpec(token, true))
					.renewable(true)
					.createTokenSpec();

			SamlToken actAsToken = sts.acquireTokenByCertificate(tokenSpec);

			// If the STS grants, say, 12 hours (43,200,000 ms left), that is below 86,400,000, so
			// one renewal for 30 days is requested; a non-renewable token is returned as is,
			// however short its life.
			if (actAsToken.isRenewable() && getRemainingLifeMs(actAsToken) < MIN_DESIRED_TOKEN_LIFETIME_MS) {
				actAsToken = sts.renewToken(actAsToken, ACT_AS_TOKEN_LIFETIME);
			}
			return actAsToken;
		} catch (final Exception ex) {
			throw SsoException.fromEx(ex, "Failed to acquire delegate HoK token");
		}
	}

	@Override
	public List<X509Certificate> getStsRootCertificates() throws SsoException {

		// Only the admin endpoint is used here; Arrays.asList gives a fixed-size list over the
		// array, so callers cannot add or remove entries.
		final URI[] ssoUriPair = getSsoServiceUriPair();
		return Arrays.asList(getStsRootCertificates(ssoUriPair[0]));
	}

	private X509Certificate[] getTrustedRootCerts() throws CommonException {

		// Reads the nested factory's private field directly, which the enclosing class may do, so
		// both share one key store helper.
		final KeyStore trustedRootsStore = adminClientFactory.keyStoreHelper.getTrustedRootsStore();
		final List<X509Certificate> trustedCerts =
				CommonKeyStoreHelper.getTrustedCertificates(trustedRootsStore);
		logger.debug("Retrieved {} trusted root certificates from VECS", trustedCerts.size());
		return trustedCerts.toArray(new X509Certificate[trustedCerts.size()]);
	}

	/**
	 * A new admin client is made for each call and disposed in finally even on failure; errors
	 * from dispose are only logged so they never replace the result or the original exception.
	 */
	private X509Certificate[] getStsRootCertificates(final URI ssoAdminUri) throws SsoException {

		AdminClient ssoAdminClient = null;
		try {
			ssoAdminClient = adminClientFactory.createSsoAdminClient(ssoAdminUri);
			final ServerConfigurator serverConfigurator = ssoAdminClient.getServerConfigurator();
			final Set<X509Certificate> certs = serverConfigurator.getIssuersCertificates();
			// Logs the word "null" rather than a count when SSO returns no set.
			logger.trace("Fetched {} certificates from SSO", certs == null ? "null" : certs.size());
			return certs == null ?
					EMPTY_CERTS :
					certs.toArray(new X509Certificate[certs.size()]);
		} catch (final Exception ex) {
			throw SsoException.fromEx(ex, "Failed to fetch STS root certificates");
		} finally {
			if (ssoAdminClient != null) {
				try {
					ssoAdminClient.dispose();
				} catch (final Exception ex) {
					logger.warn("Failed to successfully dispose", ex);
				}
			}
		}
	}

	/**
	 * Unless the VC_FIPS_SIDECAR feature is disabled, fixed sidecar URLs from CommonConstants are
	 * used with no lookup; otherwise the registry is queried. The array order, admin first then
	 * STS, is what every caller indexes on.
	 */
	private URI[] getSsoServiceUriPair() throws SsoException {
		if (!Features.isDisabled("VC_FIPS_SIDECAR")) {
			URI ssoAdminUri = URI.create(CommonConstants.SSO_ADMIN_SERVER_SIDECAR_URL);
			URI stsAdminUri = URI.create(CommonConstants.STS_SERVICE_SIDECAR_URL);
			logger.debug("Admin endpoint {}, STS endpoint {}", ssoAdminUri, stsAdminUri);
			return new URI[]{ssoAdminUri, stsAdminUri};
		} else {
			ExternalServiceInfo ssoServiceInfo;

			try {
				ssoServiceInfo = this.externalServiceRegistry.findSso();
			} catch (Exception e) {
				throw SsoException.fromEx(e, "Error in looking up SSO Service Information");
			}

			// A missing service entry, then a missing admin endpoint, then a missing STS endpoint
			// each stop with their own message, checked in that order.
			if (ssoServiceInfo == null) {
				throw SsoException.from("Unable to look up SSO Service Information");
			}

			final ExternalServiceInfo.ExternalServiceEndpoint ssoAdminEndPoint = ssoServiceInfo.getEndpoint(SSO_ADMIN_END_POINT_TYPE);

			if (ssoAdminEndPoint == null) {
				throw SsoException.from("Unable to retrieve SSO Admin Endpoint");
			}

			final ExternalServiceInfo.ExternalServiceEndpoint ssoStsEndPoint = ssoServiceInfo.getEndpoint(SSO_STS_END_POINT_TYPE);

			if (ssoStsEndPoint == null) {
				throw SsoException.from("Unable to retrieve SSO STS endpoint");
			}

			logger.debug("Admin endpoint {}, STS endpoint {}", ssoAdminEndPoint.getUri(), ssoStsEndPoint.getUri());
			return new URI[] { ssoAdminEndPoint.getUri(), ssoStsEndPoint.getUri() };
		}
	}

	/**
	 * Negative once the token has expired, which also falls below the one-day threshold; an expiry
	 * 5,000 ms from now gives 5,000.
	 */
	private long getRemainingLifeMs(final SamlToken token) {

		return token.getExpirationTime().getTime() - System.currentTimeMillis();
	}

	/**
	 * Registered as a Spring bean named ssoAdminClientFactory; it also carries the key store
	 * helper that getTrustedRootCerts reads.
	 */
	@Component("ssoAdminClientFactory")
	protected static class AdminClientFactory {

		private final CommonKeyStoreHelper keyStoreHelper;

		@Autowired
		private AdminClientFactory(final CommonKeyStoreHelper keyStoreHelper) {

			this.keyStoreHelper = Preconditions.checkNotNull(keyStoreHelper, "keyStoreHelper");
		}

		/**
		 * Each call reads the trusted roots store again and builds an anonymous admin client over
		 * it; the two trailing arguments are passed as null.
		 */
		public AdminClient createSsoAdminClient(final URI ssoAdminUri) throws SsoException {

			try {
				final KeyStore trustedRoots = keyStoreHelper.getTrustedRootsStore();
				return AdminClientUtil.createAdminClientAnonymous(ssoAdminUri, trustedRoots, null, null);

			} catch (final Exception ex) {
				// Any failure reading the store or creating the client becomes an SsoException,
				// which getStsRootCertificates then wraps again through fromEx.
				throw SsoException.fromEx(ex, "Failed to create SSO admin client");
			}
		}
	}
}
