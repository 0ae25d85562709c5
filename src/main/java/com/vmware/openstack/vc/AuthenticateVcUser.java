/*
 * Verifies VC credentials or an existing VC session by opening a VMOMI client to a host's `/sdk`
 * endpoint. It fetches the service content, checks the login, returns the server's `AboutInfo` and
 * shuts the client down. The three-argument `authenticateUser` first tries a host stored under
 * `vim.update.host`. On success it saves that host, the reachability flag and a rewritten
 * `vim.evs_url` to configuration. On failure it clears the key and falls back to the host from the
 * constructor. The static block sets up the type context once, when the class loads.
 */
package com.vmware.openstack.vc;

import com.vmware.aurora.security.TlsProtocols;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.core.exception.EvdatixAlreadyLoadedException;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.net.URI;
import java.net.URL;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;

import org.apache.log4j.Logger;
import org.springframework.security.authentication.BadCredentialsException;

public class AuthenticateVcUser {

	/**
	 * Binding version class passed to `Client.Factory.createClient`, which fixes the API version
	 * every client here speaks.
	 */
	static private final Class<?> version =  version8.class;

	private static final Logger logger = Logger
			.getLogger(AuthenticateVcUser.class);

	private String vcThumbprint;
	private String serviceUrl;

	static {
		try {
			// initialize EVDATIX from the VMOMI types JAR
			// (if it has not been initialized)
			EvdatixContext.initContext(new String[] { "com.vmware.vim.binding.vim" });
		} catch (EvdatixAlreadyLoadedException e) {
			// already initialized with the binding package
		}
	}

	public AuthenticateVcUser(String vcHost, int vcPort) {
		this(vcHost, vcPort, null);
	}

	public AuthenticateVcUser(String vcHost, int vcPort, String vcThumbprint) {
		this.serviceUrl = "https://" + vcHost + ":" + vcPort + "/sdk";
		this.vcThumbprint = vcThumbprint;
	}

	/**
	 * A new verifier is built for each connection and reads `vcThumbprint` when it verifies.
	 */
	private ThumbprintVerifier getThumbprintVerifier() {
		return new ThumbprintVerifier() {
			@Override
			public Result verify(String thumbprint) {
				// todo: for better security we can fill vcThumbprint by
				// showing the user what thumbprint to expect when logging in
				if (vcThumbprint != null && !vcThumbprint.equalsIgnoreCase(thumbprint)) {
					// MISMATCH only when an expected thumbprint was supplied and differs, ignoring
					// case; in every other case the result is MATCH.
					return Result.MISMATCH;
				}
				return Result.MATCH;
			}

			// Empty, so nothing is checked after `verify` returns.
			@Override
			public void onSuccess(X509Certificate[] chain, String thumbprint,
					Result verifyResult, boolean trustedChain, boolean verifiedAssertions)
					throws SSLException {
			}

		};
	}

	/**
	 * `vcPort` applies only to the update host; the fallback uses the port given to the
	 * constructor.
	 */
	public void authenticateUser(String name, String password, int vcPort) throws Exception {

		// check if update host is valid at first.
		String updateVcHost =
				com.vmware.aurora.global.Configuration.getString("vim.update.host");
		if (!CommonUtil.isBlank(updateVcHost)) {
			String updateServiceUrl = "https://" + updateVcHost + ":" + vcPort + "/sdk";
			logger.info("Try update vc service: " + updateServiceUrl);
			URI uri = new URI(updateServiceUrl);
			try {
				authenticateUserFromVcUri(name, password, uri);
				// update ok, now save the new IP to Configuration
				com.vmware.aurora.global.Configuration.setString("vim.host",
						updateVcHost);
				com.vmware.aurora.global.Configuration.setBoolean("oms.vc.reachable", true);
				URL url = new URL(
						com.vmware.aurora.global.Configuration.getString("vim.evs_url"));
				String backupEVSUrl =
						new URL(url.getProtocol(), updateVcHost, url.getPort(), url.getFile())
								.toExternalForm();
				com.vmware.aurora.global.Configuration.setString("vim.evs_url", backupEVSUrl);
				com.vmware.aurora.global.Configuration.save();
				return;
			} catch (Exception e) {
				// VC ip could be wrong, try to login with original VC ip.
				com.vmware.aurora.global.Configuration.setString("vim.update.host", null);
				logger.error("bad VC ip ", e);
			}
		}

		URI uri = new URI(serviceUrl);
		logger.info("try orignal vc service: " + serviceUrl);
		// Exceptions from the fallback login propagate to the caller.
		authenticateUserFromVcUri(name, password, uri);
	}

	public AboutInfo authenticateUser(String name, String password) throws Exception {
		URI uri = new URI(serviceUrl);
		logger.info("try vc service: " + serviceUrl);
		return authenticateUserFromVcUri(name, password, uri);
	}

	public AboutInfo authenticateUserFromVcUri(String name, String password, URI uri)
			throws Exception {
		Client vmomiClient = null;
		SessionManager sessionManager = null;

		try {
			HttpConfiguration httpConfig = new HttpConfigurationImpl();
			httpConfig.setThumbprintVerifier(getThumbprintVerifier());
			HttpClientConfiguration clientConfig = HttpClientConfiguration.Factory.newInstance();

			httpConfig.setEnabledProtocols(TlsProtocols.getTlsProtocolsForVc());
			clientConfig.setHttpConfiguration(httpConfig);

			// The client holds the connection and is shut down in `finally` on every path,
			// including failed logins.
			vmomiClient = Client.Factory.createClient(uri, version, clientConfig);
			// Here we return the stub for the service instance:
			// first create a MoRef to the ServiceInstance
			ManagedObjectReference svcRef = new ManagedObjectReference();
			svcRef.setType("ServiceInstance");
			svcRef.setValue("ServiceInstance");
			// A blank name means the password is a session id; it is bound to the client before
			// any stub call, so `retrieveContent` runs inside that session.
			if (CommonUtil.isBlank(name)) {
				vmomiClient.getBinding().setSession(vmomiClient.getBinding().createSession(password));
			}

			ServiceInstance instance = vmomiClient.createStub(ServiceInstance.class, svcRef); // Retrieve
			// the
			// ServiceContent
			// info
			ServiceInstanceContent instanceContent = instance.retrieveContent();
			// Retrieve a proxy to the session manager
			sessionManager = vmomiClient.createStub(SessionManager.class,
					instanceContent.getSessionManager());
			// Attempt to log in to the VIM instance
			if (!CommonUtil.isBlank(name)) {
				// Logs in only to prove the credentials, then logs out at once, so no session
				// outlives this call.
				sessionManager.login(name, password, sessionManager.getDefaultLocale());
				logger.info(name + " is authenticated");
				sessionManager.logout();
			} else {
				// Only an existing session is checked here; a null session means the supplied id
				// did not match a live session.
				UserSession session = sessionManager.getCurrentSession();
				if (session != null) {
					logger.info(session.getUserName() + " is authenticated");
				} else {
					throw new BadCredentialsException("invalid vc session.");
				}
			}

			// The about data comes from the content fetched before login, so the same server
			// description is returned on either path.
			AboutInfo info = instanceContent.getAbout();
			return info;
		} finally {
			if (vmomiClient != null) {
				vmomiClient.shutdown();
			}
		}

	}

}
