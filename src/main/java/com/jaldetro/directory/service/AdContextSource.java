package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdAccessManager;
import com.jaldetro.directory.api.AdLocationOptimizer;
import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.exception.InvalidADDomainConfigException;
import com.jaldetro.directory.exception.KrbCodifiedLoginException;
import com.jaldetro.directory.krb5.KerberosContextSource;
import com.jaldetro.directory.model.AdAddress;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdDomainAccount;
import com.jaldetro.directory.pool.KeyedLdapContext;
import com.jaldetro.directory.util.ActiveDirectoryUtil;
import com.jaldetro.directory.util.ExceptionUtils;
import com.unboundid.ldap.sdk.DN;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AdContextSource {
	private static enum SocketFactoryType {
		LDAP, LDAPS
	}

	/**
	 * Builder for connection options. The defaults bind at the domain context and use regular
	 * domain controller addresses, not the global catalog.
	 */
	public static class AdConnectionParams {
		private boolean useDomainContext = true;
		private boolean isGC = false;

		public boolean isUseDomainContext() {
			return useDomainContext;
		}

		public AdConnectionParams setUseDomainContext(boolean useDomainContext) {
			this.useDomainContext = useDomainContext;
			return this;
		}

		public boolean isGC() {
			return isGC;
		}

		public AdConnectionParams setGC(boolean isGC) {
			this.isGC = isGC;
			return this;
		}
	}

	/**
	 * Builder for the GSSAPI bind inputs. The address must be set before getSocketFactoryType is
	 * called, or that call throws a NullPointerException.
	 */
	public static class AdContextParams {
		AdDomain adDomain;
		AdAddress adAddress;
		String context;
		String principal;
		char[] credentials;

		public AdDomain getAdDomain() {
			return adDomain;
		}

		public AdContextParams setAdDomain(AdDomain adDomain) {
			this.adDomain = adDomain;
			return this;
		}

		public AdAddress getAdAddress() {
			return adAddress;
		}

		public AdContextParams setAdAddress(AdAddress adAddress) {
			this.adAddress = adAddress;
			return this;
		}

		public String getContext() {
			return context;
		}

		public AdContextParams setContext(String context) {
			this.context = context;
			return this;
		}

		public String getPrincipal() {
			return principal;
		}

		public AdContextParams setPrincipal(String principal) {
			this.principal = principal;
			return this;
		}

		public char[] getCredentials() {
			return credentials;
		}

		public AdContextParams setCredentials(char[] credentials) {
			this.credentials = credentials;
			return this;
		}

		public SocketFactoryType getSocketFactoryType() {
			if (!adAddress.isLdaps()) {
				return SocketFactoryType.LDAP;
			}
			return SocketFactoryType.LDAPS;
		}
	}

	private static final Logger logger = LogManager.getLogger();

	/**
	 * No explicit referral configuration in the environment sets follow as the default referrals configuration. When
	 * batch searching is turned off, certain search filters can raise exceptions such as:
	 * <p>
	 * javax.naming.PartialResultException: Unprocessed Continuation Reference(s); remaining name 'DC=foo,DC=bar,DC=baz'
	 * <p>
	 * The above error occurs when a search is performed on the root domain of a forest across multiple domains. By
	 * specifying the context at root of a forest, one would expect a search filter to work as normal. However, if some
	 * of the objects are not stored in the same domain as the specified context, the snippet below is returned as a
	 * referral by the LDAP server.
	 */
	private static final String REFERRAL_PROP_FOLLOW = "follow";

	/**
	 * All the binary attributes we'll have trouble with if we don't require them specifically
	 */
	private static final String BINARY_ATTRIBUTE_ARRAY[] = new String[] {
			// Sticky attributes, read from GC and cached even when querying the WC
			"netlogon",
			// Format: LM password hash, MD4 hash of NTLM password, and Kerberos keys
			"unicodePwd",
			"objectGUID",
			"objectSid",
			"tokenGroups", // Security identifier
			"msDS-TrustForestTrustInfo", // Format: MS-ADTS 6.1.6.9.2
			"nTSecurityDescriptor", // NT Security Descriptor
			"logonHours", // Format: 21 bytes representing a 168-bit map, where each bit represents 1/2 day
			// X509 attributes
			"cACertificate", // X.509v3 CA certificate; multi-valued
			"certificateRevocationList", // Base CRL
			"deltaRevocationList" // Delta CRL
	};

	/**
	 * JNDI reads this property as a space-separated list of attribute names whose values it
	 * returns as byte arrays instead of strings.
	 */
	private static final String BINARY_ATTRIBUTES = StringUtils.join(BINARY_ATTRIBUTE_ARRAY, " ");

	private static final String JNDI_LDAP_CONTEXT_FACTORY = "com.sun.jndi.ldap.LdapCtxFactory";
	private static final String JNDI_LDAP_CONNECT_TIMEOUT = "com.sun.jndi.ldap.connect.timeout";
	/**
	 * Captured once at class initialization and shared by every method here.
	 */
	private static final AdService adService = AdServiceFactory.getInstance().getAdService();

	/*
	 * Get a simple anonymous LDAP context.
	 */
	public static DirContext getAnonymousLdapContext(String uri) throws Exception {
		DirContext dirContext = null;

		Hashtable<String, Object> env = new Hashtable<String, Object>();

		env.put(Context.INITIAL_CONTEXT_FACTORY, JNDI_LDAP_CONTEXT_FACTORY);
		env.put(Context.SECURITY_AUTHENTICATION, "none");
		env.put(Context.PROVIDER_URL, uri);
		// Aliases are never dereferenced during searches on the anonymous context.
		env.put("java.naming.ldap.derefAliases", "never");
		env.put("java.naming.ldap.attributes.binary", BINARY_ATTRIBUTES);

		boolean isLdaps = ActiveDirectoryUtil.isLdaps(uri);
		setupSocketFactory(env, isLdaps ? SocketFactoryType.LDAPS :
				SocketFactoryType.LDAP);
		// The anonymous connect timeout depends on whether the URI is LDAPS. Authenticated
		// contexts use a single timeout.
		setupAnonymousConnectionTimeout(env, isLdaps);

		/*
		 * Referrals are explicitly followed only for anonymous contexts, which cannot be used for performing
		 * authenticated LDAP searches. See REFERRAL_PROP_FOLLOW.
		 */
		env.put(Context.REFERRAL, REFERRAL_PROP_FOLLOW);

		try {
			dirContext = new InitialDirContext(env);
		} catch (Exception e) {
			logger.error("getAnonymousLdapContext, exception caught trying to get anonymous context for uri: {}", uri);
			throw e;
		}
		return dirContext;
	}

	/*
	 * Get a simple bind LDAP context.
	 */
	public static DirContext getSimpleBindLdapContext(AdDomain adDomain, AdAddress adAddress, String principal,
			char[] credentials) throws NamingException {
		SocketFactoryType sfType = adAddress.isLdaps() ? SocketFactoryType.LDAPS : SocketFactoryType.LDAP;
		// The cast requires the service's access manager to be an ActiveDirectoryAccessManager,
		// otherwise it throws a ClassCastException.
		ActiveDirectoryAccessManager adam = (ActiveDirectoryAccessManager) adService.getAccessManager();

		DirContext dirContext = null;

		Hashtable<String, Object> env = new Hashtable<String, Object>();

		env.put(Context.INITIAL_CONTEXT_FACTORY, JNDI_LDAP_CONTEXT_FACTORY);
		env.put(Context.SECURITY_AUTHENTICATION, "simple");
		env.put(Context.PROVIDER_URL, adAddress.getURI());
		env.put("java.naming.ldap.attributes.binary", BINARY_ATTRIBUTES);
		env.put(Context.SECURITY_PRINCIPAL, principal);
		env.put(Context.SECURITY_CREDENTIALS, credentials);
		// Authenticated contexts take their referral setting from the access manager, unlike the
		// anonymous context, which always follows referrals.
		env.put(Context.REFERRAL, adam.getReferralsConnectionProp());

		setupSocketFactory(env, sfType);
		setupAuthenticatedConnectionTimeout(env);

		try {
			dirContext = new InitialDirContext(env);
		} catch (Exception e) {
			logger.debug("getSimpleBindLdapContext, exception caught trying to get simple bind context for uri: {}, message: {}",
					adAddress.getURI(), e.getMessage());
			throw e;
		}
		return dirContext;
	}

	public static KeyedLdapContext getGSSAPIBindLdapContext(AdDomain adDomain, AdAddress adAddress, String principal,
			char[] credentials) throws Exception {
		// Passing a null context binds at the root given by the address URI.
		return getGSSAPIBindLdapContext(adDomain, adAddress, null, principal, credentials);
	}

	public static KeyedLdapContext getGSSAPIBindLdapContext(AdDomain adDomain, AdAddress adAddress, String context,
			String principal, char[] credentials) throws Exception {
		return getGSSAPIBindLdapContext(new AdContextParams().setPrincipal(principal).setCredentials(credentials).setAdDomain(adDomain)
				.setAdAddress(adAddress).setContext(context));
	}

	/**
	 * Get a GSSAPI Bind LDAP Context from the specified parameters
	 *
	 */
	public static KeyedLdapContext getGSSAPIBindLdapContext(AdContextParams adContextParams) throws Exception {
		// The socket factory type follows the address's LDAPS flag.
		SocketFactoryType sfType = adContextParams.getSocketFactoryType();
		ActiveDirectoryAccessManager adam = (ActiveDirectoryAccessManager) adService.getAccessManager();

		Hashtable<String, Object> env = new Hashtable<String, Object>();

		env.put(Context.INITIAL_CONTEXT_FACTORY, JNDI_LDAP_CONTEXT_FACTORY);
		// Same referral policy as simple bind contexts.
		env.put(Context.REFERRAL, adam.getReferralsConnectionProp());
		env.put("java.naming.ldap.attributes.binary", BINARY_ATTRIBUTES);

		String url = adContextParams.getAdAddress().getURI();

		// Make sure the provided context is reflected correctly in the connection URL.
		// If bind at subtree option is requested, bind directly to the given sub-tree instead of the root of a domain.
		if (StringUtils.isNotBlank(adContextParams.getContext())) {
			DN base = new DN(adContextParams.getContext());
			url += "/" + base.toMinimallyEncodedString();
		}
		env.put(Context.PROVIDER_URL, url);

		setupSocketFactory(env, sfType);

		setupAuthenticatedConnectionTimeout(env);

		return KerberosContextSource.getDirContextForUser(env, adContextParams.getPrincipal(),
				adContextParams.getCredentials());
	}

	/**
	 * Get a LDAP connection to the specified domain, optionally bound at the domain context and/or to a global
	 * catalog.
	 *
	 * @throws Exception
	 */
	public static KeyedLdapContext getJndiLdapConnection(AdDomain domain, boolean useDomainContext, boolean isGC) throws Exception {
		return getJndiLdapConnection(domain, new AdConnectionParams().setUseDomainContext(useDomainContext).setGC(isGC));
	}

	/**
	 * Get a LDAP connection to a specified domain.
	 * @param connectionParams - Specifiers for the type of connection wanted.
	 * @return a {@link KeyedLdapContext} for the specified domain
	 * @throws Exception
	 */
	public static KeyedLdapContext getJndiLdapConnection(AdDomain domain, AdConnectionParams connectionParams) throws Exception {
		// Start of the deadline window. It covers every address and account attempt in this call.
		long startTimeMillis = System.currentTimeMillis();

		AdLocationOptimizer optimizer = adService.getLocationOptimizer();
		AdAccessManager adam = adService.getAccessManager();

		KeyedLdapContext adCtx = null;
		Exception lastException = null;
		// An empty context makes the GSSAPI bind go to the URI root instead of the domain context.
		String context = connectionParams.isUseDomainContext() ? domain.getContext() : "";

		/*
		 * Get a list of domain addresses.
		 */
		List<AdAddress> addresses = optimizer.getAddresses(domain, connectionParams.isGC());

		// Addresses are tried in the order the optimizer returns them. The first successful bind
		// on any address with any account wins.
		for (AdAddress newAddress : addresses) {
			// The service account list is fetched again for each address.
			Iterator<AdDomainAccount> iter = optimizer.getServiceAccounts(domain).iterator();
			while (iter.hasNext()) {
				AdDomainAccount svcAcct = iter.next();
				String principal = adam.buildLDAPBindUsername(domain, svcAcct);
				try {
					/*
					 * Get a KeyedLdapContext for this address and service account.
					 */
					adCtx = getGSSAPIBindLdapContext(new AdContextParams().setPrincipal(principal).setCredentials(svcAcct.getPassword())
							.setAdDomain(domain).setAdAddress(newAddress).setContext(context));

					// No context, try the next service account
					if (adCtx == null) {
						continue;
					}

					// Mark the account healthy before handing the context to the caller.
					optimizer.updateServiceAccountStatus(domain, svcAcct, true, null);
					logger.debug("Successfully connected to the LDAP:{}", newAddress.getURI());
					return adCtx;

				} catch (Exception e) {
					logger.warn("Unable to connect to {} using service account {}: {}", newAddress, principal, e.getMessage());
					logger.debug("Exception details:", e);
					lastException = e;

					/*
					 * Abort connection retry if not able to connect to any domain controllers within a certain timeout period
					 */
					if ((System.currentTimeMillis() - startTimeMillis) > TimeUnit.SECONDS.toMillis(optimizer.getConnectionDeadlineTimeoutSecs())) {
						String errMsg = String.format("Failed to get connection to domain %s within %s seconds",
								domain.getNetbiosName(), optimizer.getConnectionDeadlineTimeoutSecs());
						logger.warn(errMsg);
						throw new InvalidADDomainConfigException(InvalidADDomainConfigException.ErrorCode.UNABLE_TO_REACH_ANY_DOMAIN_CONTROLLERS, errMsg);
					}

					Exception cause = ExceptionUtils.findConnectivityException(e);
					// A connectivity failure ends the account loop for this address and falls
					// through to marking the address down.
					if (cause != null) {
						// if we cannot connect to server there is no point in trying other credentials
						break;
					} else {
						// Inspect for JAAS/Kerberos bind failure
						KrbCodifiedLoginException ce = ExceptionUtils.findLoginException(e);
						// Only codified login failures mark the account bad. Other errors just
						// move on to the next account.
						if (ce != null) {
							optimizer.updateServiceAccountStatus(domain, svcAcct, false, e);
						}
					}
				}
			}
			// Reached whenever no account produced a context on this address, whether by break or
			// by running out of accounts.
			optimizer.updateAddressStatus(domain, newAddress, false, connectionParams.isGC());
		}

		logger.warn("Unable to establish an LDAP connection to domain {}", domain.getNetbiosName());
		// Wraps the last failure seen. With no addresses or no accounts, nothing was caught and
		// this is null.
		throw InvalidADDomainConfigException.fromException(lastException);
	}

	private static void setupSocketFactory(Hashtable<String, Object> env, SocketFactoryType type) {
		String sfName;
		if (type == SocketFactoryType.LDAP) {
			sfName = adService.getSocketFactoryName();
		} else {
			sfName = adService.getSslSocketFactoryName();
			// LDAPS sets both the SSL socket factory and the ssl security protocol.
			env.put(Context.SECURITY_PROTOCOL, "ssl");
		}
		env.put("java.naming.ldap.factory.socket", sfName);
	}

	private static void setupAnonymousConnectionTimeout(Hashtable<String, Object> env, boolean isLdaps) {
		AdLocationOptimizer locationOptimizer = adService.getLocationOptimizer();
		Integer connectionTimeout = locationOptimizer.getEffectiveConnectionTimeout(isLdaps);

		// JNDI reads this property as a string of milliseconds.
		env.put(JNDI_LDAP_CONNECT_TIMEOUT, connectionTimeout.toString());
	}

	private static void setupAuthenticatedConnectionTimeout(Hashtable<String, Object> env) {
		AdLocationOptimizer locationOptimizer = adService.getLocationOptimizer();
		Integer connectionTimeout = locationOptimizer.getAuthenticatedConnectionTimeout();

		env.put(JNDI_LDAP_CONNECT_TIMEOUT, connectionTimeout.toString());
	}
}
