/*
 * Builds per-user CnsVslm client managers from the injected key store helper, client factory, HTTP
 * configuration factory and service registry, which every created manager shares. Credentials come
 * either from a SAML token wrapped in a SamlTokenLoginHelper or from a session cookie. Either one
 * becomes a ClientConfiguration that is handed to CnsVslmClientManagerImpl along with the caller's
 * VpxdClientManager. createFromUserActivation reads the server activation to choose between the
 * two and is the only method here that also initializes the manager.
 */
package com.vmware.vim.storage.common.serviceclient.vsanhealth;

import com.google.common.base.Preconditions;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.infrastructure.CommonKeyStoreHelper;
import com.vmware.vim.storage.common.security.CommonSessionManager;
import com.vmware.vim.storage.common.security.SessionAuthDataImpl;
import com.vmware.vim.storage.common.serviceclient.HttpClientConfigurationFactory;
import com.vmware.vim.storage.common.serviceclient.SamlTokenLoginHelper;
import com.vmware.vim.storage.common.serviceclient.ls.ExternalServiceRegistry;
import com.vmware.vim.storage.common.serviceclient.vmomi.ClientConfiguration;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.impl.CnsVslmClientFactory;
import com.vmware.vim.storage.common.serviceclient.vsanhealth.impl.CnsVslmClientManagerImpl;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.session.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("cnsVslmClientManagerFactory")
public class CnsVslmClientManagerFactory {
	private static final String VC_SESSION_ID_KEY = "vcSessionCookie";
	private static final Logger log = LoggerFactory.getLogger(CnsVslmClientManagerFactory.class);
	private final CommonKeyStoreHelper keyStoreHelper;
	private final CnsVslmClientFactory clientFactory;
	private final HttpClientConfigurationFactory httpClientConfigurationFactory;
	private final ExternalServiceRegistry externalServiceRegistry;

	/**
	 * Spring injects the collaborators, and each is null-checked once here so the create methods
	 * can use them without checks.
	 */
	@Autowired
	public CnsVslmClientManagerFactory(CommonKeyStoreHelper keyStoreHelper, CnsVslmClientFactory clientFactory,
			HttpClientConfigurationFactory httpClientConfigurationFactory,
			ExternalServiceRegistry externalServiceRegistry) {
		this.keyStoreHelper = Preconditions.checkNotNull(keyStoreHelper, "keyStoreHelper");
		this.clientFactory = Preconditions.checkNotNull(clientFactory, "clientFactory");
		this.httpClientConfigurationFactory = Preconditions
				.checkNotNull(httpClientConfigurationFactory, "httpClientConfigurationFactory");
		this.externalServiceRegistry = Preconditions
				.checkNotNull(externalServiceRegistry, "externalServiceRegistry");
	}

	/**
	 * Returns the manager uninitialized; the caller must call initialize before using it.
	 */
	public CnsVslmClientManager createWithUserSamlToken(SamlToken userSamlToken, VpxdClientManager vpxdClientManager)
			throws VsanHealthException {
		SamlTokenLoginHelper userLoginHelper = new SamlTokenLoginHelper(this.keyStoreHelper, userSamlToken);

		ClientConfiguration clientConfiguration = new ClientConfiguration(this.httpClientConfigurationFactory,
				userLoginHelper);

		return new CnsVslmClientManagerImpl(this.clientFactory, clientConfiguration, this.externalServiceRegistry,
				vpxdClientManager);
	}

	/**
	 * There is no null check here, so a null cookie from getSessionCookie is passed into
	 * ClientConfiguration as it is. As with the token variant, the manager comes back
	 * uninitialized.
	 */
	public CnsVslmClientManager createWithSessionCookie(String sessionCookie, VpxdClientManager vpxdClientManager)
			throws VsanHealthException {
		ClientConfiguration clientConfiguration = new ClientConfiguration(this.httpClientConfigurationFactory,
				sessionCookie);

		return new CnsVslmClientManagerImpl(this.clientFactory, clientConfiguration, this.externalServiceRegistry,
				vpxdClientManager);
	}

	/**
	 * Returns null when there is no session, when its auth data is not a SessionAuthDataImpl, or
	 * when that auth data holds no token; expiry is checked by the caller, not here.
	 */
	private static SamlToken getSamlToken(Activation activation) {
		SamlToken samlToken = null;
		Session session = activation.getSession();
		if ((session != null) && ((session.getAuthData() instanceof SessionAuthDataImpl))) {
			SessionAuthDataImpl auth = (SessionAuthDataImpl) session.getAuthData();
			samlToken = auth.getSamlToken();
			if (samlToken != null) {

				log.debug("Found SAML token in auth data for user: {}", auth.getUser());
			}
		}
		return samlToken;
	}

	/**
	 * Prefers the cookie held in the session's auth data and falls back to the request context's
	 * vcSessionCookie entry; if neither has one, the result is null.
	 */
	private static String getSessionCookie(Activation activation) {
		String sessionCookie = null;

		Session session = activation.getSession();
		if ((session != null) && ((session.getAuthData() instanceof SessionAuthDataImpl))) {
			SessionAuthDataImpl auth = (SessionAuthDataImpl) session.getAuthData();
			sessionCookie = auth.getSessionCookie();
			if (sessionCookie != null) {

				log.debug("Found session cookie in auth data for user: {}", auth.getUser());

				return sessionCookie;
			}
		}

		// Reached when the session, its auth data type or its cookie is missing; a null request
		// context is also treated as having no cookie.
		RequestContext rc = activation.getRequest().getRequestContext();
		if ((rc != null) && (rc.containsKey("vcSessionCookie"))) {

			log.debug("Found session cookie in request context");

			sessionCookie = (String) rc.get("vcSessionCookie");
		}

		return sessionCookie;
	}

	public CnsVslmClientManager createFromUserActivation(Activation activation, VpxdClientManager vpxdClientManager)
			throws VsanHealthException {
		CnsVslmClientManager userCnsVslmClientManager;
		SamlToken samlToken = getSamlToken(activation);
		// The token wins only if it is present and not expired. For example, an expired token on a
		// session whose auth data holds a cookie leads to the cookie path.
		if ((samlToken != null) && (!CommonSessionManager.isTokenExpired(samlToken))) {
			userCnsVslmClientManager = createWithUserSamlToken(samlToken, vpxdClientManager);
		} else {
			String sessionCookie = getSessionCookie(activation);
			userCnsVslmClientManager = createWithSessionCookie(sessionCookie, vpxdClientManager);
		}
		// initialize declares VsanHealthException, a CommonException subtype. fromEx returns an
		// existing VsanHealthException unchanged and otherwise wraps the failure with this
		// message.
		try {
			userCnsVslmClientManager.initialize();
		} catch (CommonException e) {
			throw VsanHealthException.fromEx(e, "Error while initializing CnsVslmClientManager", new Object[0]);
		}
		return userCnsVslmClientManager;
	}
}
