package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdAccessManager;
import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.api.UserAttributesWrapper;
import com.jaldetro.directory.config.AdDomainCallback;
import com.jaldetro.directory.config.AdEntitlementCallback;
import com.jaldetro.directory.constants.ActiveDirectoryConstants;
import com.jaldetro.directory.exception.AuthenticationException;
import com.jaldetro.directory.exception.KrbCodifiedLoginException;
import com.jaldetro.directory.exception.PasswordExpiredException;
import com.jaldetro.directory.model.ActiveDirectoryConnection;
import com.jaldetro.directory.model.AdAddress;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdEntitlement;
import com.jaldetro.directory.model.AdGroup;
import com.jaldetro.directory.model.AdUser;
import com.jaldetro.directory.util.ActiveDirectoryUtil;
import com.jaldetro.directory.util.AdGroupCache;
import com.jaldetro.directory.util.ExceptionUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.stream.Collectors;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.PartialResultException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsControl;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.directory.shared.kerberos.exceptions.ErrorType;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ActiveDirectoryAccessManager implements AdAccessManager {
    private static final Logger logger = LogManager.getLogger();

    /**
     * Lowercased once here so the contains checks against the lowercased LDAP explanation ignore
     * case.
     */
    private static final String LDAP_ERROR_PASSWORD_EXPIRED = "AcceptSecurityContext error, data 532".toLowerCase();
    private static final String LDAP_ERROR_USER_MUST_RESET_PASSWORD = "AcceptSecurityContext error, data 773"
            .toLowerCase();

    private int searchResultsPageSize;

    /**
     * Must be set before fetchADGroupsAndOUs runs; found groups are merged through it.
     */
    private AdGroupCache groupCache;

    private final AdService adService = AdServiceFactory.getInstance().getAdService();

    /**
     * Binds with GSSAPI against the first address from the Location Optimizer and closes the
     * context at once: the bind itself is the check. The method never returns false; every failure
     * ends in an exception. Password expiry or a required reset comes out as
     * PasswordExpiredException.
     */
    private boolean authenticateUserCredentialsV2(AdDomain domain, String principal, char[] password, String guid) throws AuthenticationException {

        AdAddress adAddress = null;
        try {
            // First get addresses to try from the
            // Location Optimizer
            List<AdAddress> addresses = this.adService.getLocationOptimizer().getAddresses(domain);
            // Only the first address is tried. An empty list throws here and ends in the generic
            // catch, with the NETBIOS name in the message.
            adAddress = addresses.get(0);

            DirContext ctx = AdContextSource.getGSSAPIBindLdapContext(new AdContextSource.AdContextParams()
                    .setPrincipal(principal).setCredentials(password).setAdDomain(domain).setAdAddress(adAddress)
                    .setContext(domain.getContext()));
            ctx.close();
            logger.info("authenticateUserCredentialsV2: Successfully authenticated user - {}", principal);
            return true;
        } catch (NamingException ne) {
            KrbCodifiedLoginException ce = ExceptionUtils.findLoginException(ne);
            if (ce != null) {
                // Any Kerberos error other than key-expired is rethrown at once as an
                // authentication failure.
                if (ce.getErrorCode() != ErrorType.KDC_ERR_KEY_EXPIRED.getValue()) {
                    throw AuthenticationException.from(principal, ne, ce);
                }

                // Is error KDC_ERR_KEY_EXPIRED
                boolean passwordExpired = isPasswordExpiredFromPwdLastSet(domain, principal, guid);
                logAndThrowPasswordExpiredException(principal, guid, ne, ce, passwordExpired);
            } else if (checkPasswordExpiredFromNamingExceptionExplanation(ne)) {
                // Explanation text with data 532 means expired; otherwise it carried data 773,
                // which means the password must be reset.
                boolean passwordExpired = (ne.getExplanation().toLowerCase().indexOf(LDAP_ERROR_PASSWORD_EXPIRED) > -1);
                logAndThrowPasswordExpiredException(principal, guid, ne, null, passwordExpired);
            }
            String msg = String.format("authenticateUserCredentialsV2: Unable to authenticate user %s using %s: %s",
                    principal, adAddress != null ? adAddress : domain.getNetbiosName(), ne.getExplanation());
            // The stack trace goes to debug only; warn gets the message alone.
            logger.debug(msg, ne);
            logger.warn(msg);
            throw new AuthenticationException(msg, ne);
        } catch (Exception e) {
            String msg = String.format("authenticateUserCredentialsV2: Unable to authenticate user %s using %s: %s",
                    principal, adAddress != null ? adAddress : domain.getNetbiosName(), e.getMessage());
            logger.info(msg);
            throw new AuthenticationException(msg, e);
        }
    }

    /*
     * Looks up pwdLastSet of the user by guid to tell an expired password from one that must be reset.
     */
    private boolean isPasswordExpiredFromPwdLastSet(AdDomain domain, String principal, String guid) {
        LdapContext adCon = null;
        NamingEnumeration<SearchResult> userSearchEnum = null;
        String pwdLastSet = null;
        try {
            final String[] userAttrIDs = {"pwdLastSet"};

            final String guidSearchStr = ActiveDirectoryUtil.toHexSearchString(guid);

            final StringBuilder filter = new StringBuilder();
            filter.append("(").append("objectGUID").append("=").append(guidSearchStr).append(")");

            final SearchControls searchControls = new SearchControls();
            searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
            searchControls.setReturningAttributes(userAttrIDs);

            adCon = AdContextSource.getJndiLdapConnection(domain, new AdContextSource.AdConnectionParams());
            // Query by guid
            userSearchEnum = adCon.search("", filter.toString(), searchControls);
            if (!userSearchEnum.hasMoreElements()) {
                logger.info("Unable to get pwdLastSet for user: {}", principal);
            } else {
                Attributes userAttributes = userSearchEnum.next().getAttributes();
                pwdLastSet = (String) ActiveDirectoryUtil.getAttribute(userAttributes, "pwdLastSet");
            }
        } catch (Exception e) {
            logger.info("Caught exception whilst getting pwdLastSet for user: {}", principal);
            logger.debug("Exception details:", e);
        } finally {
            ActiveDirectoryUtil.closeNamingEnumeration(userSearchEnum);
            ActiveDirectoryUtil.closeContext(adCon);
        }
        // Treated as expired unless pwdLastSet is 0, which means a reset is required
        return (pwdLastSet == null) || !pwdLastSet.trim().equals("0");
    }

    /**
     * Requires a non-null explanation. True for either the expired or the must-reset code.
     */
    private boolean checkPasswordExpiredFromNamingExceptionExplanation(NamingException ne) {
        String explanation = ne.getExplanation().toLowerCase();
        return (explanation.indexOf(LDAP_ERROR_PASSWORD_EXPIRED) > -1)
                || (explanation.indexOf(LDAP_ERROR_USER_MUST_RESET_PASSWORD) > -1);
    }

    /**
     * Always throws. ce is null on the LDAP-explanation path; the message then comes from the
     * explanation and no Kerberos code is set.
     */
    private void logAndThrowPasswordExpiredException(String principal, String guid, NamingException ne,
            KrbCodifiedLoginException ce, boolean passwordExpired) throws PasswordExpiredException {
        String exceptionMsg = (ce != null) ? ce.getMessage() : ne.getExplanation();
        String message = "Authenticated user-" + principal + ": " + exceptionMsg + ", "
                + (passwordExpired ? "Logon failure: the specified account password has expired"
                        : "The user's password must be changed before logging on for the first time");

        logger.debug(message);

        PasswordExpiredException pe = new PasswordExpiredException(
                passwordExpired ? PasswordExpiredException.ErrorCode.PASSWORD_EXPIRED
                        : PasswordExpiredException.ErrorCode.PASSWORD_RESET_REQUIRED, guid, message, ne);
        if (ce != null) {
            pe.setKrbErrorCode(ce.getErrorCode());
            pe.setKrbErrorMessage(ce.getMessage());
        }
        throw pe;
    }

    private AdDomain getDomain(String domainName) throws Exception {
        return getDomain(domainName, false);
    }

    /**
     * Returns null for an empty name, and also when checkServiceAccts is set and the domain has no
     * service accounts. Throws for a name the callback does not know.
     */
    private AdDomain getDomain(String domainName, boolean checkServiceAccts) throws Exception {
        if (StringUtils.isEmpty(domainName)) {
            logger.warn("ActiveDirectoryAccessManager.getDomain, domainName specified is NULL, skipping lookup");
            return null;
        }

        AdDomainCallback cb = this.adService.getAdDomainCallback();
        AdDomain domain = cb.getDomain(domainName);
        if (domain == null) {
            String msg = "Undefined domain - " + domainName;
            logger.error("ActiveDirectoryAccessManager.getDomain, domainName:{}, message:{}", domainName, msg);
            throw new Exception(msg);
        }

        // no service accounts configured for the domain
        if (checkServiceAccts && CollectionUtils.isEmpty(domain.getServiceAccounts())) {
            return null;
        }

        return domain;
    }

    /**
     * isAdminGroup is unboxed, so it must not be null. The admin path returns the configured admin
     * group names, or an empty list. Otherwise each group entitlement's GUID is resolved within
     * this domain; GUIDs not found there are left out.
     */
    List<String> getUserGroups(Boolean isAdminGroup, AdDomain domain) throws Exception {
        logger.debug("getUserGroups, isAdminGroup:{}, domainName:{}", isAdminGroup, domain.getNetbiosName());
        try {
            if (isAdminGroup) {
                if (CollectionUtils.isEmpty(domain.getAdminGroups())) {
                    logger.debug("getUserGroups, Admin groups have not been defined for domain={}", domain);
                    return Collections.emptyList();
                }
                return domain.getAdminGroups().stream().map(g -> g.getName()).collect(Collectors.toList());
            }

            long startTime = System.currentTimeMillis();

            String domainName = domain.getNetbiosName();

            Map<String, AdGroup> groupsInThisDomain = new HashMap<String, AdGroup>();
            AdEntitlementCallback cb = this.adService.getAdEntitlementCallback();

            // Get all group entitlements
            Map<String, AdEntitlement> allGroupGuids = cb.getAllGroupEntitlements();
            // One lookup per entitlement, so the time grows with the number of group entitlements.
            for (AdEntitlement e : allGroupGuids.values()) {
                // only look up groups that have not been found yet
                if (!groupsInThisDomain.containsKey(e.getGuid())) {
                    AdGroup g = this.getGroupByGuidAndMatchingDomain(domainName, domainName, e.getGuid(), false);
                    if (g != null) {
                        groupsInThisDomain.put(e.getGuid(), g);
                    }
                }
            }

            logger.debug("getUserGroups, found {} groups in {}ms", groupsInThisDomain.size(), (System.currentTimeMillis() - startTime));

            // Order follows the HashMap, so it is unspecified.
            return groupsInThisDomain.values().stream().map(g -> g.getName()).collect(Collectors.toList());
        } catch (Exception e) {
            logger.error(e);
            throw e;
        }

    }

    /**
     * The group found is added to the caller's groups map, and the OU and group search may add
     * more. An unknown group or a missing connection returns an empty map.
     */
    public Map<String, AdUser> getUsersFromGroup(String name, ActiveDirectoryConnectionManager adConnMgr,
            Map<String, AdGroup> groups, ConcurrentLinkedQueue<UserAttributesWrapper> userQueue) throws Exception {
        Map<String, AdUser> users = new HashMap<String, AdUser>();
        final String loggerPrefix = "getUsersFromGroup, ";

        AdDomain domain = adConnMgr.getPrimaryConnectionDomain();

        // get fqdn for name
        String fqdnName = ActiveDirectoryUtil.getFqdn(name, domain.getContext());

        AdGroup group = getGroupByName(fqdnName, adConnMgr, true);
        if (group == null) {
            logger.warn(loggerPrefix + "unable to find group: {}", fqdnName);
            return users;
        } else {
            groups.put(group.getGuid(), group);
        }

        // Domain Users is recognised by the RID of its SID, not by its name.
        Integer rid = ActiveDirectoryUtil.getRid(group.getSid());

        boolean isDomainUsersGroup = ActiveDirectoryConstants.DOMAIN_GROUP_RID_USERS.equals(rid);

        // Security groups, except Domain Users, have their membership expanded. Distribution
        // groups and Domain Users are searched as a subtree instead.
        if (group.isSecurityGroup() && !isDomainUsersGroup) {
            // collect the members of the security group
            users.putAll(getSecurityGroupUsers(adConnMgr, fqdnName, new HashSet<String>(), true, groups, userQueue,
                    users));
        } else {
            // distribution or domain users group: search under the group specified by fqdnName
            ActiveDirectoryConnection adConn = adConnMgr.getConnectionForDn(fqdnName);
            if (adConn == null) {
                logger.warn(loggerPrefix + "failed to get connection for group: {}", fqdnName);
                return users;
            }
            LdapContext ldapCtx = adConn.getContext();

            users.putAll(fetchADUsers(ldapCtx, fqdnName, domain));

            // Domain Users adds no groups or OUs to the map.
            if (!isDomainUsersGroup) {
                // also fetch the groups and OUs under the group
                groups.putAll(fetchADGroupsAndOUs(ldapCtx, fqdnName, domain));
            }

        }

        logger.debug(loggerPrefix + "fetched users: {}", users.size());
        return users;
    }

    /**
     * Whole-domain search: an empty name makes the search start at the context root. No connection
     * gives an empty list, close errors are ignored, and list order is unspecified.
     */
    @Override
    public List<AdGroup> getDomainGroups(AdDomain domain) throws Exception {
        List<AdGroup> groupsList = new ArrayList<AdGroup>();
        LdapContext conn = null;
        try {
            conn = (LdapContext) getLdapConnection(domain);
            if (conn != null) {
                Map<String, AdGroup> ret = fetchADGroupsAndOUs(conn, "", domain);
                if (ret != null && !ret.isEmpty()) {
                    Set<String> keys = ret.keySet();
                    Iterator<String> it = keys.iterator();
                    while (it.hasNext()) {
                        AdGroup g = ret.get(it.next());
                        groupsList.add(g);
                    }
                }
            }
        } finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (Exception e) {
                    // ignore errors on close
                }
            }
        }
        return groupsList;
    }

    /**
     * Paged subtree search for groups and OUs under the RDN of name. An empty name searches from
     * the context's root. Results are keyed by hex objectGUID, and entries without a DN or a
     * NETBIOS domain are skipped.
     */
    private Map<String, AdGroup> fetchADGroupsAndOUs(LdapContext conn, String name, AdDomain domain) throws Exception {
        logger.debug("fetchADGroupsAndOUs -name={}, domain={}", name, domain.getNetbiosName());

        Map<String, AdGroup> ret = new HashMap<String, AdGroup>();

        byte cookie[] = null;

        // query similar to users query, but try to get ALL groups and OUs
        String groupAttrIDs[] = { "objectGUID", "objectSid", "distinguishedName", "msDS-PrincipalName", "groupType" };
        String escapedRdn = "";
        if (StringUtils.isNotEmpty(name)) {
            // need to figure out the "path" from specified name, then use that as a filter
            String rdn = ActiveDirectoryUtil.getRdn(name);
            escapedRdn = ActiveDirectoryUtil.escapeSpecialCharacters(rdn);
        }
        SearchControls sc = new SearchControls();
        sc.setReturningAttributes(groupAttrIDs);
        sc.setSearchScope(SearchControls.SUBTREE_SCOPE);

        try {
            // Critical control: a server that cannot page must fail the search instead of
            // returning an unpaged result. The paging control is set on the caller's context, so
            // the outer finally clears it again.
            conn.setRequestControls(new Control[] { new PagedResultsControl(searchResultsPageSize, true) });
            do {
                NamingEnumeration<SearchResult> results = null;
                try {
                    results = conn.search(escapedRdn, "(| (objectclass=group) (objectclass=organizationalUnit))", sc);
                    while (results != null && results.hasMore()) {
                        SearchResult entry = results.next();
                        Attributes attrs = entry.getAttributes();
                        // OUs carry no groupType and get 0.
                        int groupType = ActiveDirectoryUtil
                                .getIntAttribute(attrs, "groupType", 0);
                        String userDn = (String) ActiveDirectoryUtil.getAttribute(attrs,
                                "distinguishedName");
                        if (null == userDn) {
                            logger.debug("Entry does not have a distinguishedName attribute, skipping");
                            continue;
                        }

                        String sid = ActiveDirectoryUtil
                                .safeGetSidAsString(
                                        (byte[]) ActiveDirectoryUtil.getAttribute(attrs,
                                                "objectSid"));
                        String msdsUserPn = (String) ActiveDirectoryUtil.getAttribute(attrs,
                                "msDS-PrincipalName");
                        String netbiosDomain = getUserNetbiosDomain(domain, msdsUserPn, userDn, sid);
                        if (StringUtils.isBlank(netbiosDomain)) {
                            logger.debug("fetchADGroupsAndOUs - name={}, domain={}, unable to get NETBIOS name for:{}",
                                    name, domain.getNetbiosName(), userDn);
                            continue;
                        }

                        String guid = ActiveDirectoryUtil
                                .toHexString((byte[]) attrs.get("objectGUID").get());

                        AdGroup group = new AdGroup();
                        group.setGuid(guid);
                        group.setSid(sid);
                        group.setName(userDn);
                        group.setDomainName(netbiosDomain);
                        group.setGroupType(groupType);

                        // reuse the cached group if one is already present
                        group = groupCache.addIfAbsent(group);

                        logger.debug("fetchADGroupsAndOUs - name={}, domain={}, found group:{}", name,
                                domain.getNetbiosName(), group.toString());

                        // A later entry with the same GUID replaces an earlier one. The stored
                        // instance may be the cached one, not the object built above.
                        ret.put(guid, group);
                    }
                } catch (PartialResultException e) {
                    String msg = "fetchADGroupsAndOUs, ignoring PartialResultException";
                    if (logger.isDebugEnabled()) {
                        logger.debug(msg);
                    } else if (logger.isTraceEnabled()) {
                        logger.trace(msg, e);
                    }
                } finally {
                    ActiveDirectoryUtil.closeNamingEnumeration(results);
                }
                // The cookie is read only after the page's enumeration is closed; a null cookie
                // ends the loop.
                cookie = ActiveDirectoryUtil.getPagedResultsCookie(conn);
                // The control is set again even after the last page; the outer finally removes it.
                conn.setRequestControls(new Control[] { new PagedResultsControl(searchResultsPageSize, cookie, true) });
            } while (cookie != null);
        } finally {
            // Reset the request controls
            conn.setRequestControls(null);
        }
        return ret;
    }

    /**
     * Paged subtree search for user objects under the RDN of name, keyed by hex objectGUID.
     * Entries lacking a DN, a sAMAccountName or a NETBIOS domain are skipped. Missing numeric
     * attributes default to 0.
     */
    private Map<String, AdUser> fetchADUsers(LdapContext conn, String name, AdDomain domain) throws Exception {
        Map<String, AdUser> users = new HashMap<String, AdUser>();
        final String userAttrIDs[] = { "objectGUID", "objectSid",
                "sAMAccountName", "distinguishedName",
                "msDS-PrincipalName", "userPrincipalName",
                "userAccountControl", "msDS-User-Account-Control-Computed",
                "accountExpires",
                "msDS-UserPasswordExpiryTimeComputed" };
        byte cookie[] = null;

        logger.debug("fetchADUsers, name={}, domain={}", name, domain.getNetbiosName());

        // Create a SearchControls object
        String rdn = ActiveDirectoryUtil.getRdn(name);
        String base;
        SearchControls sc = new SearchControls();
        sc.setReturningAttributes(userAttrIDs);
        sc.setSearchScope(SearchControls.SUBTREE_SCOPE);

        StringBuilder filter = new StringBuilder();
        filter.append("(&(objectClass=user)");
        filter.append("(!(objectClass=computer))");
        // Bitwise-AND matching rule: drops every entry whose userAccountControl has bit 0x800
        // (2048) set.
        filter.append("(!(userAccountControl:").append("1.2.840.113556.1.4.803").append(":=")
                .append(2048).append("))");

        // Domain Users is recognised here by its name path, compared ignoring case, not by RID.
        // Any other group searches under its own RDN.
        if (rdn.toLowerCase().indexOf("cn=domain users,cn=users".toLowerCase()) > -1) {
            /*
             * For the Domain Users group, the distinguishedName of the group is ignored in favor of a query that
             * returns all users that either contain the group in their memberOf array or have the group as a
             * primary group.
             */
            base = "";

            // memberOf needs the full DN. DN escaping runs first and filter escaping is applied to
            // its output, so the two calls must stay in this order.
            String memberOf = ActiveDirectoryUtil.getFqdn(name, domain.getContext());

            memberOf = ActiveDirectoryUtil.escapeSpecialCharacters(memberOf);
            memberOf = ActiveDirectoryUtil.escapeForSearchFilter(memberOf);
            filter.append("(|(memberOf=").append(memberOf);
            filter.append(")(primaryGroupID=").append(ActiveDirectoryConstants.DOMAIN_GROUP_RID_USERS);
            filter.append("))");
        } else {
            base = ActiveDirectoryUtil.escapeSpecialCharacters(rdn);
        }
        // Closes the opening "(&". For an ordinary group the whole filter reads
        // (&(objectClass=user)(!(objectClass=computer))(!(userAccountControl:1.2.840.113556.1.4.803:=2048))).
        filter.append(")");

        try {
            conn.setRequestControls(new Control[] { new PagedResultsControl(searchResultsPageSize, true) });

            do {
                NamingEnumeration<SearchResult> results = null;
                try {
                    try {
                        results = conn.search(base, filter.toString(), sc);
                    } catch (NameNotFoundException e) {
                        logger.warn("fetchADUsers, Exception getting users from group: ", e);
                        return users;
                    }
                    while (results != null && results.hasMore()) {
                        SearchResult entry = results.next();
                        Attributes attrs = entry.getAttributes();
                        String userLoginName = (String) ActiveDirectoryUtil.getAttribute(attrs,
                                "sAMAccountName");
                        String userDn = (String) ActiveDirectoryUtil.getAttribute(attrs,
                                "distinguishedName");
                        if (null == userDn) {
                            logger.debug("Entry does not have a distinguishedName attribute, skipping");
                            continue;
                        } else if (null == userLoginName) {
                            logger.debug("User entry {} does not have a {} attribute, skipping", userDn,
                                    "sAMAccountName");
                            continue;
                        }

                        String guid = ActiveDirectoryUtil
                                .toHexString((byte[]) attrs.get("objectGUID").get());

                        String userSid = ActiveDirectoryUtil
                                .safeGetSidAsString(
                                        (byte[]) ActiveDirectoryUtil.getAttribute(attrs,
                                                "objectSid"));
                        String msdsUserPn = (String) ActiveDirectoryUtil.getAttribute(attrs,
                                "msDS-PrincipalName");
                        String userPrincipalName = (String) ActiveDirectoryUtil.getAttribute(attrs,
                                "userPrincipalName");
                        String netbiosDomain = getUserNetbiosDomain(domain, msdsUserPn, userDn, userSid);

                        int uac = ActiveDirectoryUtil
                                .getIntAttribute(attrs, "userAccountControl", 0);
                        int msdsUacComputed = ActiveDirectoryUtil
                                .getIntAttribute(attrs, "msDS-User-Account-Control-Computed", 0);
                        long accountExpires = ActiveDirectoryUtil
                                .getLongAttribute(attrs, "accountExpires", 0L);
                        long msdsPwdExpiryComputed = ActiveDirectoryUtil.getLongAttribute(attrs,
                                "msDS-UserPasswordExpiryTimeComputed", 0L);

                        if (StringUtils.isBlank(netbiosDomain)) {
                            logger.warn("fetchADUsers, name={}, domain={}, unable to get NETBIOS name for: {}", name,
                                    domain.getNetbiosName(), userDn);
                            continue;
                        }

                        AdUser u = new AdUser();
                        u.setGuid(guid);
                        u.setLoginName(userLoginName);
                        u.setUserPrincipalName(userPrincipalName);
                        u.setDomain(netbiosDomain);
                        u.setUserDn(userDn);
                        u.setSid(userSid);
                        u.setUserAccountControl(uac);
                        u.setMsdsUserAccountControlComputed(msdsUacComputed);
                        u.setAccountExpiryFileTime(accountExpires);
                        u.setPasswordExpiryFileTime(msdsPwdExpiryComputed);
                        // Keyed by GUID; a repeat across pages replaces the earlier entry.
                        users.put(guid, u);
                    }
                } catch (PartialResultException e) {
                    String msg = "fetchADUsers, ignoring PartialResultException";
                    if (logger.isDebugEnabled()) {
                        logger.debug(msg);
                    } else if (logger.isTraceEnabled()) {
                        logger.trace(msg, e);
                    }
                } finally {
                    ActiveDirectoryUtil.closeNamingEnumeration(results);
                }

                cookie = ActiveDirectoryUtil.getPagedResultsCookie(conn);
                conn.setRequestControls(new Control[] { new PagedResultsControl(searchResultsPageSize, cookie, true) });
            } while (cookie != null);
        } finally {
            // Reset the request controls
            conn.setRequestControls(null);
        }
        return users;
    }
}
