package com.vmware.vim.storage.common.util;

import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig.ConnectionConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.storage.common.fault.SolutionUserNotInitializedException;

import java.net.URI;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Solution user created from Bearer token obtained from username/password
 */
public class ServiceSolutionUserByBearerToken extends ServiceSolutionUser {
	/**
	 * Credentials are kept so that login() can request a new bearer token with the same username
	 * and password.
	 */
	private static final Log log = LogFactory.getLog(ServiceSolutionUserByBearerToken.class);

	private String username;
	private String password;

	/**
	 * Create a new Service account solution user authenticating with username and password 
	 * @param ssoAdminUri Registration webservice (sso-adminserver) URI
	 * @param ssoSTSUri Token webservice (ex: sso-sts) URI
	 * @param username username of the associated service account
	 * @param password password of the associated service account
	 */	
	public ServiceSolutionUserByBearerToken (URI ssoAdminUri, URI ssoSTSUri,
				String username, String password) {
		// This check sits outside the try, so a null argument reaches the caller as
		// InvalidArgument rather than being wrapped in SolutionUserNotInitializedException.
		if (username == null || password == null || ssoAdminUri == null || ssoSTSUri == null) {
			throw new InvalidArgument("Username/password, SSO admin and STS uri cannot be null");
		}
		try {
			// All four fields must be set before login(), which reads them.
			this.ssoAdminUri = ssoAdminUri;
			this.ssoSTSUri = ssoSTSUri;
			this.username = username;
			this.password = password;
			login();
			log.info("Service solution user (by bearer token) instantiated successfully");
		}
		catch (Exception ex) {
			String errMsg = "Failed to create service solution user (by bearer token) :" + ex.getMessage();
			log.error(errMsg, ex);
			throw new SolutionUserNotInitializedException(errMsg, ex);
		}
	}

	@Override
	protected void login() {
		try {
			final X509Certificate[] trustedRootCerts = SingleSignOnService.getTrustedRootCerts();

			final ConnectionConfig connConfig = new ConnectionConfig(ssoSTSUri.toURL(),
					trustedRootCerts, null /* problemHandler */);
			final SecurityTokenServiceConfig stsConfig = new SecurityTokenServiceConfig(connConfig,
					SingleSignOnService.getStsRootCertificates(ssoAdminUri), null/*ssoServiceInfo*/);

			final SecurityTokenService sts = DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsConfig);

			final TokenSpec bearerTokenSpec = new TokenSpec.Builder(getSsoTokenLifetime()).createTokenSpec();
			solutionUserToken = sts.acquireToken(username, password, bearerTokenSpec);
		} catch (Exception ex) {
			String errMsg = "Failed to get Bearer Token" + ex.getMessage();
			throw new SolutionUserNotInitializedException(errMsg, ex);
		}
	}

	/**
	 * Private key associated with the certificate of the solution user (null for solution users created by username & password)
	 */
	@Override
	public PrivateKey getPrivateKey() {
		return null;
	}

	@Override
	public X509Certificate getCertificate(){
		return null;
	}
}
