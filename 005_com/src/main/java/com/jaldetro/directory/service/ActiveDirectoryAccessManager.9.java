package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdAccessManager;
import com.jaldetro.directory.api.AdConnection;
import com.jaldetro.directory.api.AdConnectionManager;
import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.model.ActiveDirectoryDomain;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdDomainAccount;
import com.jaldetro.directory.model.AdGroup;
import com.jaldetro.directory.model.AdPrincipal;
import com.jaldetro.directory.model.AdUser;
import com.jaldetro.directory.util.ActiveDirectoryUtil;
import com.jaldetro.directory.util.AdGroupCache;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsControl;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ActiveDirectoryAccessManager implements AdAccessManager {

  private static final Logger logger = LogManager.getLogger();

  private int searchResultsPageSize;

  private AdGroupCache groupCache;

  private final AdService adService = AdServiceFactory.getInstance().getAdService();

  /**
   * A true result marks the group the caller is looking for; the first match stops any further
   * token group lookups.
   */
  private interface TokenGroupMatcher {
    boolean matches(AdGroup adGrp);
  }

  /**
   * Looks up users and groups by DN in one paged OR search on this connection's domain; entries
   * lacking a GUID, DN or, for users, sAMAccountName are skipped.
   */
  private Set<AdPrincipal> getPrincipalsByDns(AdConnection adConn, List<String> dns)
      throws Exception {

    int pageCount = 0;
    int otherObjectClassCount = 0;
    LdapContext ldapCtx = adConn.getContext();
    NamingEnumeration<SearchResult> searchEnum = null;
    Set<AdPrincipal> principals = new HashSet<>();
    String[] attrIds = new String[]{"objectGUID",
        "objectSid", "sAMAccountName",
        "objectClass", "distinguishedName",
        "groupType", "userPrincipalName",
        "userAccountControl",
        "msDS-User-Account-Control-Computed",
        "accountExpires",
        "msDS-UserPasswordExpiryTimeComputed"};
    String domainName = adConn.getDomain().getNetbiosName();
    String filter = buildDnFilter(dns);
    SearchControls sc = new SearchControls();

    sc.setReturningAttributes(attrIds);
    sc.setSearchScope(SearchControls.SUBTREE_SCOPE);

    try {
      byte[] cookie = null;
      // The paged-results control is marked critical, so a server that cannot page fails the
      // search instead of returning an unpaged result.
      ldapCtx.setRequestControls(
          new Control[]{new PagedResultsControl(searchResultsPageSize, true)});

      do {

        try {

          searchEnum = ldapCtx.search("", filter, sc);

          while (searchEnum.hasMoreElements()) {

            Attributes attrs = searchEnum.next().getAttributes();
            Set<String> objectClass =
                ActiveDirectoryUtil.getMultiValueStringAttribute(attrs, "objectClass");
            boolean isUser = objectClass.contains("user");
            boolean isGroup = objectClass.contains("group");

            // Entries that are neither users nor groups are counted but not returned; the count
            // keeps the missing-DN check below from firing for them.
            if (!isUser && !isGroup) {
              ++otherObjectClassCount;
              continue;
            }

            String guid = ActiveDirectoryUtil.toHexString(
                (byte[]) attrs.get("objectGUID").get());
            String sid = ActiveDirectoryUtil.safeGetSidAsString(
                (byte[]) ActiveDirectoryUtil.getAttribute(attrs, "objectSid"));
            String dn = (String) ActiveDirectoryUtil.getAttribute(attrs, "distinguishedName");

            if (guid == null) {
              logger.debug(
                  "getPrincipalsByDns, entry does not have a objectGuid attribute, skipping");

            } else if (dn == null) {
              logger.debug(
                  "getPrincipalsByDns, entry does not have a distinguishedName attribute, skipping");

            } else if (isGroup) {

              int groupType =
                  ActiveDirectoryUtil.getIntAttribute(attrs, "groupType", 0);
              AdGroup group = new AdGroup();
              group.setGuid(guid);
              group.setSid(sid);
              group.setName(dn);
              group.setDomainName(domainName);
              group.setGroupType(groupType);
              principals.add(group);

            } else {

              String loginName = (String) ActiveDirectoryUtil.getAttribute(attrs,
                  "sAMAccountName");
              String userPrincipalName = (String) ActiveDirectoryUtil.getAttribute(attrs,
                  "userPrincipalName");
              int uac = ActiveDirectoryUtil.getIntAttribute(attrs, "userAccountControl", 0);
              int msdsUacComputed = ActiveDirectoryUtil.getIntAttribute(attrs,
                  "msDS-User-Account-Control-Computed", 0);
              long accountExpires = ActiveDirectoryUtil.getLongAttribute(attrs,
                  "accountExpires", 0L);
              long msdsPwdExpiryComputed = ActiveDirectoryUtil.getLongAttribute(attrs,
                  "msDS-UserPasswordExpiryTimeComputed", 0L);

              if (loginName == null) {
                logger.debug("getPrincipalsByDns, entry {} does not have a {} attribute, skipping",
                    dn, "sAMAccountName");

              } else {
                logger.trace("getPrincipalsByDns, dn: {}, loginName: {}", dn, loginName);
                AdUser user = new AdUser();
                user.setGuid(guid);
                user.setLoginName(loginName);
                user.setUserPrincipalName(userPrincipalName);
                user.setDomain(domainName);
                user.setUserDn(dn);
                user.setSid(sid);
                user.setUserAccountControl(uac);
                user.setMsdsUserAccountControlComputed(msdsUacComputed);
                user.setAccountExpiryFileTime(accountExpires);
                user.setPasswordExpiryFileTime(msdsPwdExpiryComputed);
                principals.add(user);
              }
            }

          }

        } finally {
          ActiveDirectoryUtil.closeNamingEnumeration(searchEnum);
        }

        ++pageCount;

        // retrieve the cookie and send it for the next page
        cookie = ActiveDirectoryUtil.getPagedResultsCookie(ldapCtx);
        // A null cookie means the server has no more pages; the control is still rebuilt each time
        // so the next search carries the current cookie.
        ldapCtx.setRequestControls(
            new Control[]{new PagedResultsControl(searchResultsPageSize, cookie, true)});

      } while (cookie != null);

    } finally {
      // Clears the paging control so later operations on this shared context are not sent with a
      // stale paged-results request.
      ldapCtx.setRequestControls(null);
    }

    // The set difference is only worked out at debug level and only when the counts disagree;
    // duplicate DNs in the input can make them disagree with nothing missing.
    if (logger.isDebugEnabled() && (principals.size() + otherObjectClassCount) != dns.size()) {
      Set<String> dnsSet = new HashSet<>(dns);
      for (AdPrincipal p : principals) {
        dnsSet.remove(p.getDn());
      }
      if (dnsSet.size() > 0) {
        logger.debug("getPrincipalsByDns, missing dns={}", dnsSet);
      }
    }

    logger.debug(
        "getPrincipalsByDns, found <{}> principals, <{}> others, from <{}> entries using <{}> page(s)",
        principals.size(), otherObjectClassCount, dns.size(), pageCount);

    return principals;

  }

  /**
   * A single DN gives a bare "(distinguishedName=...)" term; two or more are wrapped in "(|...)".
   * An empty list gives an empty string.
   */
  private String buildDnFilter(List<String> dns) {

    StringBuilder filter = new StringBuilder();
    boolean includeOrOperator = dns.size() > 1;

    if (includeOrOperator) {
      filter.append("(|");
    }

    for (String dn : dns) {
      String escapedDn = ActiveDirectoryUtil.escapeSpecialCharacters(dn);
      // Filter escaping runs last so it also applies to any characters added by the DN escaping
      // above.
      escapedDn = ActiveDirectoryUtil.escapeForSearchFilter(escapedDn);
      filter.append("(");
      filter.append("distinguishedName");
      filter.append("=");
      filter.append(escapedDn); // Use escaped values.
      filter.append(")");
    }

    if (includeOrOperator) {
      filter.append(")");
    }

    return filter.toString();

  }

  protected Map<String, List<String>> getSecurityGroupMembers(DirContext ldapCtx, String groupName,
      AdDomain domain) throws Exception {
    return getSecurityGroupAttributes(ldapCtx, groupName, domain, "member");
  }

  /**
   * Reads a multi-valued attribute of one group in ranged chunks and groups the DN values by their
   * lowercased domain context.
   */
  protected Map<String, List<String>> getSecurityGroupAttributes(DirContext ldapCtx,
      String groupName, AdDomain domain, String attrName) throws Exception {
    Map<String, List<String>> membersByContext = new HashMap<>();
    int r = domain.getMaxRange();

    logger.debug("{}, maxRange={}", domain.getNetbiosName(), r);

    // Zero or anything above 1500 falls back to 1500 values per range request, so the server's
    // page limit is never exceeded.
    if (r == 0 || r > 1500) {
      r = 1500;
    }

    // Ranges are inclusive at both ends: with r = 1500 the requests ask for 0-1499, then
    // 1500-2999, then 3000-4499, and so on.
    int start = 0;
    int step = r;
    int finish = r - 1;
    boolean finished = false;
    SearchControls searchCtls = new SearchControls();
    String escapedGroupName = ActiveDirectoryUtil.escapeSpecialCharacters(groupName);

    while (!finished) {

      String range = start + "-" + finish;
      String returnAttribute = attrName + ";Range=" + range;
      String[] returnedAtts = {returnAttribute};

      searchCtls.setReturningAttributes(returnedAtts);

      Attributes answer = ldapCtx.getAttributes(escapedGroupName, returnedAtts);

      // An empty answer also ends the loop, so a missing group or attribute yields an empty map
      // rather than an error.
      if (answer.size() == 0) {
        logger.debug("Search for {} for {} returned no results", attrName, groupName);
        finished = true;

      } else {

        NamingEnumeration<?> ae = answer.getAll();

        while (ae.hasMore()) {

          Attribute attr = (Attribute) ae.next();

          // The server marks the last chunk by returning an ID ending in "*" (such as
          // "member;range=3000-*"); that chunk is still read before the loop stops.
          if (attr.getID().endsWith("*")) {
            finished = true;
          }

          NamingEnumeration<?> e = attr.getAll();

          while (e.hasMore()) {

            String dn = (String) e.next();

            if (StringUtils.isNotEmpty(dn)) {

              String context = ActiveDirectoryUtil.getDomainContext(dn);

              if (StringUtils.isNotEmpty(context)) {

                // Keys are lowercased so that members whose domain contexts differ only in case
                // land in the same list; DNs without a domain context are dropped.
                String key = context.toLowerCase();
                List<String> dns = membersByContext.get(key);

                if (dns == null) {
                  dns = new ArrayList<>();
                  membersByContext.put(key, dns);
                }

                dns.add(dn);
              }
            }
          }
        }
      }

      start += step;
      finish += step;
    }

    return membersByContext;
  }

  /**
   * Same shape as the DN filter: one SID gives a bare term, several are OR'd, and an empty list
   * gives an empty string.
   */
  private String buildObjectSidFilter(List<String> sids) {

    StringBuilder filter = new StringBuilder();
    boolean includeOrOperator = sids.size() > 1;

    if (includeOrOperator) {
      filter.append("(|");
    }

    for (String sid : sids) {
      filter.append("(");
      filter.append("objectSid");
      filter.append("=");
      filter.append(sid);
      filter.append(")");
    }

    if (includeOrOperator) {
      filter.append(")");
    }

    return filter.toString();

  }

  /**
   * Paged search for groups by SID in this connection's domain; entries without a DN are skipped.
   */
  private Set<AdGroup> getGroupsBySids(AdConnection adConn, List<String> sids) throws Exception {

    int pageCount = 0;
    LdapContext ldapCtx = adConn.getContext();
    NamingEnumeration<SearchResult> searchEnum = null;
    Set<AdGroup> groups = new HashSet<>();
    String[] groupAttrIds = new String[]{"distinguishedName",
        "objectGUID", "objectSid",
        "groupType"};
    String domainName = adConn.getDomain().getNetbiosName();
    String filter = buildObjectSidFilter(sids);
    SearchControls sc = new SearchControls();

    sc.setReturningAttributes(groupAttrIds);
    sc.setSearchScope(SearchControls.SUBTREE_SCOPE);

    try {

      byte[] cookie = null;
      ldapCtx.setRequestControls(
          new Control[]{new PagedResultsControl(searchResultsPageSize, true)});

      do {

        try {

          searchEnum = ldapCtx.search("", filter, sc);

          while (searchEnum.hasMoreElements()) {

            Attributes attrs = searchEnum.next().getAttributes();
            int groupType = ActiveDirectoryUtil.getIntAttribute(attrs, "groupType", 0);
            String dn = (String) ActiveDirectoryUtil.getAttribute(attrs, "distinguishedName");

            if (dn == null) {
              logger.debug("Entry does not have a {} attribute, skipping",
                  "distinguishedName");

            } else {

              String guid = ActiveDirectoryUtil.toHexString(
                  (byte[]) attrs.get("objectGUID").get());
              String sid = ActiveDirectoryUtil.safeGetSidAsString(
                  (byte[]) ActiveDirectoryUtil.getAttribute(attrs, "objectSid"));
              AdGroup group = new AdGroup();
              group.setGuid(guid);
              group.setSid(sid);
              group.setName(dn);
              group.setDomainName(domainName);
              group.setGroupType(groupType);
              groups.add(group);
            }

          }

        } finally {
          ActiveDirectoryUtil.closeNamingEnumeration(searchEnum);
        }

        ++pageCount;

        cookie = ActiveDirectoryUtil.getPagedResultsCookie(ldapCtx);
        ldapCtx.setRequestControls(
            new Control[]{new PagedResultsControl(searchResultsPageSize, cookie, true)});

      } while (cookie != null);

    } finally {
      ldapCtx.setRequestControls(null);
    }

    logger.debug("getGroupsBySids, found <{}> of <{}> groups using <{}> page(s)", groups.size(),
        sids.size(), pageCount);

    return groups;

  }

  /**
   * Returns true only when a matcher is given and matches. Without a matcher every group is
   * collected and false is returned, so the caller keeps going; a null group is ignored.
   */
  private boolean processTokenGroup(AdGroup group, Set<AdGroup> groups,
      List<AdGroup> unmatchedGroups, TokenGroupMatcher tgm) {

    if (group != null) {

      if (tgm == null) {
        groups.add(group);

      } else if (tgm.matches(group)) {
        groups.add(group);
        logger.debug("processTokenGroup, matched group: {}", group.getName());
        return true;

      } else {
        unmatchedGroups.add(group);
      }

    }

    return false;
  }

  /**
   * Get all token groups for the user.
   *
   * @param adConnMgr The AD connection manager
   * @param userDn The user DN.
   * @param tgm The token group matcher (optional).
   * @return The set of groups to which the user belongs.
   * @throws Exception If any errors occur.
   */
  private Set<AdGroup> getTokenGroups(AdConnectionManager adConnMgr, String userDn,
      TokenGroupMatcher tgm) throws Exception {

    NamingEnumeration<?> tokenGroupEnum = null;
    Set<AdGroup> groups = new HashSet<>();
    List<AdGroup> unmatchedGroups = new ArrayList<>();
    String[] userAttrIds = new String[]{"tokenGroups",
        "objectSid", "msDS-PrincipalName"};

    try {

      AdConnection adConn = adConnMgr.getConnectionForDn(userDn);

      if (adConn == null) {
        logger.debug("getTokenGroups, failed to get connection for dn: {}", userDn);

      } else {

        String context = adConn.getDomain().getContext();
        String rdn = ActiveDirectoryUtil.dnToRdn(userDn, context);
        String escapedRdn = ActiveDirectoryUtil.escapeSpecialCharacters(rdn);
        Attributes userAttrs = adConn.getContext().getAttributes(escapedRdn, userAttrIds);
        Attribute tokenGroupsAttr = userAttrs.get("tokenGroups");
        Attribute objectSidAttr = userAttrs.get("objectSid");

        if (tokenGroupsAttr == null) {
          logger.trace("getTokenGroups, no tokenGroups found for dn: {}", userDn);
          return groups;
        }

        if (objectSidAttr == null) {
          logger.warn("getTokenGroups, objectSID missing for dn: {}", userDn);
          return groups;
        }

        String userSid = ActiveDirectoryUtil.getSidAsString((byte[]) objectSidAttr.get());
        String msdsUserPn =
            (String) ActiveDirectoryUtil.getAttribute(userAttrs, "msDS-PrincipalName");
        String domain = getUserNetbiosDomain(adConn.getDomain(), msdsUserPn, userDn, userSid);

        if (StringUtils.isBlank(domain)) {
          logger.warn("getTokenGroups, unable to get NETBIOS name for dn: {}", userDn);
          return groups;

        } else {

          boolean matched = false;
          ActiveDirectoryTopologyManager adTopologyManager = ActiveDirectoryTopologyManager.getInstance();
          Map<String, List<String>> domainSids = new HashMap<>();
          Map<String, ActiveDirectoryDomain> groupDomainMap = new HashMap<>();
          tokenGroupEnum = tokenGroupsAttr.getAll();

          logger.debug("getTokenGroups, Enumerating over <{}> token groups for dn:{}",
              tokenGroupsAttr.size(), userDn);

          while (tokenGroupEnum.hasMoreElements() && !matched) {

            String groupSid = ActiveDirectoryUtil.getSidAsString((byte[]) tokenGroupEnum.nextElement());
            String key;
            String groupDomainName;

            // Groups from the user's own domain are keyed by the user DN, others by their domain
            // SID; the batching and connection lookup below rely on this split.
            if (ActiveDirectoryUtil.isGroupInUsersDomain(groupSid, userSid)) {
              key = userDn;
              groupDomainName = domain;

            } else {

              key = ActiveDirectoryUtil.removeLastRid(groupSid);
              ActiveDirectoryDomain groupDomain = null;

              // A failed or empty domain lookup is stored as null too, so each unknown domain SID
              // is tried only once per call.
              if (!groupDomainMap.containsKey(key)) {

                try {

                  groupDomain = adTopologyManager.getDomainForSid(adConn.getDomain(), key);

                  if (groupDomain == null) {
                    logger.debug(
                        "getTokenGroups, unable to find trusted domain for domainSid={}", key);
                  }

                } catch (Exception e) {
                  logger.warn(
                      "getTokenGroups, unable to get domain for domainSid={}, message={}",
                      key, e.getMessage());
                  logger.debug("Exception details:", e);
                }

                groupDomainMap.put(key, groupDomain);
              }

              groupDomain = groupDomainMap.get(key);

              // Groups from domains that could not be resolved are skipped.
              if (groupDomain == null) {
                continue;
              }

              groupDomainName = groupDomain.getName();
            }

            AdGroup group = groupCache.getBySid(groupSid, groupDomainName);

            if (group != null) {
              logger.trace("getTokenGroups, using cached group for: {}", groupSid);
              matched = processTokenGroup(group, groups, unmatchedGroups, tgm);

            } else {

              // Uncached SIDs are collected per key so each domain is searched once instead of
              // once per group.
              List<String> sids = domainSids.get(key);

              if (sids == null) {
                sids = new ArrayList<>();
                domainSids.put(key, sids);
              }

              sids.add(groupSid);
            }

          }

          // Only needed when no cached group already matched.
          if (!matched) {

            Iterator<Map.Entry<String, List<String>>> iterator = domainSids.entrySet().iterator();

            while (iterator.hasNext() && !matched) {

              Map.Entry<String, List<String>> entry = iterator.next();
              String key = entry.getKey();
              boolean isUserDomain = key.equals(userDn);

              try {

                if (isUserDomain) {
                  // The user's own domain is reached through the user DN, since its key is the DN
                  // and not a domain SID.
                  adConn = adConnMgr.getConnectionForDn(userDn);

                } else {
                  adConn = adConnMgr.getConnectionForSid(key);
                }

                if (adConn != null) {

                  Set<AdGroup> foundGroups = getGroupsBySids(adConn, entry.getValue());

                  for (AdGroup foundGroup : foundGroups) {
                    // The instance returned by the cache is the one collected, so callers and the
                    // cache see the same object.
                    foundGroup = groupCache.addIfAbsent(foundGroup);

                    if (!matched) {
                      matched = processTokenGroup(foundGroup, groups, unmatchedGroups, tgm);
                    }
                  }
                }

              } catch (Exception e) {

                // A failure in the user's own domain fails the whole call; failures in other
                // domains only drop their groups.
                if (isUserDomain) {
                  throw e;
                }

                logger.warn("getTokenGroups, unable to retrieve tokenGroups in domain={}, message={}",
                    key, e.getMessage());
                logger.debug("Exception details:", e);
              }
            }
          }

        }
      }

    } finally {
      // Runs on the early returns as well, since the enumeration may be open at that point.
      ActiveDirectoryUtil.closeNamingEnumeration(tokenGroupEnum);
    }

    if (logger.isDebugEnabled()) {
      if (tgm == null) {
        logger.debug("getTokenGroups, returning <{}> groups for dn:{}", groups.size(), userDn);

      } else {

        for (AdGroup ug : unmatchedGroups) {
          logger.debug("getTokenGroups, unmatched group: {}", ug.getName());
        }
      }
    }

    return groups;

  }

  /**
   * Returns group DNs, since groups are named by their distinguishedName.
   */
  private Set<String> getTokenGroupNames(AdConnectionManager adConnMgr, String userDn,
      TokenGroupMatcher tgm) throws Exception {

    Set<AdGroup> groups = getTokenGroups(adConnMgr, userDn, tgm);
    Set<String> groupDns = new HashSet<>();

    for (AdGroup group : groups) {
      groupDns.add(group.getName());
    }

    return groupDns;

  }

  /**
   * Both the account's NETBIOS name and login name must match, ignoring case; a null domain or no
   * service accounts gives false.
   */
  @Override
  public boolean isServiceAccount(AdDomain domain, String loginName) {

    if (domain != null && !CollectionUtils.isEmpty(domain.getServiceAccounts())) {

      for (AdDomainAccount dsa : domain.getServiceAccounts()) {
        if (StringUtils.equalsIgnoreCase(dsa.getNetbiosName(), domain.getNetbiosName()) &&
            StringUtils.equalsIgnoreCase(dsa.getLoginName(), loginName)) {
          return true;
        }
      }
    }

    return false;
  }

  @Override
  public String buildLDAPBindUsername(AdDomain domain, AdUser user) throws NamingException {

    // With GSSAPI in use the bind name is a Kerberos principal built from the domain suffix and
    // sAMAccountName; otherwise the user DN is used.
    if (!adService.isGSSAPIDisabled()) {

      String samAccountName = user.getLoginName();

      // A Kerberos name cannot be built without sAMAccountName, so this fails here rather than
      // binding with a broken principal.
      if (StringUtils.isEmpty(samAccountName)) {
        throw new NamingException("buildLDAPBindUsername, unable to find sAMAccountName for user: " + user);
      }

      return ActiveDirectoryUtil.buildKerberosUsername(domain.getSuffix(), samAccountName);

    } else {
      return user.getUserDn();
    }

  }

  /**
   * Same choice as for users, but the login name is not checked for emptiness here.
   */
  @Override
  public String buildLDAPBindUsername(AdDomain domain, AdDomainAccount adAccount) {

    if (!adService.isGSSAPIDisabled()) {
      return ActiveDirectoryUtil.buildKerberosUsername(domain.getSuffix(), adAccount.getLoginName());
    } else {
      return adAccount.getUserDn();
    }

  }

}
