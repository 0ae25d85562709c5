package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdAccessManager;
import com.jaldetro.directory.api.AdConnection;
import com.jaldetro.directory.api.AdConnectionManager;
import com.jaldetro.directory.api.AdFindUserResult;
import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.api.ExpiredPasswordMode;
import com.jaldetro.directory.api.UserAttributesWrapper;
import com.jaldetro.directory.config.AdDomainCallback;
import com.jaldetro.directory.exception.InvalidADDomainConfigException;
import com.jaldetro.directory.model.ActiveDirectoryDomain;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdGroup;
import com.jaldetro.directory.model.AdUser;
import com.jaldetro.directory.util.ActiveDirectoryUtil;
import com.jaldetro.directory.util.AdFindResult;
import com.jaldetro.directory.util.AdGroupCache;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.naming.CommunicationException;
import javax.naming.NamingEnumeration;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Looks up users and groups in Active Directory over LDAP and authenticates users against it.
 * Connections opened by a method are closed by that method.
 */
public class ActiveDirectoryAccessManager implements AdAccessManager {
    private static final Logger logger = LogManager.getLogger();

    /**
     * Holds groups by DN and records DNs that were not found, so repeated lookups avoid a
     * directory search.
     */
    private AdGroupCache groupCache;

    /**
     * Maps a lowercased SID key to a GUID. Entries are only added here, on successful lookups; the
     * concurrent map lets callers share it without locking.
     */
    private final Map<String, String> sidToUserGuidMap = new ConcurrentHashMap<>();

    private final AdService adService = AdServiceFactory.getInstance().getAdService();

    /**
     * Collects the user's groups from three sources: the user's parent container, the token
     * groups, and entries of userGroups related to the user's parent DN or to a group already
     * collected. Returns an empty set when no connection covers the user's DN.
     */
    Set<AdGroup> getGroupsForUserNEW(final UserAttributesWrapper userAttributes, final ActiveDirectoryConnectionManager adConnMgr,
                                            final Collection<String> userGroups) throws Exception {
        Set<AdGroup> groups = new HashSet<>();
        Set<String> groupDNs = new HashSet<>();

        // Lowercased so that DNs compare consistently with the lowercased keys in groupDNs.
        String userDn = userAttributes.getDistinguishedName().toLowerCase();
        AdConnection adConn = adConnMgr.getConnectionForDn(userDn);

        if (adConn == null) {
            logger.warn("getGroupsForUserNEW, failed to get connection for user: {}", userDn);
            return groups;
        }

        AdDomain domain = adConn.getDomain();

        String rootCtx = domain.getContext();
        String userRdn = ActiveDirectoryUtil.dnToRdn(userDn, rootCtx);
        String userOU = ActiveDirectoryUtil.getParentDn(userRdn);
        String groupDn = ActiveDirectoryUtil.getParentDn(userDn);
        AdGroup group;

        logger.debug("getGroupsForUserNEW, called for userDN: {}, userOU: {}, groupDN: {}", userDn, userOU, groupDn);

        // The user's parent container is looked up as a group in its own right.
        group = getGroupByName(groupDn, adConnMgr, true);
        if (group != null) {
            groups.add(group);
            groupDNs.add(group.getName().toLowerCase());
        }

        ///////////////////////////////////////////////////////////////
        // Use the TokenGroups api to get the transitive nested groups
        ///////////////////////////////////////////////////////////////
        try {
            final Set<AdGroup> userGroupSet = getTokenGroups(adConnMgr, userDn, null);
            for (AdGroup ug : userGroupSet) {
                groups.add(ug);
                groupDNs.add(ug.getName().toLowerCase());
            }
        } catch (CommunicationException e) {
            throw e;
        } catch (ServiceUnavailableException e) {
            throw e;
        } catch (Exception e) {
            String mesg = "getGroupsForUserNEW - Exception getting tokengroups for " + userDn + ": " +
                    e.getMessage();
            logger.warn(mesg);
            logger.debug(mesg, e);
        }

        //////////////////////////////////////////////////////////
        // Check if the user is under any parent OU memberships.
        //////////////////////////////////////////////////////////
        if (userGroups != null) {
            // Groups added inside this loop are visible to later isParentOU checks, so whether an
            // entry matches can depend on the order of userGroups.
            Iterator<String> iGroups = userGroups.iterator();
            while (iGroups.hasNext()) {
                String currGroup = iGroups.next();
                String currGroupDn = ActiveDirectoryUtil.getFqdn(currGroup, rootCtx).toLowerCase();

                // groupDNs holds lowercased DNs, so this check stops a second lookup for a DN
                // already collected, whatever its case in userGroups.
                if (ActiveDirectoryUtil.isEqualOrUnderDn(groupDn, currGroupDn) && !groupDNs.contains(currGroupDn)) {
                    group = getGroupByName(currGroupDn, adConnMgr, true);
                    if (group != null) {
                        groups.add(group);
                        groupDNs.add(group.getName().toLowerCase());
                    }
                } else {
                    if (isParentOU(groups, currGroupDn, rootCtx) && !groupDNs.contains(currGroupDn)) {
                        group = getGroupByName(currGroupDn, adConnMgr, true);
                        if (group != null) {
                            groups.add(group);
                            groupDNs.add(group.getName().toLowerCase());
                        }
                    }
                }
            }
        }

        logger.debug("getGroupsForUserNEW, returned groups <{}> for userDN: {}", groups.size(), userDn);
        return groups;
    }

    /**
     * Returns true on the first collected group that passes isEqualOrUnderDn against parentDn.
     * Groups with a null name, or named exactly as the root context, never match.
     */
    private boolean isParentOU(final Set<AdGroup> groups, final String parentDn, final String rootCtx) {
        for (AdGroup group : groups) {
            String groupName = group.getName();

            if (groupName != null) {
                if (groupName.equalsIgnoreCase(rootCtx))
                    continue;

                String groupDn = ActiveDirectoryUtil.getFqdn(groupName, rootCtx);

                if (ActiveDirectoryUtil.isEqualOrUnderDn(groupDn, parentDn)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same test as above, for plain group names instead of collected groups.
     */
    private boolean isParentOU(final Collection<String> groups, final String parentDn, final String rootCtx) {
        for (String group : groups) {
            if (group != null) {
                if (group.equalsIgnoreCase(rootCtx))
                    continue;

                String groupDn = ActiveDirectoryUtil.getFqdn(group, rootCtx);

                if (ActiveDirectoryUtil.isEqualOrUnderDn(groupDn, parentDn)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public List<String> getGroupsForUser(String userID, AdDomain domain) throws Exception {
        // The context is closed in the finally block even when the lookup throws. Errors on close
        // are ignored so they cannot hide the result or the original exception.
        DirContext adCon = getLdapConnection(domain);
        try {
            return getGroupsForUser(userID, domain, adCon, false);
        } finally {
            if (adCon != null) {
                try {
                    adCon.close();
                } catch (Exception e) {
                    // Ignore
                }
            }
        }
    }

    @Override
    public List<String> getGroupsForAdmin(String userID, AdDomain domain) throws Exception {
        DirContext adCon = getLdapConnection(domain);
        try {
            return getGroupsForUser(userID, domain, adCon, true);
        } finally {
            if (adCon != null) {
                try {
                    adCon.close();
                } catch (Exception e) {
                    // Ignore
                }
            }
        }
    }

    /**
     * Returns null when there is no connection or no user with this sAMAccountName. Only the first
     * search result is used.
     */
    private List<String> getGroupsForUser(final String userID, final AdDomain domain, DirContext adCon, boolean isAdmin) throws Exception {
        if (adCon == null) {
            String mesg = "A service connection cannot be established for domain - " + domain.getNetbiosName();
            logger.debug(mesg);
            return null;
        }

        NamingEnumeration<SearchResult> userSearchEnum = null;
        String userAttrIDs[] = new String[] {
                "distinguishedName",
                "sAMAccountName"
        };

        try {
            // Find user; the user id is escaped for use in the search filter
            final String escapedUserID = userID == null ? null : userID.replace("\\", "\\5c").replace("*", "\\2a")
                    .replace("(", "\\28").replace(")", "\\29").replace("\0", "\\00");
            // Backslashes are replaced first, so the backslashes added for "*", "(", ")" and NUL
            // are not escaped a second time; for example "a*b" becomes "a\2ab". A null id is
            // concatenated as the text "null".
            final String filter = "(sAMAccountName=" + escapedUserID + ")";

            SearchControls searchControls = new SearchControls();
            searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
            searchControls.setReturningAttributes(userAttrIDs);
            userSearchEnum = adCon.search("", filter, searchControls);

            if (!userSearchEnum.hasMoreElements()) {
                logger.warn("Unable to find a user with the user id {}", userID);
                return null;
            }

            ActiveDirectoryConnectionManager adConnMgr = null;
            try {
                adConnMgr = ActiveDirectoryConnectionManager.getInstance(domain);
                return getGroupsForUser(userSearchEnum.next().getAttributes(), adConnMgr, isAdmin);
            } finally {
                // The connection manager is closed here before the outer finally closes the search
                // enumeration.
                ActiveDirectoryConnectionManager.close(adConnMgr);
            }
        } catch (Exception e) {
            logger.error("getGroupsForUser(), exception caught: ", e);
            throw e;
        } finally {
            ActiveDirectoryUtil.closeNamingEnumeration(userSearchEnum);
        }
    }

    @Override
    public List<String> getUserGroupGuids(String userGuid, String domainName) throws Exception {
        List<AdGroup> adGroups = getUserGroups(userGuid, domainName);
        return adGroups.stream()
                .map(group -> group.getGuid())
                .collect(Collectors.toList());
    }

    @Override
    public List<String> getUserGroupGuids(String userGuid, AdDomain domain) throws Exception {
        List<AdGroup> adGroups = getUserGroups(userGuid, domain);
        return adGroups.stream()
                .map(group -> group.getGuid())
                .collect(Collectors.toList());
    }

    @Override
    public List<AdGroup> getUserGroups(String userGuid, String domainName) throws Exception {
        logger.debug("getUserGroups, user guid {} in domain {}", userGuid, domainName);

        // Returns null rather than throwing when the domain is unknown.
        final AdDomain domain = getDomain(domainName);
        if (domain == null) {
            String mesg = "getUserGroups, cannot find domain information for domain - " + domainName;
            logger.error(mesg);
            return null;
        }
        return getUserGroups(userGuid, domain);
    }

    /**
     * Finds the user by objectGUID and returns the token groups for the user's DN. Returns null
     * when no user has that GUID.
     */
    @Override
    public List<AdGroup> getUserGroups(String userGuid, AdDomain domain) throws Exception {
        ActiveDirectoryConnectionManager adConnMgr = null;
        NamingEnumeration<SearchResult> userSearchEnum = null;
        String distinguishedName = "distinguishedName";
        String userAttrIDs[] = {distinguishedName};

        logger.debug("getUserGroups, user guid {} in domain {}", userGuid, domain.getNetbiosName());
        try {
            adConnMgr = ActiveDirectoryConnectionManager.getInstance(domain);

            LdapContext ldapCtx = adConnMgr.getPrimaryConnectionContext();

            String guidSearchStr = ActiveDirectoryUtil.toHexSearchString(userGuid);
            String filter = "(objectGUID=" + guidSearchStr + ")";
            SearchControls searchControls = new SearchControls();
            searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
            searchControls.setReturningAttributes(userAttrIDs);
            userSearchEnum = ldapCtx.search("", filter, searchControls);

            if (!userSearchEnum.hasMoreElements()) {
                logger.info("getUserGroups, unable to find a user with the user guid {}", userGuid);
                return null;
            }

            Attributes userAttributes = userSearchEnum.next().getAttributes();
            String userDn = ((String) ActiveDirectoryUtil.getAttribute(userAttributes, distinguishedName)).toLowerCase();

            // Use the TokenGroups api to get the transitive nested groups
            Set<AdGroup> userGroupSet = getTokenGroups(adConnMgr, userDn, null);
            // The set is copied into a list, so duplicates were already removed.
            return userGroupSet.stream().collect(Collectors.toList());
        } finally {
            ActiveDirectoryUtil.closeNamingEnumeration(userSearchEnum);
            ActiveDirectoryConnectionManager.close(adConnMgr);
        }
    }

    @Override
    public List<String> getGroupGuids(List<String> groupNames, AdDomain domain) throws Exception {
        // Returns an empty list without opening a connection.
        if (groupNames == null || groupNames.size() == 0) {
            return new ArrayList<>();
        }

        ActiveDirectoryConnectionManager adConnMgr = null;
        try {
            adConnMgr = ActiveDirectoryConnectionManager.getInstance(domain);
            List<String> guids = new ArrayList<>();

            // Names that resolve to no group are dropped, so the result can be shorter than
            // groupNames and its positions need not match.
            for (String groupName : groupNames) {
                String guid = getGroupGuidByName(groupName, adConnMgr);
                if (guid != null) {
                    guids.add(guid);
                }
            }

            return guids;
        } catch (Exception e) {
            logger.error("getGroupGuids, caught error: ", e);
            throw e;
        } finally {
            ActiveDirectoryConnectionManager.close(adConnMgr);
        }
    }

    /**
     * Always searches the directory; the group cache is neither read nor updated.
     */
    public String getGroupGuidByName(String groupName, AdConnectionManager connMgr) throws Exception {
        AdFindResult<AdGroup> result = getGroupByName(groupName, connMgr);
        AdGroup group = result.getResult();
        if (group != null) {
            return group.getGuid();
        }
        return null;
    }

    /**
     * Cache flow: a recorded miss returns null without searching. Otherwise a cached group is
     * returned, and only a failed cache lookup leads to a search. A found group is cached. A miss
     * is recorded only when the result is cacheable, so connection failures and exceptions are
     * retried on the next call.
     */
    private AdGroup getGroupByName(String groupName, AdConnectionManager connMgr, boolean useCache) throws Exception {
        AdGroup group = null;

        if (useCache) {
            if (groupCache.isCacheMiss(groupName)) {
                logger.debug("getGroupByName, group: {} was found in the miss cache", groupName);
                return group;
            }

            group = groupCache.getByDn(groupName);
        }

        if (group == null) {
            AdFindResult<AdGroup> result = getGroupByName(groupName, connMgr);
            group = result.getResult();
            if (useCache) {
                if (group != null) {
                    groupCache.add(group);
                } else if (result.isCacheable()) {
                    groupCache.addCacheMiss(groupName);
                }
            }
        }

        return group;
    }

    private AdFindResult<AdGroup> getGroupByName(String groupName, AdConnectionManager connMgr) throws Exception {
        logger.debug("getGroupByName, group:{}", groupName);
        String groupAttrIDs[] = new String[] {
                "objectGUID",
                "objectSid",
                "distinguishedName",
                "groupType"
        };

        // The name is qualified against the primary domain's context before the connection is
        // chosen, because the connection is picked by DN.
        String fqGroupName = ActiveDirectoryUtil.getFqdn(groupName, connMgr.getPrimaryConnectionDomain().getContext());

        AdConnection adConn = connMgr.getConnectionForDn(fqGroupName);

        // No connection covers this DN, so the caller must not record a miss for it.
        if (adConn == null) {
            logger.debug("getGroupByName, failed to get connection for group: {}", fqGroupName);

            // Not cacheable, so the miss is not recorded in the group cache
            return new AdFindResult<AdGroup>().setCacheable(false);
        }

        LdapContext ldapCtx = adConn.getContext();

        // The DN is escaped, lowercased, and then escaped for the search filter, in that order.
        String escapedGroupName = ActiveDirectoryUtil.escapeSpecialCharacters(fqGroupName).toLowerCase();
        escapedGroupName = ActiveDirectoryUtil.escapeForSearchFilter(escapedGroupName);

        StringBuilder sb = new StringBuilder("distinguishedName").append("=").append(escapedGroupName);
        String filter = sb.toString();

        SearchControls searchControls = new SearchControls();
        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        searchControls.setReturningAttributes(groupAttrIDs);

        NamingEnumeration<SearchResult> searchEnum = ldapCtx.search("", filter, searchControls);

        try {
            if (!searchEnum.hasMoreElements()) {
                logger.warn("Unable to find group: {}", fqGroupName);
                // The group is not found, so the miss may be cached
                return new AdFindResult<AdGroup>().setCacheable(true);
            }

            Attributes userAttributes = searchEnum.next().getAttributes();
            // groupType is 0 when the attribute is absent.
            int groupType = ActiveDirectoryUtil.getIntAttribute(userAttributes, "groupType", 0);
            String dn = (String) ActiveDirectoryUtil.getAttribute(userAttributes, "distinguishedName");
            // If objectGUID is absent, get() is called on null and throws NullPointerException.
            // The catch below handles it, and the result is not cacheable.
            String guid = ActiveDirectoryUtil.toHexString((byte[]) userAttributes.get("objectGUID").get());
            String sid = ActiveDirectoryUtil.safeGetSidAsString((byte[]) ActiveDirectoryUtil.getAttribute(userAttributes, "objectSid"));
            // A result without a DN or GUID falls through to the non-cacheable result below, so
            // the group is looked up again next time.
            if (dn != null && guid != null) {
                AdGroup group = new AdGroup();
                group.setGuid(guid);
                group.setSid(sid);
                group.setName(dn);
                group.setDomainName(adConn.getDomain().getNetbiosName());
                group.setGroupType(groupType);
                return new AdFindResult<AdGroup>().setResult(group).setCacheable(true);
            }
        } catch (Exception e) {
            logger.warn("getGroupByName, caught exception for group: {}, message={}", fqGroupName, e.getMessage());
            logger.debug("Exception details:", e);
        } finally {
            ActiveDirectoryUtil.closeNamingEnumeration(searchEnum);
        }

        // Not cacheable, so the group is looked up again next time
        return new AdFindResult<AdGroup>().setCacheable(false);
    }

    /**
     * Returns the GUID of the user with the given user name in the given domain, or null if the user is not found.
     */
    @Override
    public String getUserGuid(String userName, String domainName) {
        // An invalid domain configuration is treated the same as a user that was not found.
        AdFindUserResult result = null;
        try {
            result = findUser(userName, domainName);
        } catch (InvalidADDomainConfigException idce) {
            //Do nothing
        }

        if (result == null) {
            logger.info("Unable to find a user with the userId: {}", userName);
            return null;
        } else {
            logger.debug("Got UserGUID: {} for user with userId: {}", result.getUser().getGuid(), userName);
            return result.getUser().getGuid();
        }
    }

    @Override
    public String getGuidBySid(String domainName, String sid) throws Exception {
        // Find the GUID for a particular SID
        boolean isBuiltinSid = ActiveDirectoryUtil.isBuiltinSid(sid);
        // Builtin SIDs get the domain name appended, so the same SID in different domains has
        // separate cache entries. For example, SID S-1-5-32-544 in domain CORP becomes key
        // s-1-5-32-544-corp when treated as builtin.
        String key = sid;
        if (isBuiltinSid) {
            key += "-" + domainName;
        }
        key = key.toLowerCase();
        String guid = sidToUserGuidMap.get(key);
        // A blank cached value counts as a miss and triggers a directory search.
        if (StringUtils.isBlank(guid)) {

            AdDomainCallback cb = adService.getAdDomainCallback();

            AdDomain domain = cb.getDomain(domainName);
            if (domain == null) {
                logger.info("getGuidBySid, unable to find registered domain: {}", domainName);
                return guid;
            }

            AdDomain sidDomain = domain;
            // A builtin SID is searched in the given domain. Any other SID is first mapped to the
            // trusted domain that owns it, and the search runs there.
            if (!isBuiltinSid) {
                ActiveDirectoryDomain adDomain = ActiveDirectoryTopologyManager.getInstance().getDomainForSid(domain, sid);
                if (adDomain == null) {
                    logger.info("getGuidBySid, unable to find trusted domain for domain: {}, SID: {}",
                            domain.getNetbiosName(), sid);
                    return guid;
                }

                sidDomain = cb.getDomain(adDomain.getName());
                if (sidDomain == null) {
                    logger.info("getGuidBySid, unable to find registered domain for domain: {}, SID: {}",
                            adDomain.getName(), sid);
                    return guid;
                }
            }

            LdapContext ldapCtx = null;
            NamingEnumeration<SearchResult> searchEnum = null;
            try {
                String objectGUID = "objectGUID";
                String userAttrIds[] = new String[] {
                        objectGUID
                };
                ldapCtx = (LdapContext) getLdapConnection(sidDomain);
                SearchControls sc = new SearchControls();
                sc.setReturningAttributes(userAttrIds);
                sc.setSearchScope(SearchControls.SUBTREE_SCOPE);

                StringBuilder sb = new StringBuilder("(objectSid=").append(sid)
                        .append(")");
                searchEnum = ldapCtx.search("", sb.toString(), sc);

                if (!searchEnum.hasMoreElements()) {
                    logger.info("getGuidBySid, failed to find SID - {}, in domain - {}", sid, domainName);
                    return guid;
                }
                Attributes attrs = searchEnum.next().getAttributes();
                byte[] guidBytes = (byte[]) ActiveDirectoryUtil.getAttribute(attrs, objectGUID);
                if (guidBytes == null) {
                    logger.info("getGuidBySid, no GUID for SID - {}, in domain - {}", sid, domainName);
                    return guid;
                }
                guid = ActiveDirectoryUtil.toHexString(guidBytes);
                // Only a GUID that was found is cached. Every early return leaves the map
                // untouched, so a miss is looked up again on the next call.
                sidToUserGuidMap.put(key, guid);
            } finally {
                ActiveDirectoryUtil.closeNamingEnumeration(searchEnum);
                ActiveDirectoryUtil.closeContext(ldapCtx);
            }
        }
        return guid;
    }

    @Override
    public AdUser authenticateUserViaSSO(String userID, char[] password, String domainName) throws Exception {
        logger.info("authenticateUserViaSSO, user:{}, domain:{}", userID, domainName);
        // SSO passes false for all three flags, and expired passwords are allowed.
        return authenticate(userID, password, domainName, false, false, false, ExpiredPasswordMode.ALLOW_EXPIRED_PASSWORD);
    }

    @Override
    public AdUser authenticateServiceAccount(String userID, char[] password, String domainName) throws Exception {
        logger.info("authenticateServiceAccount, user:{}, domain:{}", userID, domainName);
        // Service accounts and administrators use the same flags and expired-password mode.
        return authenticate(userID, password, domainName, true, true, true, ExpiredPasswordMode.ALLOW_EXPIRED_PASSWORD);
    }

    @Override
    public AdUser authenticateUser(String userID, char[] password, String domainName) throws Exception {
        return authenticateUser(userID, password, domainName, ExpiredPasswordMode.ALLOW_EXPIRED_PASSWORD);
    }

    @Override
    public AdUser authenticateUser(String userID, char[] password, String domainName,
                                   ExpiredPasswordMode expiredPasswordMode) throws Exception {
        logger.info("authenticateUser, user:{}, domain:{}", userID, domainName);
        return authenticate(userID, password, domainName, false, true, false, expiredPasswordMode);
    }

    @Override
    public AdUser authenticateAdministrator(String userID, char[] password, String domainName) throws Exception {
        logger.info("authenticateAdministrator, user:{}, domain:{}", userID, domainName);
        return authenticate(userID, password, domainName, true, true, true, ExpiredPasswordMode.ALLOW_EXPIRED_PASSWORD);
    }

    @Override
    public AdUser authenticate(String userID, char[] password, String domainName) throws Exception {
        logger.info("authentication attempt for user '{}' in domain '{}'", userID, domainName);

        AdFindUserResult result = findUser(userID, domainName);

        if (result == null) {
            logger.info("Unable to authenticate user: cannot find user: '{}', domain: '{}'", userID, domainName);
            return null;
        }

        AdDomain domain = result.getDomain();
        AdUser user = result.getUser();
        String guid = user.getGuid();

        // The bind name is built from the domain and the user found, not from the userID passed
        // in.
        String username = buildLDAPBindUsername(domain, user);

        // Unlike the three-argument authenticateUser, this path checks credentials with
        // EXCEPTION_ON_EXPIRED_PASSWORD.
        if (authenticateUserCredentials(domain, username, password, guid, ExpiredPasswordMode.EXCEPTION_ON_EXPIRED_PASSWORD)) {
            logger.info("User: {} authenticated, guid:{}", user.getLoginName(), guid);
            return user;
        } else {
            logger.info("Unable to authenticate user: {}, make sure that the credentials are valid.", user.getLoginName());
            return null;
        }
    }
}
