package com.jaldetro.directory.krb5;

import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.pool.KeyedLdapContext;
import com.jaldetro.directory.service.AdServiceFactory;
import com.jaldetro.directory.util.ActiveDirectoryUtil;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Provides LDAP contexts authenticated as a given user, using Kerberos (GSSAPI) or, when GSSAPI is disabled, the
 * plain principal and credentials. When system class locking is enabled, the krb5 system properties are set and the
 * krb5 config reloaded while holding the lock on System.class.
 */
public class KerberosContextSource {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final String CONFIG_NAME = "daasKrb5Conf";
	private static final AdService adService = AdServiceFactory.getInstance().getAdService();

	private String principal;
	/**
	 * This holds the caller's array itself, so changes the caller makes to it are seen here.
	 */
	private char[] password;

	public KerberosContextSource(String principal, char[] password) {
		this.principal = principal;
		this.password = password;
	}

	/**
	 * Obtain a connection to the domain controller as the given user.
	 * 
	 * @param environment
	 *            environment variables describing the target of the
	 *            authentication attempt
	 * @param principal
	 *            Principal in user@realm format for the user to authenticate
	 * @param password
	 *            Password to use for authentication
	 * @return An authenticated LDAP connection which can be used for the user
	 * @throws NamingException
	 *             an error occured while using the provided password to log the
	 *             user into the domain controller
	 */
	public static KeyedLdapContext getDirContextForUser(Hashtable<String, Object> environment, String principal, char[] password) throws NamingException {
		// Both branches write into the caller's environment table.
		if (adService.isGSSAPIDisabled()) {
			// The password goes into the environment as a char array and is used with whatever
			// authentication type the environment already holds.
			environment.put(Context.SECURITY_PRINCIPAL, principal);
			environment.put(Context.SECURITY_CREDENTIALS, password);
			return new KeyedLdapContext(environment, null);
		} else {
			KerberosContextSource krbCtxSrc = new KerberosContextSource(principal, password);
			// No credentials go into the environment; the password reaches Kerberos only through
			// the callback handler.
			environment.put(Context.SECURITY_PRINCIPAL, principal);
			return krbCtxSrc.getDirContextInstance(environment);
		}
	}

	/**
	 * Attempts to obtain an AD connection as the given user using the GSSAPI
	 * mechanism. If system class locking is enabled, the krb5 system
	 * properties are initialized, the krb5 config is reloaded and the
	 * connection is made while holding the lock on System.class.
	 * 
	 * @param environment
	 *            environment variables describing the target of the
	 *            authentication attempt
	 * @return directory context representing a connection to AD as the user
	 *         with the given hashtable
	 * @throws NamingException
	 *             if no connection could be established using the GSSAPI
	 *             mechanism
	 */
	private KeyedLdapContext getDirContextInstance(Hashtable<String, Object> environment) throws NamingException {
		KeyedLdapContext gssapiDirContextInstance = null;
		if (adService.getEnableKrb5SystemClassLocking()) {
			// The lock keeps the property setup, the reload and the bind together. Other code
			// locking System.class cannot change the krb5 settings in between.
			synchronized (System.class) {
				KerberosConfig.initKrb5SystemProperties();
				try {
					// Any reload failure becomes a NamingException, with the original as its
					// cause.
					KerberosConfig.reloadKrb5Config();
				} catch (Exception e) {
					String msg = "getDirContextInstance, krb5 config reload failed for user: " + principal + ", reason: " + e.getMessage();
					LOGGER.debug(msg);
					NamingException ne = new NamingException(msg);
					ne.initCause(e);
					throw ne;
				}
				gssapiDirContextInstance = getGssapiDirContextInstance(environment);
			}
		} else {
			// Without locking, this relies on the config that refreshKrb5ConfigFile already
			// loaded.
			gssapiDirContextInstance = getGssapiDirContextInstance(environment);
		}
		return gssapiDirContextInstance;
	}

	/**
	 * Logs the user in with the Krb5LoginModule and creates the LDAP context
	 * as the logged in subject, using auth-conf protection, or auth with
	 * tls-server-end-point channel binding over LDAPS.
	 * 
	 * @param environment
	 *            environment variables describing the target of the
	 *            authentication attempt
	 * @return directory context representing a connection to AD as the user
	 *         with the given hashtable
	 * @throws NamingException
	 *             if no connection could be established using the GSSAPI
	 *             mechanism
	 */
	private KeyedLdapContext getGssapiDirContextInstance(Hashtable<String, Object> environment) throws NamingException {
		environment.put(Context.SECURITY_AUTHENTICATION, "GSSAPI");
		// This requires mutual authentication, so the server must prove its identity as well.
		environment.put("javax.security.sasl.server.authentication", "true");
		String uri = (String) environment.get(Context.PROVIDER_URL);
		boolean isLdaps = ActiveDirectoryUtil.isLdaps(uri);
		// Over LDAPS, TLS already encrypts, so SASL only authenticates and the channel binding
		// ties it to the server certificate. Over plain LDAP, SASL must provide confidentiality
		// itself.
		if (isLdaps) {
			environment.put("javax.security.sasl.qop", "auth");
			environment.put("com.sun.jndi.ldap.tls.cbtype", "tls-server-end-point");
		} else {
			environment.put("javax.security.sasl.qop", "auth-conf");
		}

		LoginContext loginContext;
		Krb5LoginModuleConfigEntry krb5ConfigEntry = Krb5LoginModuleConfigEntry.create();
		// Turning off the ticket cache forces a fresh login with this password instead of an
		// existing ticket.
		krb5ConfigEntry.setUseTicketCache(false);
		krb5ConfigEntry.setPrincipal(principal);

		try {
			Configuration config = new DynamicConfiguration(CONFIG_NAME, new AppConfigurationEntry[] { krb5ConfigEntry });
			CallbackHandler callbackHandler = new PasswordCallbackHandler(password);
			loginContext = new LoginContext(CONFIG_NAME, null, callbackHandler, config);
			loginContext.login();
		} catch (LoginException e) {
			String msg = "getGssapiDirContextInstance, kerberos authentication failed for user: " + principal + ", reason: " + e.getMessage();
			LOGGER.debug(msg);
			NamingException ne = new NamingException(msg);
			ne.initCause(e);
			throw ne;
		}

		try {
			// The context is created inside doAs so that GSSAPI uses the Kerberos credentials of
			// the logged-in subject.
			return Subject.doAs(loginContext.getSubject(), new PrivilegedExceptionAction<KeyedLdapContext>() {
				public KeyedLdapContext run() throws Exception {
					return new KeyedLdapContext(environment, null);
				}
			});
		} catch (PrivilegedActionException e) {
			String msg = "getGssapiDirContextInstance, failed to get context for user: " + principal + ", reason: " + e.getException().getMessage();
			LOGGER.debug(msg);
			NamingException ne = new NamingException(msg);
			// This unwraps the exception so the cause is the one thrown while creating the
			// context.
			ne.initCause(e.getException());
			throw ne;
		}
	}
}
