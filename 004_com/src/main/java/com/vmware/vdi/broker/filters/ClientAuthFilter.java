/*
 * Fills in Windows login parameters for recognised client devices on requests wrapped in
 * ReqWrapper, then passes each request down the chain. A client is recognised by a username of
 * "cm-" followed by a colon-separated MAC address, or by a configured prefix. A missing domain or
 * password is looked up in LDAP under OU=Properties and added as a dashed parameter keyed by the
 * Windows auth type. Unrecognised requests pass through unchanged, and non-HTTP requests are
 * rejected.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;

import java.io.IOException;
import java.util.Iterator;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.calvero.pae.security.crypto.Manager;
import net.calvero.portal.filters.CalveroAuthFilter;
import net.calvero.portal.filters.WinAuthFilter;

import org.apache.log4j.Logger;

public class ClientAuthFilter implements Filter {
	private static final Logger logger = Logger.getLogger(ClientAuthFilter.class);
	private static final LdapContextManager ldapContextManager = LdapContextManager.getInstance();
	private static final Manager cryptoManager = new Manager();

	public void init(FilterConfig filterConfig) {
	}

	public void destroy() {
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
		throws IOException, ServletException {
		
		// HTTP requests that are not ReqWrapper instances still continue down the chain, just
		// without any filled-in values.
		if ((request instanceof HttpServletRequest) && (response instanceof HttpServletResponse)) {
			if (request instanceof ReqWrapper) {
				setAuthValues((ReqWrapper)request);
			}

			chain.doFilter(request, response);
			return;
		}
		throw new ServletException("Only applicable HTTP and HTTPS are supported");
	}
	
	private void setAuthValues(ReqWrapper request) {
		ServerConfiguration sc = ServerConfiguration.getServerConfiguration();
		// With client authentication disabled, the request is left untouched.
		if (!sc.getClientAuthEnabled()) {
			return;
		}
		
		// Check 'username'
		String username = getAuthParameter(request, "username");
		if (username != null) {
			// Lower-casing happens before both checks, so the prefix list is compared against the
			// lower-cased name.
			username = username.toLowerCase();
		}
		// Client names are either "cm-" followed by a MAC address or start with a configured prefix
		if (username == null || !username.startsWith("cm-") || username.length() != 20) {
			boolean isMatched = false;
			if (username != null) {
				CommonConfiguration cc = CommonConfiguration.getCommonConfiguration();
				for (Iterator iterator = cc.getClientAuthPrefixList().iterator(); iterator.hasNext();) {
					String prefix = (String) iterator.next();
					if (username.startsWith(prefix)) {
						isMatched = true;
						break;
					}
				}
			}
			if (!isMatched) {
				return;
			}
		} else {
			String mac = username.substring(3);
			boolean looksOk = true;
			int i;
			for (i = 0; i < mac.length() && looksOk; i++) {
				char c = mac.charAt(i);
				// In the 17-character MAC part, positions 2, 5, 8, 11 and 14 must be colons and
				// every other position a hex digit.
				if (i % 3 == 2) {	// Every third char must be a colon
					looksOk = (c == 58);
				}
				else {	// All other chars must be hex digits
					looksOk = (c >= 48 && c <= 57) || (c >= 97 && c <= 102) || (c >= 65 && c <= 70);
				}
			}
			// The loop stops at the first bad character, so any failed character rejects the name.
			if (!looksOk || i != mac.length()) {
				return;
			}
			//Applying to original request 'username' parameter
			username = username.replace(':', '_');
			setAuthParameter(request, getAuthType(),
					"username", username);
		}
		// OK, we have been asked to do something
		HttpSession session = request.getSession();
		// The session is flagged even when the steps below give up without adding credentials.
		session.setAttribute("IsClientAuthUser", Boolean.TRUE);

		String domain = getAuthParameter(request, "domain");
		String password = this.getAuthParameter(request, "password");
		boolean hasDomain = (domain != null && domain.length() > 0);
		boolean hasPassword = (password != null && password.length() > 0);
		
		boolean requirePassword = sc.getClientAuthPasswordRequired();
		if (requirePassword && !hasPassword) {
			return;	//	It will fail...
		}
		String[]	passDomain = null;
		// LDAP is consulted only when the domain or the password is missing, and a value the
		// client supplied is never overwritten.
		if (!(hasDomain && hasPassword)) {
			// Need to add credentials, so get them from ldap
			try {
				// The lookup uses the rewritten username, and a missing domain is left out of the
				// search filter.
				passDomain = lookupCredentials(username, domain);
			}
			catch (Exception e) {
				logger.warn(
					"Client Authentication for client "+username+" will fail due to an error accessing its configuration: "
					+e);
				return;
			}
			if (!hasDomain) {
				if (passDomain == null || passDomain[1] == null) {
					logger.warn(
						"Client Authentication for client "+username+" will fail due to missing domain setting");
					return;
				}
				setAuthParameter(request, getAuthType(),
						"domain", passDomain[1]);
			}
			if (!hasPassword) {
				if (passDomain == null || passDomain[0] == null) {
					logger.warn(
						"Client Authentication for client "+username+" will fail due to missing password setting");
					return;
				}
				setAuthParameter(request, getAuthType(),
						"password", passDomain[0]);
			}
		}
	}
	
	private String getAuthType() {
		// The returned string serves as the prefix that joinWithDash puts before each parameter
		// name.
		return WinAuthFilter.initServerRdn();
	}
	
	private String getAuthParameter(ReqWrapper request, String key) {
		return request.getParameter(
				CalveroAuthFilter.joinWithDash(getAuthType(), key));
	}
	
	private static void setAuthParameter(ReqWrapper request, String authType, String key, String value) {
		request.addParameter(
				CalveroAuthFilter.joinWithDash(authType, key), value);
	}

	// Escapes the characters that are special in an LDAP search filter value
	private static String escapeFilterValue(String value) {
		// Example: a*(b becomes a\2a\28b, so client-supplied text cannot add filter syntax. A null
		// value is returned as null.
		if (value == null) {
			return null;
		}
		StringBuilder escaped = new StringBuilder();
		for (int i = 0; i < value.length(); i++) {
			char ch = value.charAt(i);
			switch (ch) {
			case '\\': escaped.append("\\5c"); break;
			case '*': escaped.append("\\2a"); break;
			case '(': escaped.append("\\28"); break;
			case ')': escaped.append("\\29"); break;
			case '\0': escaped.append("\\00"); break;
			default: escaped.append(ch);
			}
		}
		return escaped.toString();
	}

	private static String[] lookupCredentials(String clientId, String defaultDomain) throws NamingException {
		String clientAuthFilter;
		StringBuffer sb = new StringBuffer();
		// For a MAC client with domain d, this produces
		// (&(objectClass=pae-ClientAuthSettings-a)(pae-WindowsUID=cm-00_1a_2b_3c_4d_5e)(pae-WindowsDomain=d)).
		sb.append("(&(objectClass=pae-ClientAuthSettings-a").append(")");
		sb.append("(pae-WindowsUID").append("=").append(escapeFilterValue(clientId)).append(")");
		if (defaultDomain != null && defaultDomain.length() > 0) {
			sb.append("(").append("pae-WindowsDomain=").append(escapeFilterValue(defaultDomain)).append(")");
		}
		sb.append(")");
		clientAuthFilter = sb.toString();
		// Now return the credentials based on it
		LdapContext cCon = ldapContextManager.getLdapContext();
		try {
			SearchControls scls = new SearchControls();
			scls.setReturningAttributes(new String[] {"pae-WindowsPassword", "pae-WindowsDomain"});
			// Only the direct children of OU=Properties are searched.
			scls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
			NamingEnumeration results = cCon.search("OU=Properties", clientAuthFilter, scls);
			
			//Initialized to null for test below, if not changed at the end of the loop (i.e Empty results,or invalid we return null)
			String passDomain[] = null;
	
			// The first entry that has both a domain and a password wins, and entries lacking
			// either are skipped. The result is null when none qualifies. Index 0 holds the
			// decrypted password and index 1 the domain, which is how setAuthValues reads it.
			while (results.hasMoreElements()) {
				SearchResult searchResult = (SearchResult) results.nextElement();
				String userDomain = Util.processStringAttr(searchResult, "pae-WindowsDomain", false);
				if (userDomain == null) {
					continue;
				}
				String password = Util.processStringAttr(searchResult, "pae-WindowsPassword", false);
				if (password == null) {
					continue;
				}
				password = cryptoManager.decrypt(password);
				passDomain = new String[] {password, userDomain};
				break; // Take first one
			}
			return passDomain;
		}
		finally {
			// The context is closed even when the search or decryption throws; that exception then
			// reaches setAuthValues, which logs it and adds nothing.
			Util.closeContext(cCon, false);
		}
	}
}
