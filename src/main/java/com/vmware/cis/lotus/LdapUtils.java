/*
 * Static helpers that read and write an LDAP directory through the interop connection interfaces,
 * holding no state beyond the logger and constants. getLdapConnection opens a connection with
 * fixed options and an SRP SASL bind, and the other methods take that open connection to search,
 * add or modify entries. The methods that read a search message close it in a finally block, while
 * search, listGreaterThanUsnChanged and getDeletedObjects hand the open message to the caller. The
 * attribute builders turn permission, privilege and role objects into LdapMod lists through
 * addAttribute, which picks ADD, REPLACE or DELETE and rejects empty mandatory values. The
 * remaining helpers build filters and DNs, split DNs and RDNs, and handle the uSNChanged values
 * used for change and deleted-object queries.
 */
package com.vmware.cis.lotus;

import com.vmware.cis.core.authz.accesscontrol.impl.AuthzLotusUtil;
import com.vmware.identity.interop.PlatformUtils;
import com.vmware.sso.interop.ldap.AlreadyExistsLdapException;
import com.vmware.sso.interop.ldap.BerValNative;
import com.vmware.sso.interop.ldap.ConnectErrorLdapException;
import com.vmware.sso.interop.ldap.ILdapConnection;
import com.vmware.sso.interop.ldap.ILdapConnectionEx;
import com.vmware.sso.interop.ldap.ILdapConnectionExWithGetConnectionString;
import com.vmware.sso.interop.ldap.ILdapEntry;
import com.vmware.sso.interop.ldap.ILdapMessage;
import com.vmware.sso.interop.ldap.LdapControlNative;
import com.vmware.sso.interop.ldap.LdapMod;
import com.vmware.sso.interop.ldap.LdapOption;
import com.vmware.sso.interop.ldap.LdapScope;
import com.vmware.sso.interop.ldap.LdapSetting;
import com.vmware.sso.interop.ldap.LdapValue;
import com.vmware.sso.interop.ldap.NoSuchAttributeLdapException;
import com.vmware.sso.interop.ldap.NoSuchObjectLdapException;
import com.vmware.sso.interop.ldap.ServerDownLdapException;
import com.vmware.sso.interop.ldap.UnavailableCritExtensionLdapException;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.query.core.Permission;

import java.lang.reflect.Array;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LdapUtils {

	private static final Log _log = LogFactory.getLog(LdapUtils.class);

	/**
	 * Handed to LDAP_OPT_NETWORK_TIMEOUT for each connection that getLdapConnectionInt opens.
	 */
	private static final long DEFAULT_LDAP_NETWORK_TIMEOUT = 30;

	// refUri sub string that follows by objectGUID
	private static final String DELETED_OBJECTS_DN_OBJECT_GUID_SUBSTR = "#objectGUID";

	/**
	 * Returned by fetchUsnChanged when the cn lookup finds no entry, finds several entries, or its
	 * base DN does not exist.
	 */
	public static final String INVALID_USN_CHANGED = "-1";

	public static final String INVALID_OBJECT_GUID = "INVALID_OBJECT_GUID";

	/**
	 * The control LDAP_SERVER_SHOW_DELETED_OID is flagged as "critical"
	 * when searching LDAP.
	 * 
	 * Flagging a search control oid as critical tells the server that it must
	 * return an error if doesn't support that control oid.
	 */
	private static final String LDAP_SERVER_SHOW_DELETED_OID = "1.2.840.113556.1.4.417";

	/**
	 * Times the whole connect-and-bind call and warns when it takes more than 10000 ms; any
	 * exception from getLdapConnectionInt reaches the caller unchanged.
	 */
	public static ILdapConnection getLdapConnection(LotusLocator lotusLocator) {
		long start = System.currentTimeMillis();
		ILdapConnection ldapConn = getLdapConnectionInt(lotusLocator.getHostname(), lotusLocator.getPort(),
				lotusLocator.getUsername(), lotusLocator.getPassword());
		long duration = System.currentTimeMillis() - start;
		if (duration > 10000 && _log.isWarnEnabled()) {
			_log.warn("Connection to Lotus took " + duration + "ms");
		}
		return ldapConn;
	}

	/**
	 * normalExit turns true only after the bind succeeds, so a failure at any earlier step logs
	 * the URI and closes a connection that was opened but never bound. This includes a bad port
	 * string, a failed cast or a rejected bind.
	 */
	private static ILdapConnection getLdapConnectionInt(String hostname, String port, String username, String pwd) {
		ILdapConnectionEx ldapConn = null;

		boolean normalExit = false;
		URI ldapsURI = null;

		try {

			// Integer.parseInt throws NumberFormatException for a non-numeric port; the finally
			// block then logs the URI as null because it was never assigned.
			ldapsURI = PlatformUtils.getConnectionUriDefaultScheme(hostname, Integer.parseInt(port));

			// Fixed options for every connection: protocol version 3, referral chasing turned off,
			// and the network timeout above.
			List<LdapSetting> connOptions = Arrays.asList(
					new LdapSetting[] {
							new LdapSetting(LdapOption.LDAP_OPT_PROTOCOL_VERSION, 3),
							new LdapSetting(LdapOption.LDAP_OPT_REFERRALS, false),
							new LdapSetting(LdapOption.LDAP_OPT_NETWORK_TIMEOUT, DEFAULT_LDAP_NETWORK_TIMEOUT) });

			ldapConn = (ILdapConnectionEx) com.vmware.sso.interop.ldap.LdapConnectionFactory
					.getInstance().getLdapConnection(ldapsURI, connOptions, true);

			((ILdapConnectionExWithGetConnectionString) ldapConn).bindSaslSrpConnection(username, pwd);

			// This line must stay after the bind, or a failed bind would leave an open connection
			// that nothing closes.
			normalExit = true;

			return ldapConn;
		} finally {
			if (!normalExit) {
				_log.error(String.format("Failed to connect to LDAP; uri: %s", ldapsURI));
				if (ldapConn != null) {
					ldapConn.close();
				}
			}
		}
	}

	/**
	 * MANDATORY makes addAttribute throw when no non-empty value is left. OPTIONAL instead adds no
	 * mod for a new entry and a DELETE mod for an existing one.
	 */
	public enum AttributePresence {
		MANDATORY, OPTIONAL
	};

	/**
	 * Inserts both parts verbatim with no parentheses; for example ("cn", "r1") gives "cn=r1".
	 */
	public static String getSearchFilter(String attrName, String attrValue) {
		return String.format("%s=%s", attrName, attrValue);
	}

	/**
	 * Runs a one-level search under searchDn that asks for attribute names only. It is true when
	 * at least one child matches, false when searchDn itself does not exist, and any other LDAP
	 * exception propagates.
	 */
	public static boolean treeExists(ILdapConnection ldapConn, String searchDn, String searchFilter) {
		boolean retVal = false;
		ILdapMessage msg = null;

		try {
			msg = ldapConn.search(searchDn, LdapScope.SCOPE_ONE_LEVEL, searchFilter, new String[] { "cn" }, true);
			retVal = msg.getEntries() != null && msg.getEntries().length != 0;
		} catch (NoSuchObjectLdapException noe) {
			if (_log.isDebugEnabled()) {
				_log.debug(String.format("treeExists caught %s", noe));
			}
		} finally {
			if (msg != null) {
				msg.close();
			}
		}
		return retVal;
	}

	/**
	 * nodeSearchDn is the full DN of the new entry. An entry that already exists is ignored, so
	 * repeated calls are harmless. An empty cnName or objectClass throws IllegalArgumentException
	 * before any call to the server.
	 */
	public static void addBranchPointEntry(ILdapConnection ldapConn, String cnName, String objectClass,
			String nodeSearchDn) {
		if (_log.isDebugEnabled()) {
			_log.debug("Adding branchpoint : " + " with cn " + cnName + " base : " + nodeSearchDn);
		}
		List<LdapMod> attrs = new LinkedList<LdapMod>();
		addAttribute(attrs, AttributePresence.MANDATORY, true, "cn", cnName);
		addAttribute(attrs, AttributePresence.MANDATORY, true, "objectClass", objectClass);
		try {
			ldapConn.addObject(nodeSearchDn, attrs.toArray(new LdapMod[attrs.size()]));
		} catch (AlreadyExistsLdapException aee) {
			if (_log.isDebugEnabled()) {
				_log.debug(String.format("addBranchPointEntry caught %s. Ignored", aee));
			}
		}
	}

	/**
	 * add selects addObject or modifyObject. AlreadyExists, ServerDown and ConnectError exceptions
	 * are rethrown unchanged so callers can tell them apart, and every other exception is wrapped
	 * with the DN. The specific catch clauses must stay ahead of the catch for Exception, or they
	 * would never be reached.
	 */
	public static void put(ILdapConnection ldapConn, String dn, Collection<LdapMod> attrs, boolean add) throws Exception {
		try {
			if (add) {
				if (_log.isDebugEnabled()) {
					_log.debug("adding entry to lotus.. " + dn);
				}
				ldapConn.addObject(dn, attrs.toArray(new LdapMod[attrs.size()]));
			} else {
				if (_log.isDebugEnabled()) {
					_log.debug("modifying entry in lotus.. " + dn);
				}
				ldapConn.modifyObject(dn, attrs.toArray(new LdapMod[attrs.size()]));
			}

		} catch (AlreadyExistsLdapException ex) {
			if (_log.isErrorEnabled()) {
				_log.error("Adding entry failed because it already exists in Lotus: " + dn);
			}
			throw ex;
		} catch (ServerDownLdapException e) {
			throw e;
		} catch (ConnectErrorLdapException e) {
			throw e;
		} catch (Exception e) {
			throw new Exception("Failed to add entry to lotus " + dn, e);
		}
	}

	/**
	 * Only logs and delegates; the caller owns the returned message and must close it.
	 */
	public static ILdapMessage search(ILdapConnection ldapConn, String filter, String base, String[] attrArray,
			LdapScope scope, boolean attrsOnly) {
		if (_log.isDebugEnabled()) {
			_log.debug("Lotus search invoked : searchFilter: " + filter + " base: " + base + "scope: " + scope);
		}

		ILdapMessage msg = ldapConn.search(base, scope, filter, attrArray, attrsOnly);
		return msg;

	}

	/**
	 * Builds the mods for one ACL map entry. The objectClass and cn mods are added only for a new
	 * entry, because an existing entry keeps its RDN. Booleans are stored as the strings "TRUE"
	 * and "FALSE", and role ids as decimal strings. For example, propagate=true with roles {1, 5}
	 * gives vmwAuthzPermissionPropagate=TRUE and vmwAuthzPermissionRoleId=["1","5"] in set
	 * iteration order. An empty role set adds nothing on add and a DELETE mod on modify. An empty
	 * principal name throws IllegalArgumentException.
	 */
	public static List<LdapMod> getLdapACLAttributes(Permission keratinPermission, String aclRdnInLotus,
			URI entityUri, boolean add) {

		List<LdapMod> attrs = new LinkedList<LdapMod>();

		if (add) {
			addAttribute(attrs, AttributePresence.MANDATORY, add, "objectClass", "vmwAuthzAclMap");
			addAttribute(attrs, AttributePresence.MANDATORY, add, "cn", aclRdnInLotus);
		}

		addAttribute(attrs, AttributePresence.MANDATORY, add, "vmwAuthzDocUri", entityUri.toString());
		addAttribute(attrs, AttributePresence.MANDATORY, add, "vmwAuthzPrincipalName", keratinPermission.getPrincipal()
				.getName());

		String principalGroup = "FALSE";
		if (keratinPermission.getPrincipal().isGroup()) {
			principalGroup = "TRUE";
		}

		addAttribute(attrs, AttributePresence.MANDATORY, add, "vmwAuthzPrincipalGroup", principalGroup);
		addAttribute(attrs, AttributePresence.MANDATORY, add, "vmwAuthzPermissionVersion",
				Long.toString(keratinPermission.getVersion()));

		String propagate = "FALSE";
		if (keratinPermission.getPropagate()) {
			propagate = "TRUE";
		}

		addAttribute(attrs, AttributePresence.MANDATORY, add, "vmwAuthzPermissionPropagate", propagate);

		Set<Long> roleIds = keratinPermission.getRoleIds();
		Iterator<Long> iterator = roleIds.iterator();
		List<String> lotusRoleIds = new ArrayList<String>();

		while (iterator.hasNext()) {
			lotusRoleIds.add(iterator.next().toString());
		}

		addAttribute(attrs, AttributePresence.OPTIONAL, add, "vmwAuthzPermissionRoleId",
				lotusRoleIds.toArray(new String[lotusRoleIds.size()]));

		return attrs;
	}

	/**
	 * Same mapping as the overload above for the other Permission type; the two must stay in step,
	 * or the two permission types would be stored differently.
	 */
	public static List<LdapMod> getLdapACLAttributes(com.vmware.cis.core.Permission keratinPermission,
			String aclRdnInLotus, URI entityUri, boolean add) {

		List<LdapMod> attrs = new LinkedList<LdapMod>();

		if (add) {
			addAttribute(attrs, AttributePresence.MANDATORY, add, "objectClass", "vmwAuthzAclMap");
			addAttribute(attrs, AttributePresence.MANDATORY, add, "cn", aclRdnInLotus);
		}

		addAttribute(attrs, AttributePresence.MANDATORY, add, "vmwAuthzDocUri", entityUri.toString());
		addAttribute(attrs, AttributePresence.MANDATORY, add, "vmwAuthzPrincipalName", keratinPermission.getPrincipal()
				.getName());

		String principalGroup = "FALSE";
		if (keratinPermission.getPrincipal().isGroup()) {
			principalGroup = "TRUE";
		}

		addAttribute(attrs, AttributePresence.MANDATORY, add, "vmwAuthzPrincipalGroup", principalGroup);
		addAttribute(attrs, AttributePresence.MANDATORY, add, "vmwAuthzPermissionVersion",
				Long.toString(keratinPermission.getVersion()));

		String propagate = "FALSE";
		if (keratinPermission.getPropagate()) {
			propagate = "TRUE";
		}

		addAttribute(attrs, AttributePresence.MANDATORY, add, "vmwAuthzPermissionPropagate", propagate);

		Set<Long> roleIds = keratinPermission.getRoleIds();
		Iterator<Long> iterator = roleIds.iterator();
		List<String> lotusRoleIds = new ArrayList<String>();

		while (iterator.hasNext()) {
			lotusRoleIds.add(iterator.next().toString());
		}

		addAttribute(attrs, AttributePresence.OPTIONAL, add, "vmwAuthzPermissionRoleId",
				lotusRoleIds.toArray(new String[lotusRoleIds.size()]));

		return attrs;
	}

	/**
	 * The privilege id serves as both the cn and vmwAuthzPrivilegeId, so the RDN and the stored id
	 * always match on creation.
	 */
	public static List<LdapMod> getLdapPrivilegeAttributes(Privilege privilege, boolean add) {
		String isOnParent = "FALSE";
		if (privilege.getIsOnParent()) {
			isOnParent = "TRUE";
		}

		List<LdapMod> attrs = new LinkedList<LdapMod>();

		if (add) {
			addAttribute(attrs, AttributePresence.MANDATORY, add, "cn", privilege.getId());
			addAttribute(attrs, AttributePresence.MANDATORY, add, "objectClass", "vmwAuthzPrivilege");
		}

		addAttribute(attrs, AttributePresence.MANDATORY, add, "vmwAuthzPrivilegeId", privilege.getId());

		String description = privilege.getDescription();
		// addAttribute strips only zero-length strings, so a single space survives and keeps these
		// mandatory attributes from throwing when the source text is empty. The same applies to
		// groupName below.
		if (description.isEmpty()) {
			description = " ";
		}
		addAttribute(attrs, AttributePresence.MANDATORY, add, "vmwAuthzPrivilegeDescription", description);

		String groupName = privilege.getGroup();
		if (groupName.isEmpty()) {
			groupName = " ";
		}
		addAttribute(attrs, AttributePresence.MANDATORY, add, "vmwAuthzPrivilegeGroupName", groupName);

		// Although this attribute is OPTIONAL, the value is always "TRUE" or "FALSE", so a mod for
		// it is always emitted.
		addAttribute(attrs, AttributePresence.OPTIONAL, add, "vmwAuthzPrivilegeIsOnParent", isOnParent);
		addAttribute(attrs, AttributePresence.MANDATORY, add, "vmwAuthzPrivilegeVersion",
				Long.toString(privilege.getVersion()));

		return attrs;

	}

	/**
	 * Each of these three getters only delegates to AuthzLotusUtil on every call.
	 */
	public static String getAuthzPrivilegeBaseDn() {
		return AuthzLotusUtil.fetchAuthzPrivDn();
	}

	public static String getAuthzRoleBaseDn() {
		return AuthzLotusUtil.fetchAuthzRoleDn();

	}

	public static String getAuthzAclMapBaseDn() {
		return AuthzLotusUtil.fetchAuthzGlobalAclDn();
	}

	/**
	 * Passing null means no vmwAuthzRoleIdBeforeUpgrade mod is produced.
	 */
	public static List<LdapMod> getLdapRoleAttributes(Role keratinRole, boolean add) {
		return getLdapRoleAttributes(keratinRole, add, null);
	}

	/**
	 * The cn is the role id in decimal, for example id 7 gives cn=7. The privilege-id and tenant
	 * mods are added only when there is a value, so on modify an empty privilege array or an empty
	 * tenant produces no mod at all and the stored values stay as they are. A non-null
	 * oldRoleIdOrNull is written as an OPTIONAL attribute.
	 */
	public static List<LdapMod> getLdapRoleAttributes(Role keratinRole, boolean add, Long oldRoleIdOrNull) {

		List<LdapMod> attrs = new LinkedList<LdapMod>();

		if (add) {
			addAttribute(attrs, AttributePresence.MANDATORY, add, "cn", Long.toString(keratinRole.getId()));
			addAttribute(attrs, AttributePresence.MANDATORY, add, "objectClass", "vmwAuthzRole");
		}

		if (oldRoleIdOrNull != null) {
			addAttribute(attrs, AttributePresence.OPTIONAL, add, "vmwAuthzRoleIdBeforeUpgrade",
					oldRoleIdOrNull.toString());
		}

		String desc = keratinRole.getDescription();
		if (desc.isEmpty()) {
			desc = " ";
		}

		addAttribute(attrs, AttributePresence.MANDATORY, add, "vmwAuthzRoleDescription", desc);
		addAttribute(attrs, AttributePresence.MANDATORY, add, "vmwAuthzRoleName", keratinRole.getName());
		addAttribute(attrs, AttributePresence.MANDATORY, add, "vmwAuthzRoleVersion",
				Long.toString(keratinRole.getVersion()));
		if (keratinRole.getPrivilegeId().length != 0)
			addAttribute(attrs, AttributePresence.OPTIONAL, add, "vmwAuthzRolePrivilegeId",
					keratinRole.getPrivilegeId());
		if (keratinRole.getTenant() != null && (!keratinRole.getTenant().toString().isEmpty()))
			addAttribute(attrs, AttributePresence.OPTIONAL, add, "vmwAuthzTenantUri", keratinRole.getTenant().toString());

		return attrs;
	}

	/**
	 * A null attrVal becomes {null}, which the array overload strips to empty, so it is treated
	 * like a missing value.
	 */
	public static void addAttribute(List<LdapMod> attrs, AttributePresence pres, boolean add, String attrName,
			String attrVal) {
		addAttribute(attrs, pres, add, attrName, new String[] { attrVal });
	}

	/**
	 * Empty and null strings are stripped first. Example with add=false, OPTIONAL and {"", null}:
	 * nothing is left, so a DELETE mod is appended. The same input with add=true appends nothing,
	 * and with MANDATORY it throws before attrs is touched. Otherwise the remaining values go into
	 * one ADD or REPLACE mod.
	 */
	public static void addAttribute(List<LdapMod> attrs, AttributePresence pres, boolean add, String attrName,
			String[] attrVals) {
		attrVals = removeEmptyStrings(attrVals);

		if (!isEmptyAttribute(attrVals)) {
			LdapMod.LdapModOperation op = add ? LdapMod.LdapModOperation.ADD : LdapMod.LdapModOperation.REPLACE;
			attrs.add(new LdapMod(op, attrName, attrVals));
		} else {
			if (pres == AttributePresence.MANDATORY) {
				String message = "Missing required attribute: " + attrName;

				if (_log.isErrorEnabled()) {
					_log.error("Called addAttribute; " + message);
				}

				throw new IllegalArgumentException(message);
			}

			if (!add) {
				// A DELETE that carries no values asks LDAP to remove the attribute as a whole.
				attrs.add(new LdapMod(LdapMod.LdapModOperation.DELETE, attrName, (String[]) null));
			}
		}
	}

	/**
	 * The first pass only checks for empties, so the common case returns the same array without
	 * copying. Whitespace-only strings are kept, and a null array is returned as null.
	 */
	private static String[] removeEmptyStrings(String[] vals) {
		if (vals == null) {
			return vals;
		}

		boolean emptiesFound = false;
		for (String v : vals) {
			if (v == null || v.length() == 0) {
				emptiesFound = true;
				break;
			}
		}

		if (!emptiesFound) {
			return vals;
		}

		ArrayList<String> ls = new ArrayList<String>();
		for (String v : vals) {
			if (v != null && v.length() > 0) {
				ls.add(v);
			}
		}

		return ls.toArray(new String[ls.size()]);
	}

	public static String composeRdn(String rdnAttr, String rdnVal) {
		return String.format("%s=%s", rdnAttr, rdnVal);
	}

	/**
	 * A missing attribute gives an empty set rather than null.
	 */
	public static Set<String> ldapToStringSet(ILdapEntry ldapEntry, String attrName) {
		LdapValue[] attrVals = null;

		try {
			attrVals = ldapEntry.getAttributeValues(attrName);
		} catch (NoSuchAttributeLdapException nle) {
			if (_log.isTraceEnabled()) {
				_log.trace(String.format("ldapToStringSet caught %s", nle));
			}
		}

		return ldapToStringSet(attrVals);
	}

	/**
	 * Returns null when the attribute is missing or has zero or several values; for example an
	 * entry with two cn values gives null.
	 */
	public static String ldapToString(ILdapEntry ldapEntry, String attrName) {
		LdapValue attrVal = null;

		try {
			LdapValue[] attrVals = ldapEntry.getAttributeValues(attrName);
			attrVal = getSingleValue(attrVals);
		} catch (NoSuchAttributeLdapException nle) {
			if (_log.isTraceEnabled()) {
				_log.trace(String.format("ldapToString caught %s", nle));
			}
		}

		return attrVal != null ? attrVal.toString() : null;
	}

	/**
	 * Duplicate values collapse and their order is not kept.
	 */
	public static Set<String> ldapToStringSet(LdapValue[] attrValues) {
		Set<String> attrValuesSet = new HashSet<String>();

		if (attrValues == null) {
			return attrValuesSet;
		}

		for (int i = 0; i < attrValues.length; i++) {
			attrValuesSet.add(attrValues[i].toString());
		}

		return attrValuesSet;
	}

	/**
	 * Check that an entry identified by searchBaseDn + rdnAttrN=rDnAttrV does
	 * exist. If not, then create it.
	 * 
	 * @return the DN of the entry
	 */
	public static String ensureEntryExists(ILdapConnection ldapConn, String searchBaseDn, String objectClass,
			String rdnAttrN, String rDnAttrV) {
		return ensureEntryExists(ldapConn, searchBaseDn, objectClass, rdnAttrN, rDnAttrV, null);
	}

	/**
	 * Check that an entry identified by searchBaseDn + rdnAttrN=rDnAttrV does
	 * exist. If not, then create it.
	 * 
	 * @return the DN of the entry
	 */
	public static String ensureEntryExists(ILdapConnection ldapConn, String searchBaseDn, String objectClass,
			String rdnAttrN, String rDnAttrV, ArrayList<LdapMod> optionalAttrs) {
		// The DN is the RDN put before the base, for example ("cn", "r1", "dc=example") gives
		// "cn=r1,dc=example".
		String entryDn = composeDn(rdnAttrN, rDnAttrV, searchBaseDn);

		// The existence check filters on objectClass, so an entry at entryDn with a different
		// objectClass counts as absent and an add is attempted.
		if (!entryExists(ldapConn, entryDn, objectClass)) {
			createEntry(ldapConn, searchBaseDn, objectClass, rdnAttrN, rDnAttrV, optionalAttrs);
		}

		return entryDn;
	}

	/**
	 * Runs a base-scope search on the exact DN with an objectClass equality filter. A missing DN
	 * gives false, and other LDAP exceptions propagate.
	 */
	public static boolean entryExists(ILdapConnection ldapConn, String entryDn, String objectClass) {
		boolean foundEntry = false;
		ILdapMessage msg = null;

		try {
			msg = ldapConn.search(entryDn, LdapScope.SCOPE_BASE, String.format("(%s=%s)", "objectClass", objectClass),
					new String[] { "objectClass" }, true);
			if (msg.getEntries() != null && msg.getEntries().length > 0) {
				foundEntry = true;
			}
		} catch (NoSuchObjectLdapException noe) {
			if (_log.isDebugEnabled()) {
				_log.debug(String.format("entryExists caught %s", noe));
			}
		} finally {
			if (msg != null) {
				msg.close();
			}
		}

		return foundEntry;
	}

	/**
	 * Check that an entry identified by cn=cn exists and return its
	 * uSNChanged attr value
	 * 
	 * @return INVALID_USN_CHANGED on error, USN-Changed for same entry on
	 *         success
	 */
	public static String fetchUsnChanged(ILdapConnection ldapConn, String searchBaseDn, String cn) {
		ILdapMessage msg = null;

		try {
			// Runs a subtree search, so a cn anywhere below searchBaseDn can match. A single match
			// returns the result of ldapToString, which is null when that entry has no single
			// uSNChanged value. No matches or several matches give INVALID_USN_CHANGED.
			msg = ldapConn.search(searchBaseDn, LdapScope.SCOPE_SUBTREE, String.format("(%s=%s)", "cn", cn),
					new String[] { "uSNChanged" }, true);

			ILdapEntry[] entries = msg.getEntries();
			if (entries != null && entries.length > 0) {
				if (entries.length == 1) {
					return LdapUtils.ldapToString(entries[0], "uSNChanged");
				}
			}
			return INVALID_USN_CHANGED;

		} catch (NoSuchObjectLdapException noe) {
			if (_log.isDebugEnabled()) {
				_log.debug(String.format("entryExists caught %s", noe));
			}
			return INVALID_USN_CHANGED;
		} finally {
			if (msg != null) {
				msg.close();
			}
		}

	}

	public static String createEntry(ILdapConnection ldapConn, String searchBaseDn, String objectClass, String rdnAttrN,
			String rDnAttrV) {
		return createEntry(ldapConn, searchBaseDn, objectClass, rdnAttrN, rDnAttrV, null);
	}

	/**
	 * The objectClass and RDN attribute go in as ADD mods. optionalAttrs are appended exactly as
	 * given, so they need ADD operations to suit a new entry. Exceptions from addObject, such as
	 * AlreadyExistsLdapException, propagate.
	 */
	public static String createEntry(ILdapConnection ldapConn, String searchBaseDn, String objectClass, String rdnAttrN,
			String rDnAttrV, ArrayList<LdapMod> optionalAttrs) {
		String entryDn = composeDn(rdnAttrN, rDnAttrV, searchBaseDn);
		ArrayList<LdapMod> attrs = new ArrayList<LdapMod>();
		addAttribute(attrs, AttributePresence.MANDATORY, true, "objectClass", objectClass);
		addAttribute(attrs, AttributePresence.MANDATORY, true, rdnAttrN, rDnAttrV);

		if (optionalAttrs != null) {
			attrs.addAll(optionalAttrs);
		}
		ldapConn.addObject(entryDn, attrs.toArray(new LdapMod[attrs.size()]));

		return entryDn;
	}

	/**
	 * Returns the trimmed text after the first '='; for example "refUri = doc-1 " gives "doc-1",
	 * and input without '=' gives null.
	 */
	public static String getRefUri(String refUri) {
		int index = refUri.indexOf("=");

		/**
		 * = is missing
		 */
		if (index == -1) {
			return null;
		}

		return refUri.substring(index + 1).trim();
	}

	/**
	 * extract the LDAP refUri from a deleted object
	 */
	public static String getRefUriForDeletedItem(String refUri) {
		int index = refUri.indexOf("=");

		/**
		 * = is missing
		 */
		if (index == -1) {
			return null;
		}

		refUri = refUri.substring(index + 1).trim();

		index = refUri.indexOf(DELETED_OBJECTS_DN_OBJECT_GUID_SUBSTR);
		if (index == -1) {
			return refUri;
		}
		return refUri.substring(0, index).trim();
	}

	/**
	 * Returns one value set per matching entry that has the attribute. Because the outer container
	 * is a set, two entries with identical value sets appear only once. attrsOnly is false here,
	 * so values are actually fetched.
	 */
	public static Set<Set<String>> searchStringSet(ILdapConnection ldapConn, String searchDn, String searchFilter,
			LdapScope scope, String attr) {
		if (_log.isDebugEnabled()) {
			_log.debug(String.format("Entering searchStringSet; searchDn(%s) searchFilter(%s) scope(%s) attr(%s)",
					searchDn, searchFilter, scope, attr));
		}
		ILdapMessage msg = null;
		Set<Set<String>> ssSet = new HashSet<Set<String>>();

		try {
			msg = ldapConn.search(searchDn, scope, searchFilter, new String[] { attr }, false);

			ILdapEntry[] entries = msg.getEntries();
			if (entries == null || entries.length == 0) {
				return ssSet;
			}

			for (int idx = 0; idx < entries.length; ++idx) {
				Set<String> values = LdapUtils.ldapToStringSet(entries[idx], attr);
				if (values != null && values.size() > 0) {
					ssSet.add(values);
				}
			}
		} finally {
			if (msg != null) {
				msg.close();
			}
		}

		if (_log.isDebugEnabled()) {
			_log.debug("Leaving searchStringSet; " + ssSet);
		}

		return ssSet;
	}

	/**
	 * Example: "41" gives "42". A non-numeric value throws NumberFormatException, and
	 * INVALID_USN_CHANGED "-1" gives "0".
	 */
	public static String getNextUsnChanged(String currentUsnChanged) {
		// the baseline usnChanged "0" is returned unchanged
		if (currentUsnChanged.equals("0")) {
			return currentUsnChanged;
		}

		return String.valueOf(Long.parseLong(currentUsnChanged) + 1);
	}

	/**
	 * A boolean-flag variant of the single-value addAttribute, routed through addMultiValAttr.
	 */
	public static void addSingleValAttr(List<LdapMod> attrs, boolean isMandatory, boolean isNewEntry, String attrName,
			String attrValue) {
		addMultiValAttr(attrs, isMandatory, isNewEntry, attrName, new String[] { attrValue });

	}

	/**
	 * Unlike the other entryExists, this catches every exception, including server-down errors. It
	 * logs a warning and reports false, so a failed search cannot be told apart from no match.
	 */
	public static boolean entryExists(ILdapConnection ldapConn, String searchDn, LdapScope scope, String searchFilter,
			String attr) {

		ILdapMessage msg = null;
		ILdapEntry[] entries = null;

		try {
			msg = ldapConn.search(searchDn, scope, searchFilter, new String[] { attr }, true);
			entries = msg.getEntries();
			return (entries != null && entries.length > 0);
		} catch (Exception e) {
			_log.warn("Error on ldapSearch: ", e);
		} finally {
			if (msg != null) {
				msg.close();
			}
		}

		return false;

	}

	/**
	 * Makes the same ADD, REPLACE, DELETE or throw decision as addAttribute, with booleans in
	 * place of the enums and sanitizeInput in place of removeEmptyStrings.
	 */
	public static void addMultiValAttr(List<LdapMod> attrs, boolean isMandatory, boolean isNewEntry, String attrName,
			String[] attrValues) {

		attrValues = sanitizeInput(attrValues);

		if (!isEmptyAttribute(attrValues)) {
			LdapMod.LdapModOperation op = isNewEntry ? LdapMod.LdapModOperation.ADD : LdapMod.LdapModOperation.REPLACE;
			attrs.add(new LdapMod(op, attrName, attrValues));
		} else {
			if (isMandatory) {
				String message = "Missing required attribute : " + attrName;
				if (_log.isErrorEnabled()) {
					_log.error(message);
				}
				throw new IllegalArgumentException(message);
			}
			if (!isNewEntry) {
				attrs.add(new LdapMod(LdapMod.LdapModOperation.DELETE, attrName, (String[]) null));
			}
		}

	}

	/**
	 * Always copies the array. removeAll drops every "" and null, for example {"a", "", null, "b"}
	 * gives {"a", "b"}.
	 */
	private static String[] sanitizeInput(String[] attrValues) {
		if (attrValues == null)
			return attrValues;

		List<String> tempList = new ArrayList<String>(Arrays.asList(attrValues));
		tempList.removeAll(Arrays.asList("", null));
		String[] retval = tempList.toArray(new String[tempList.size()]);
		return retval;

	}

	/**
	 * Accepts null, a String, any array (its length is read through reflection) or a Collection;
	 * any other type throws IllegalArgumentException.
	 */
	private static boolean isEmptyAttribute(Object attr) {
		if (attr == null) {
			return true;
		}

		if (attr.getClass().equals(String.class)) {
			return ((String) attr).isEmpty();
		}

		if (attr.getClass().isArray()) {
			return Array.getLength(attr) == 0;
		}

		if (attr instanceof Collection<?>) {
			return ((Collection<?>) attr).isEmpty();
		}

		String message = "String, java.lang.Array or java.util.Collection expected "
				+ "but " + attr.getClass().getName() + " was found ";
		if (_log.isErrorEnabled()) {
			_log.error(message);
		}
		throw new IllegalArgumentException(message);
	}

	/**
	 * Example: ("cn", "r1", "cn=Roles,dc=example") gives "cn=r1,cn=Roles,dc=example".
	 */
	public static String composeDn(String rdnAttr, String rdnVal, String parentDn) {
		return String.format("%s=%s,%s", rdnAttr, rdnVal, parentDn);
	}

	/**
	 * Goes through a set, so duplicates collapse first: two identical values count as one and are
	 * returned, while two different values give null.
	 */
	public static String ldapEntryToString(ILdapEntry ldapEntry, String attr) {
		Set<String> vals = ldapEntryToStringSet(ldapEntry, attr);
		return getSingleValue(vals.toArray(new String[vals.size()]));
	}

	public static Set<String> ldapEntryToStringSet(ILdapEntry ldapEntry, String attr) {
		LdapValue[] attrVals = null;

		try {
			attrVals = ldapEntry.getAttributeValues(attr);
		} catch (NoSuchAttributeLdapException nle) {
			if (_log.isDebugEnabled()) {
				_log.debug("No attribute found or is unset: " + attr);
			}
		}

		return ldapValsToStringSet(attrVals);
	}

	private static Set<String> ldapValsToStringSet(LdapValue[] attrVals) {
		Set<String> vals = new HashSet<String>();

		if (attrVals == null) {
			return vals;
		}

		for (LdapValue v : attrVals) {
			vals.add(v.toString());
		}

		return vals;
	}

	/**
	 * Returns null for a null array, an empty array or more than one element.
	 */
	private static <T> T getSingleValue(T[] arr) {
		return arr == null ? null : arr.length == 1 ? arr[0] : null;
	}

	/**
	 * Each entry's cn passes through ldapEntryToString, so an entry without exactly one distinct
	 * cn adds null to the set. A missing searchDn is logged and rethrown.
	 */
	public static Set<String> listCommonNames(ILdapConnection ldapConn, String searchDn, String searchFilter,
			LdapScope scope) throws NoSuchObjectLdapException {

		if (_log.isDebugEnabled()) {
			_log.debug(String.format("Listing CNs under %s for the filter %s with the given scope %s", searchDn,
					searchFilter, scope));
		}

		ILdapMessage msg = null;
		Set<String> vals = new HashSet<String>();

		try {
			msg = ldapConn.search(searchDn, scope, searchFilter, new String[] { "cn" }, true);

			ILdapEntry[] entries = msg.getEntries();
			if (entries == null || entries.length == 0) {
				return vals;
			}

			for (ILdapEntry entry : entries) {
				vals.add(ldapEntryToString(entry, "cn"));
			}
		} catch (NoSuchObjectLdapException noe) {
			if (_log.isDebugEnabled()) {
				_log.debug("Error occurred while listing common names", noe);
			}
			throw noe;
		} finally {
			if (msg != null) {
				msg.close();
			}
		}

		return vals;
	}

	/**
	 * Returns an ILdapMessage with the uSNChanged, cn and objectClass
	 * attributes of all entries matching the given filter, typically one that
	 * selects entries with usnChanged greater than or equal to a given value.
	 * The caller is responsible for closing the returned message.
	 */
	public static ILdapMessage listGreaterThanUsnChanged(ILdapConnection ldapConn, String searchDn, String searchFilter,
			LdapScope scope) {

		ILdapMessage msg = null;
		// attrsOnly is true, so entries come back with attribute names only.
		msg = ldapConn.search(searchDn, scope, searchFilter, _lotusAttributesArray, true);
		return msg;
	}

	/**
	 * The same array instance is passed to every listGreaterThanUsnChanged search, so changing its
	 * contents would change all later searches.
	 */
	private static final String[] _lotusAttributesArray = { "uSNChanged", "cn", "objectClass" };

	/**
	 * get the cn name of the parent whose child entry matches cnAttrVal.
	 */
	public static String getParentCn(ILdapConnection ldapConn, String searchDn, LdapScope scope, String cnAttrVal) {
		// Needs exactly one match. Example: a DN of "cn=perm1,cn=doc9,cn=AclMap,dc=example" gives
		// the parent RDN "cn=doc9", which gives "doc9".
		String searchFilter = "cn=" + cnAttrVal;
		ILdapMessage msg = null;

		try {
			msg = ldapConn.search(searchDn, scope, searchFilter, new String[] { "DN" }, true);
			ILdapEntry[] entries = msg.getEntries();

			// there should be exactly one result since the cn value is supposed
			// to be unique.
			if (entries == null || entries.length != 1) {
				return null;
			}

			String dn = entries[0].getDN();
			String parentRdn = getParentRdn(dn);
			return getCn(parentRdn);
		} finally {
			if (msg != null) {
				msg.close();
			}
		}
	}

	/**
	 * Get the cn of the parent from a dn.
	 */
	public static String getParentCn(String dn) {
		// Example: "cn=a,cn=b,dc=example" gives "b".
		return getCn(getParentRdn(dn));
	}

	// helper to get rdn of the parent
	private static String getParentRdn(String dn) {
		// find the first ,
		int index = dn.indexOf(",");

		// , is missing
		if (index == -1) {
			return null;
		}

		// Takes the text after the first comma and returns its leading RDN; for example
		// "cn=a,cn=b,dc=x" gives "cn=b".
		return getCurRdn(dn.substring(index + 1)).trim();
	}

	public static String getCurRdn(String dn) {
		// find the first ,
		int index = dn.indexOf(",");

		// , is missing
		if (index == -1) {
			// A DN with no comma is a single RDN and is returned whole.
			return dn;
		}

		return dn.substring(0, index).trim();
	}

	// helper that gets the cn name from rdn. = is expected to separate the name
	// and the value. Value is the required return value
	// every entry in lotus is expected to have a cn.
	private static String getCn(String rdn) {
		int index = rdn.indexOf("=");

		// = is missing
		if (index == -1) {
			return null;
		}

		return rdn.substring(index + 1).trim();
	}

	/**
	 * Logs at info level on every call. Takes the text after the first '=' and cuts it at
	 * "#objectGUID".
	 */
	public static String getCnOfDeletedEntry(String refUri) {

		_log.info("Deleted rdn " + refUri);

		refUri = getCn(refUri);

		int index = refUri.indexOf(DELETED_OBJECTS_DN_OBJECT_GUID_SUBSTR);
		if (index == -1) {
			return refUri;
		}
		return refUri.substring(0, index).trim();
	}

	public static ILdapMessage getDeletedObjects(ILdapConnection ldapConn, String searchDn, String objectClass,
			String usnChanged) {

		/**
		 * Prepare the LDAP request controls, LDAP_SERVER_SHOW_DELETED_OID
		 * (1.2.840.113556.1.4.417)
		 */
		LdapControlNative showDeletedObjsCtrl = new LdapControlNative(LDAP_SERVER_SHOW_DELETED_OID,
				new BerValNative(), '1');
		// The show-deleted control is the only server control sent with this search.
		List<LdapControlNative> serverReqCtrls = new ArrayList<LdapControlNative>();
		serverReqCtrls.add(showDeletedObjsCtrl);

		// Deleted entries are looked for under the "cn=Deleted Objects" child of searchDn, not
		// under searchDn itself.
		String searchBase = "cn=Deleted Objects," + searchDn;
		String searchFilterPlaceholder = "(&(objectClass=%1$s*)(%2$s>=%3$s))";
		// Example: objectClass "vmwAuthzRole" and usnChanged "42" give
		// "(&(objectClass=vmwAuthzRole*)(uSNChanged>=42))". The trailing * makes objectClass a
		// prefix match, and >= also includes the given USN.
		String lotusSearchFilter = String.format(searchFilterPlaceholder, objectClass, "uSNChanged",
				usnChanged);

		List<String> attrs = new ArrayList<String>();
		attrs.add("objectClass");
		attrs.add("uSNChanged");

		// trailing null terminates the list of attributes
		attrs.add(null);

		try {
			// The caller owns the returned message and must close it.
			return ldapConn.search_ext(searchBase, LdapScope.SCOPE_SUBTREE, lotusSearchFilter, attrs, false,
					serverReqCtrls, null, null, 0);
		} catch (UnavailableCritExtensionLdapException e) {
			if (_log.isWarnEnabled()) {
				_log.warn(String.format("Extension LDAP_SERVER_SHOW_DELETED_OID unavailable; oid:'%s'",
						LDAP_SERVER_SHOW_DELETED_OID)
						+ e.getMessage());
			}
			// Rethrown after logging so that callers see the server refuse the critical control.
			throw e;
		}
	}

	/**
	 * Reads objectGUID from the Root DSE using an empty base, base scope and an objectClass=*
	 * filter. It returns null when there is no entry or no single value. More than one entry
	 * throws Exception, and NoSuchObjectLdapException is wrapped in Exception.
	 */
	public static String fetchLotusObjectGuid(ILdapConnection ldapConn) throws Exception {
		ILdapMessage msg = null;

		try {
			msg = ldapConn.search("", LdapScope.SCOPE_BASE,
					String.format("(%s=%s)", "objectClass", "*"),
					new String[] { "objectGUID" }, true);

			ILdapEntry[] entries = msg.getEntries();
			if (entries != null && entries.length > 0) {
				if (entries.length == 1) {
					return LdapUtils.ldapEntryToString(entries[0], "objectGUID");
				} else {
					throw new Exception("More than one result returned for Root DSE obejctGuid");

				}
			}
			return null;

		} catch (NoSuchObjectLdapException noe) {
			if (_log.isDebugEnabled()) {
				_log.debug(String.format("Could not get objectGuid from Root DSE-  %s", noe));
			}
			throw new Exception(noe);
		} finally {
			if (msg != null) {
				msg.close();
			}
		}

	}

}
