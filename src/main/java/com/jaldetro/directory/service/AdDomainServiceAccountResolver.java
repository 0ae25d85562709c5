/*
 * Completes a service account's identity by binding to a domain controller with the account's own
 * password. Given a login name, it searches the domain for the account's distinguished name. Given
 * only a distinguished name, it reads sAMAccountName back. The second path first tries a Kerberos
 * bind using a name guessed from the DN, then falls back to a simple bind on the DN followed by a
 * Kerberos test bind. Results are written into the passed AdDomainAccount, and the contexts opened
 * are closed in finally blocks.
 */
package com.jaldetro.directory.service;

import com.jaldetro.directory.model.AdAddress;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdDomainAccount;
import com.jaldetro.directory.util.ActiveDirectoryUtil;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AdDomainServiceAccountResolver {
	private static final Logger logger = LogManager.getLogger();

	/**
	 * The login name takes precedence: when both it and the DN are set, only the DN is looked up.
	 * When neither is set, an exception is thrown.
	 */
	public static void resolveServiceAccount(AdDomain adDomain, AdAddress adAddress, AdDomainAccount svcAcct) throws Exception {
		if (StringUtils.isNotBlank(svcAcct.getLoginName())) {
			resolveServiceAccountDn(adDomain, adAddress, svcAcct);
		} else if (StringUtils.isNotBlank(svcAcct.getUserDn())) {
			resolveServiceAccountUsername(adDomain, adAddress, svcAcct);
		} else {
			String msg = "resolveServiceAccount, unable to resolve service account=" + svcAcct;
			logger.error(msg);
			throw new Exception(msg);
		}
	}

	/**
	 * Each strategy reports failure by returning false rather than throwing, which lets the next
	 * one run. Only when both fail does this method throw.
	 */
	private static void resolveServiceAccountUsername(AdDomain adDomain, AdAddress adAddress, AdDomainAccount svcAcct) throws Exception {
		boolean result;
		result = resolveServiceAccountUsernameUsingCn(adDomain, adAddress, svcAcct);
		if (!result) {
			result = resolveServiceAccountUsernameUsingSimpleBind(adDomain, adAddress, svcAcct);
		}

		if (!result) {
			String msg = "resolveServiceAccountUsername, unable to find username for: " + svcAcct;
			logger.error(msg);
			throw new Exception(msg);
		}
	}

	private static boolean resolveServiceAccountUsernameUsingCn(AdDomain adDomain, AdAddress adAddress, AdDomainAccount svcAcct) {
		DirContext ldapCtx = null;

		try {
			// The guessed name only forms a Kerberos principal for the bind. On success it is
			// replaced by the sAMAccountName read from the directory.
			String samAccountName = ActiveDirectoryUtil.guessUsernameFromDn(svcAcct.getUserDn());
			String principal = ActiveDirectoryUtil.buildKerberosUsername(adDomain, samAccountName);
			logger.info("resolveServiceAccountUsernameUsingCn, attempting parsed account test bind for principal: {}",
					principal);
			ldapCtx = AdContextSource.getGSSAPIBindLdapContext(adDomain, adAddress, principal, svcAcct.getPassword());

			String escapedDn = ActiveDirectoryUtil.escapeSpecialCharacters(svcAcct.getUserDn());
			// Reads the account's own entry through the bound context. A blank sAMAccountName
			// returns false, so the caller falls back to the simple bind.
			Attributes attrs = ldapCtx.getAttributes(escapedDn);
			samAccountName = (String) ActiveDirectoryUtil.getAttribute(attrs, "sAMAccountName");
			if (!StringUtils.isNotBlank(samAccountName)) {
				return false;
			}

			svcAcct.setLoginName(samAccountName);

			logger.info(
					"resolveServiceAccountUsernameUsingCn, successfully resolved service account={}, using parsed account",
					svcAcct);

			return true;
		} catch (Exception e) {
			logger.warn(
					"resolveServiceAccountUsernameUsingCn, caught exception during parsed account bind attempt: {}",
					e.getMessage());
			logger.debug("Exception details:", e);
		} finally {
			ActiveDirectoryUtil.closeContext(ldapCtx);
			ldapCtx = null;
		}

		return false;
	}

	private static boolean resolveServiceAccountUsernameUsingSimpleBind(AdDomain adDomain, AdAddress adAddress, AdDomainAccount svcAcct) {
		DirContext ldapCtx = null;
		DirContext testBindCtx = null;

		try {
			// The simple bind uses the DN as principal and serves only to read sAMAccountName. The
			// login name is set only after a separate Kerberos bind with that name succeeds.
			ldapCtx = AdContextSource.getSimpleBindLdapContext(adDomain, adAddress, svcAcct.getUserDn(), svcAcct.getPassword());

			String escapedDn = ActiveDirectoryUtil.escapeSpecialCharacters(svcAcct.getUserDn());
			Attributes attrs = ldapCtx.getAttributes(escapedDn);
			String samAccountName = (String) ActiveDirectoryUtil.getAttribute(attrs, "sAMAccountName");
			if (!StringUtils.isNotBlank(samAccountName)) {
				return false;
			}
			String principal = ActiveDirectoryUtil.buildKerberosUsername(adDomain, samAccountName);

			try {
				logger.info("resolveServiceAccountUsernameUsingSimpleBind, attempting service account test bind for principal: {}",
						principal);
				// The returned context is not used further; the call only checks that Kerberos
				// accepts this principal and password.
				testBindCtx = AdContextSource.getGSSAPIBindLdapContext(adDomain, adAddress, principal, svcAcct.getPassword());

				svcAcct.setLoginName(samAccountName);

				logger.info(
						"resolveServiceAccountUsernameUsingSimpleBind, successfully resolved service account={}, using simple bind",
						svcAcct);

				return true;
			} finally {
				ActiveDirectoryUtil.closeContext(testBindCtx);
			}
		} catch (Exception e) {
			logger.warn(
					"resolveServiceAccountUsernameUsingSimpleBind, caught exception during service account bind attempt: {}",
					e.getMessage());
			logger.debug("Exception details:", e);
		} finally {
			ActiveDirectoryUtil.closeContext(ldapCtx);
			ldapCtx = null;
		}

		return false;
	}

	private static void resolveServiceAccountDn(AdDomain adDomain, AdAddress adAddress, AdDomainAccount svcAcct) throws Exception {
		// The same derived account name feeds both the Kerberos principal and the search filter.
		String samAccountName = ActiveDirectoryUtil.parseUserName(svcAcct.getLoginName());
		String principal = ActiveDirectoryUtil.buildKerberosUsername(adDomain, samAccountName);
		DirContext ldapCtx = null;
		NamingEnumeration<SearchResult> userSearchEnum = null;

		try {
			ldapCtx = AdContextSource.getGSSAPIBindLdapContext(adDomain, adAddress, principal, svcAcct.getPassword());

			String[] userAttrIDs = { "distinguishedName" };

			try {
				// The name is escaped for DN special characters and then for filter syntax, so
				// characters in it cannot alter the filter's structure.
				String searchString = ActiveDirectoryUtil.escapeSpecialCharacters(samAccountName);
				searchString = ActiveDirectoryUtil.escapeForSearchFilter(searchString);

				String filter = "(sAMAccountName=" + searchString + ")";

				SearchControls searchControls = new SearchControls();
				searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
				searchControls.setReturningAttributes(userAttrIDs);

				// Searches the whole subtree under the domain context. Only the first match is
				// used; no match throws.
				userSearchEnum = ldapCtx.search(adDomain.getContext(), filter, searchControls);

				if (userSearchEnum.hasMoreElements()) {
					Attributes userAttributes = userSearchEnum.next().getAttributes();

					String userDn = (String) ActiveDirectoryUtil.getAttribute(userAttributes, "distinguishedName");
					svcAcct.setUserDn(userDn);

					logger.info("resolveServiceAccountDn, successfully resolved service account={}", svcAcct);
					return;
				}

				String msg = "resolveServiceAccountDn, unable to find service account=" + svcAcct;
				logger.error(msg);
				throw new Exception(msg);
			} catch (Exception e) {
				logger.error("resolveServiceAccountDn, exception whilst resolving service account={}, message={}", svcAcct,
						e.getMessage());
				throw e;
			}
		} finally {
			ActiveDirectoryUtil.closeNamingEnumeration(userSearchEnum);
			ActiveDirectoryUtil.closeContext(ldapCtx);
		}
	}
}
