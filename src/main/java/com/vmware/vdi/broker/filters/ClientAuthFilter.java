package com.vmware.vdi.broker.filters;

import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import javax.naming.NamingEnumeration;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import net.calvero.portal.filters.NextGenWinAuthFilter;
import net.calvero.portal.filters.CalveroAuthFilter;

/**
 * Client Auth Filter.
 *
 * Checks for Client-Auth user identification and prepares the authenticated
 * session. That is, it checks for the following conditions:
 * - The current server allows Client Auth logins
 * - The current user is attempting to log in through a previously stored
 *   unique identification for Client Auth
 * When such as case is detected, the authentication credentials from Client
 * Auth are read and the respective authentication parameters are set-up.
 */
public class ClientAuthFilter implements Filter {
	
	private static final Logger logger = Logger.getLogger(ClientAuthFilter.class);
	private static final LdapContextManager ldapContextManager = LdapContextManager.getInstance();

	@Override
	public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain)
			throws IOException, ServletException {
		// Non-HTTP requests are rejected. Only ReqWrapper requests get values injected; other
		// requests pass through unchanged.
		if (((req instanceof HttpServletRequest)) && ((resp instanceof HttpServletResponse))) {
			if (req instanceof ReqWrapper) {
				setAuthValues((ReqWrapper)req);
			}
			chain.doFilter(req, resp);
		} else {
			throw new ServletException("Only applicable HTTP and HTTPS are supported");
		}
	}
	
	@Override
	public void init(FilterConfig filterConfig) {
		// Nothing to do.
	}
	
	@Override
	public void destroy() {
		// Nothing to do.
	}

	
	private String getAuthType() {
		return NextGenWinAuthFilter.getDefaultAuthType();
	}
	
	/**
	 * Verifies the existence of the required attributes to operate Client Auth
	 * and then sets the needed authentication descriptors to be read later on
	 * by the other filters.
	 */
	private void setAuthValues(ReqWrapper req) {
		// Load Server Configuration and ensure client auth is enabled on it
		ServerConfiguration serverConf = ServerConfiguration.getServerConfiguration();
		if (!serverConf.getClientAuthEnabled()) return;
		
		String username = getAuthParameter(req, "username");
		// Lower-cased before matching, so the cm- form and the prefixes are checked against
		// lowercase text.
		if (username != null) username = username.toLowerCase();
		
		// First we check for Client Auth UUIDs:
		// That is, we check whether the username respects the sequence:
		// "cm-" + <sequence of (hex-digit hex-digit ':') repeated five times>
		// + hex-digit hex-digit
		// We explicitly check the length for cheapness and for easiness of procession
		boolean isZombyUUID = username != null
			&& username.startsWith("cm-") && username.length() == 20;
		// 3 + 17 = 20 characters, e.g. cm-0a:1b:2c:3d:4e:5f. Positions 2, 5, 8, 11 and 14 of the
		// suffix must be ':' and all others hex digits.
		if (isZombyUUID) {
			boolean isValid = true;
			String uuid = username.substring(3);
			int i = 0;
			while (i < uuid.length() && isValid) {
				char curChar = uuid.charAt(i);
				if (i % 3 == 2) isValid = curChar == ':';
				else isValid =  (curChar >= '0' && curChar <= '9')   ||
					            (curChar >= 'a' && curChar <= 'f')   ||
					            (curChar >= 'A' && curChar <= 'F');
				i++;
			}
			
			// The UUID is invalid
			if (!isValid || i != uuid.length()) return;

			// For example, cm-0a:1b:2c:3d:4e:5f becomes cm-0a_1b_2c_3d_4e_5f before it is passed
			// on.
			username = username.replace(':', '_');

			// Now we properly set up the authentication values as if we had
			// received them through the login process
			setAuthParameter(req, getAuthType(), "username", username);
		} else {
			// The user is not logging through a Zombie UUID. We only accept the
			// username if it falls under one of the registered prefixes for
			// Client Auth users
			boolean isValidClientAuthUser = false;
			if (username != null) {
				CommonConfiguration commonConfig = CommonConfiguration.getCommonConfiguration();
				// Case-sensitive prefix match; the first match is enough.
				for (Object prefix : commonConfig.getClientAuthPrefixList()) {
					if (username.startsWith((String) prefix)) {
						isValidClientAuthUser = true;
						break;
					}
				}
			}
			if (!isValidClientAuthUser) return;
		}
		
		// The user identified is allowed to log into the system through Client Auth.
		// Mark the session as belonging to a Client Auth user.
		req.getSession().setAttribute("IsClientAuthUser", Boolean.TRUE);

		// The session is already marked as a client-auth user even if the steps below return
		// early.
		String authDomain = getAuthParameter(req, "domain");
		String authPassword = getAuthParameter(req, "password");
		
		boolean isValidDomain = authDomain != null && authDomain.length() > 0;
		boolean isValidPassword = authPassword != null && authPassword.length() > 0;
		
		// If the password is required for authentication, we can stop here
		boolean isPasswordRequired = serverConf.getClientAuthPasswordRequired();
		if (isPasswordRequired && !isValidPassword) return;
		
		// Check whether we need to lookup the credentials.
		if (!isValidDomain || !isValidPassword) {
			// Lookup runs only when the domain or password is absent. Only the missing values are
			// filled in; values the client sent are kept.
			String[] lookup;
			try {
				// Any lookup error aborts with a warning and leaves the request as the client sent
				// it.
				lookup = lookupCredentials(username, authDomain);
			} catch (Exception e) {
				logger.warn("Client Authentication for client " + username + " will fail due to an error accessing its configuration: " + e);
				return;
			}
			if (!isValidDomain) {
				// lookup holds [password, domain]; it is null when no entry had both.
				if (lookup != null && lookup[1] != null) authDomain = lookup[1];
				else {
					logger.warn("Client Authentication for client " + username + " will fail due to missing domain setting");
					return;
				}
				setAuthParameter(req, getAuthType(), "domain", authDomain);
			}
			if (!isValidPassword) {
				if (lookup != null && lookup[0] != null) authPassword = lookup[0];
				else {
					logger.warn("Client Authentication for client " + username + " will fail due to missing password setting");
					return;
				}
				setAuthParameter(req, getAuthType(), "password", authPassword);
			}
		}
	}
	
	/**
	 * For an authenticating username and optionally a domain name, find the
	 * stored password and domain name of the user.
	 * @param username The username of the user pretending to authenticate.
	 * @param domain (If present) the name of the domain the users pretends to authenticate with.
	 * @return An array with two positions: Check position 0 for the password. Position 1 contains
	 *         the domain name assigned to the user. Null array if no values were found.
	 */
	private static String[] lookupCredentials(String username, String domain) throws Exception {
		// For user user1 and domain dom1 the filter is
		// (&(objectClass=pae-ClientAuthSettings-a)(pae-WindowsUID=user1)(pae-WindowsDomain=dom1)).
		StringBuilder filter = new StringBuilder();
		filter.append("(&").append("(objectClass=pae-ClientAuthSettings-a").append(")");
		// username
		filter.append("(").append("pae-WindowsUID").append('=').append(escapeFilterValue(username)).append(')');
		// domain
		if (domain != null && domain.length() > 0) filter.append('(').append("pae-WindowsDomain=").append(escapeFilterValue(domain)).append(')');
		filter.append(")");
		String ldapFilter = filter.toString();
		String[] retVal = null;
		
		// Search the LDAP for the relevant credentials
		LdapContext ctx = ldapContextManager.getLdapContext();
		try {
			SearchControls searchControls = new SearchControls();
			searchControls.setReturningAttributes(new String[] {"pae-WindowsPassword", "pae-WindowsDomain"});
			// Only direct children of OU=Properties are searched.
			searchControls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
			
			NamingEnumeration<SearchResult> enumUsers = ctx.search("OU=Properties", ldapFilter, searchControls);
			SearchResult searchResult;
			String encPassword;
			
			// The first entry with both a domain and a password is returned,
			// otherwise retVal stays null.
			while (enumUsers.hasMoreElements()) {
				searchResult = enumUsers.nextElement();

				// domain is reused for the stored value, so the returned domain always comes from
				// the directory entry.
				domain = Util.processStringAttr(searchResult, "pae-WindowsDomain", false);
				if (domain == null) continue;
				encPassword = Util.processStringAttr(searchResult, "pae-WindowsPassword", false);
				if (encPassword == null) continue;
				String password = SecurityManagerUtil.decryptAsText(encPassword);
				
				retVal = new String[2];
				retVal[0] = password;
				retVal[1] = domain;
				break;
			}
		} finally {
			// Closed in finally, also when the search or the decryption throws.
			Util.closeContext(ctx, false);
		}
		
		return retVal;
	}

	/**
	 * Escapes the characters that have a special meaning in an LDAP search filter value.
	 */
	private static String escapeFilterValue(String value) {
		// Each special character becomes a backslash and two hex digits, e.g. a(b* becomes
		// a\28b\2a. All other characters are copied as they are.
		StringBuilder escaped = new StringBuilder(value.length());
		for (char c : value.toCharArray()) {
			switch (c) {
			case '\\':
				escaped.append("\\5c");
				break;
			case '*':
				escaped.append("\\2a");
				break;
			case '(':
				escaped.append("\\28");
				break;
			case ')':
				escaped.append("\\29");
				break;
			case '\0':
				escaped.append("\\00");
				break;
			default:
				escaped.append(c);
			}
		}
		return escaped.toString();
	}

	/**
	 * Retrieve a parameter from the HttpServletRequest as sent from the client to authenticate
	 * 
	 * @param req       The request in which the parameter can be found.
	 * @param paramName The name of the parameter to be retrieved.
	 * @return The authentication parameter in plain text.
	 */
	private String getAuthParameter(ReqWrapper req, String paramName) {
		return req.getParameter(CalveroAuthFilter.joinWithDash(getAuthType(), paramName));
	}
	
	/**
	 * Stores an authentication parameter for further processing.
	 * 
	 * @param req       The HttpServletRequest where the parameter is stored
	 * @param authType  The authentication type prefixing the parameter name
	 * @param paramName The name of the parameter to be stored
	 * @param val       The value to be stored
	 */
	private static void setAuthParameter(ReqWrapper req, String authType,
		String paramName, String val) {
		// Written under the same prefixed name that getAuthParameter reads, e.g. prefix-username.
		req.setParameter(CalveroAuthFilter.joinWithDash(authType, paramName), val);
	}
}
