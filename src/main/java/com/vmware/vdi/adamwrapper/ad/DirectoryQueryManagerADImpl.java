/*
 * Runs Active Directory searches for users, groups, domains and containers through BaseADQuery,
 * retried by DomainAuthManager, and turns the raw attribute maps into SecurityPrincipal objects.
 * QueryDirectory builds an LDAP filter from DirectoryQueryParams and picks a search path: the
 * Global Catalog, one domain's base DN, or a loop over several domains. Each path hands the filter
 * to executeQuery, which asks for extra entries, re-queries with a larger size limit when
 * filtering leaves too few principals, and sorts by name. processQueryResults derives domain,
 * folder, canonical and display names from each distinguished name and drops group types that may
 * not be entitled. getKnownDomains merges domains found in the Global Catalog with those in the
 * NetBIOS-to-DNS trust map, and the SID-based lookups first resolve one principal and then search
 * its domain for memberships or members.
 */
package com.vmware.vdi.adamwrapper.ad;

import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.DirectoryQueryParams;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.common.winauth.ad.WinAuthADUtils;
import com.vmware.vdi.domainauth.DomainAuthManager;
import com.vmware.vdi.domainauth.winauthutils.BaseADQuery;
import com.vmware.vdi.domainauth.winauthutils.GetEntitlementGroups;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Manages queries to Active Directory for users, groups, domains and
 * containers.
 */
@Deprecated
public final class DirectoryQueryManagerADImpl extends BaseADImpl {
    private static final Logger log = Logger
            .getLogger(DirectoryQueryManagerADImpl.class);

    /**
     * LDAP filter for domain objects; getKnownDomains runs it against the Global Catalog with no
     * size limit, and each hit becomes a principal whose domain field holds the DNS name.
     */
    private static final String DOMAIN_FILTER = "(objectCategory=domain)";

    //
    // Group Types
    //
    // The system created group flag indicates that this group cannot be
    // manipulated directly. Membership of this group is controlled by the
    // system.
    // An example would be the "Interactive" group.
    private static final int SYSTEM_CREATED_GROUP_FLAG = 1;
    //
    // The security group flag indicates a security-enabled group.
    // A security group is a group that can be given a security identifier
    // (SID).
    private static final int SECURITY_GROUP_FLAG = 0x80000000;

    /**
     * The class is final, so this protected constructor admits only callers in the same package.
     */
    protected DirectoryQueryManagerADImpl() {
    }

    /**
     * Builds the AD filter string from the DirectoryQueryParams.
     *
     * @param query
     *            The param.
     * @return Filter string, or null, if neither users nor groups are matched.
     */
    private static String buildFilter(DirectoryQueryParams query) {
        // The single-type forms are two bare clauses with no operator of their own; they are ANDed
        // only because the finished filter wraps everything in an outer (&.
        String matchUsersGroups;
        if (query.isMatchUsers() && query.isMatchGroups()) {
            matchUsersGroups = "(|(&(objectCategory=user)(objectClass=user))(&(objectCategory=group)(objectClass=group)))";
        } else if (query.isMatchUsers()) {
            matchUsersGroups = "(objectCategory=user)(objectClass=user)";
        } else if (query.isMatchGroups()) {
            matchUsersGroups = "(objectCategory=group)(objectClass=group)";
        } else {
            // With neither users nor groups requested nothing could match, so null signals that no
            // search is needed; QueryDirectory then returns false and adds nothing.
            return null;
        }

        // Build name, description or phone match strings
        String descMatch = query.getDescriptionMatch();
        String nameMatch = query.getNameMatch();
        StringBuilder matchNameDescription = new StringBuilder();
        // The contains flag puts a * before the escaped value and the partial flag puts one after
        // it, so 'dev' with both flags set becomes (description=*dev*); the wildcards themselves
        // are added outside the escaping.
        if (!Utility.isBlank(descMatch)) {
            matchNameDescription
                    .append("(description=")
                    .append(query.isDescriptionMatchContains() ? "*" : "")
                    .append(Utility.escapeLdapFilter(descMatch))
                    .append(query.isDescriptionMatchPartial() ? "*" : "")
                    .append(")");
        }
        if (!Utility.isBlank(nameMatch)) {
            // One substring serves both cn and sAMAccountName, so a partial match on 'smi' gives
            // (|(cn=smi*)(sAMAccountName=smi*)) and either attribute may match.
            StringBuffer substr = new StringBuffer()
                    .append(query.isNameMatchContains() ? "*" : "")
                    .append(Utility.escapeLdapFilter(nameMatch))
                    .append(query.isNameMatchPartial() ? "*" : "");
            matchNameDescription.append("(|(cn=").append(substr)
                    .append(")(sAMAccountName=").append(substr).append("))");
        }

        // Phone, email, member and UPN clauses below follow the same contains/partial wildcard
        // pattern as description, each adding nothing when its value is blank.
        String phoneMatch = query.getPhoneMatch();
        StringBuilder matchPhoneNumber = new StringBuilder();
        if (!Utility.isBlank(phoneMatch)) {
            matchPhoneNumber
                    .append("(telephoneNumber=")
                    .append(query.isPhoneMatchContains() ? "*" : "")
                    .append(Utility.escapeLdapFilter(phoneMatch))
                    .append(query.isPhoneMatchPartial() ? "*" : "")
                    .append(")");
        }

        String emailMatch = query.getEmailMatch();
        StringBuilder matchEmail = new StringBuilder();
        if (!Utility.isBlank(emailMatch)) {
            matchEmail
                    .append("(mail=")
                    .append(query.isEmailMatchContains() ? "*" : "")
                    .append(Utility.escapeLdapFilter(emailMatch))
                    .append(query.isEmailMatchPartial() ? "*" : "").append(")");
        }

        String memberMatch = query.getMemberMatch();
        StringBuilder matchMember = new StringBuilder();
        if (!Utility.isBlank(memberMatch)) {
            matchMember.append("(member=")
                    .append(query.isMemberMatchContains() ? "*" : "")
                    .append(Utility.escapeLdapFilter(memberMatch))
                    .append(query.isMemberMatchPartial() ? "*" : "").append(")");
        }

        String upnMatch = query.getUpnMatch();
        StringBuilder matchUpn = new StringBuilder();
        if (!Utility.isBlank(upnMatch)) {
            matchUpn.append("(userPrincipalName=")
                    .append(query.isUpnMatchContains() ? "*" : "")
                    .append(Utility.escapeLdapFilter(upnMatch))
                    .append(query.isUpnMatchPartial() ? "*" : "").append(")");
        }

        // A GUID clause is added only when the converted form is non-blank, and the converted
        // value is inserted without escapeLdapFilter.
        String guidMatch = Utility.convertGuidToFilterForm(query.getGuidMatch());
        StringBuilder matchGuid = new StringBuilder();
        if (!Utility.isBlank(guidMatch)) {
            matchGuid.append("(objectGUID=").append(guidMatch).append(")");
        }

        Set<String> sidsToMatch = query.getSidsToMatch();
        StringBuilder matchSid = new StringBuilder();
        // Every SID becomes one objectSid clause inside a single OR, so two SIDs give
        // (|(objectSid=a)(objectSid=b)); a null or empty set adds nothing.
        if ((sidsToMatch != null) && (!sidsToMatch.isEmpty())) {
            matchSid.append("(|");
            sidsToMatch
                    .forEach(sid -> matchSid
                            .append("(")
                            .append("objectSid")
                            .append("=")
                            .append(Utility.convertSidToLdapFilterForm(sid))
                            .append(")"));
            matchSid.append(")");
        }

        // Add generic match if no specific matches provided
        if ((matchNameDescription.length() == 0)
                && (matchPhoneNumber.length() == 0)
                && (matchEmail.length() == 0)
                && (matchMember.length() == 0) && (matchUpn.length() == 0)) {
            // (cn=*) gives the AND a second term when no name, description, phone, email, member
            // or UPN match was given; GUID and SID clauses do not count in that check, so they are
            // joined with (cn=*).
            matchNameDescription.append("(cn=*)");
        }

        // Build complete filter string
        String filter = new StringBuilder("(&").append(matchUsersGroups)
                .append(matchNameDescription).append(matchPhoneNumber)
                .append(query.isEmailOrUpn() ? "(|" : "")
                .append(matchEmail).append(matchUpn)
                .append(query.isEmailOrUpn() ? ")" : "").append(matchMember)
                .append(matchGuid).append(matchSid).append(")").toString();

        // The clauses above are assembled as type, name/description, phone, then email and UPN
        // (wrapped in (|...) when isEmailOrUpn so either may match), then member, GUID and SIDs;
        // users only with partial name 'smi' gives
        // (&(objectCategory=user)(objectClass=user)(|(cn=smi*)(sAMAccountName=smi*))).
        log.debug("FILTER: " + filter);
        return filter;
    }

    /**
     * Check if the group may be entitled.
     *
     * @param sGroupType
     *            groupType string from AD result
     * @param domain
     *            group's domain reported by AD
     * @param brokerPrimaryDomain
     *            broker's primary domain
     * @param groupName
     *            group name
     * @return true, iff the group may be entitled
     */
    private static boolean isGroupEntitleable(String sGroupType, String domain,
            String brokerPrimaryDomain, String groupName) {
        // The group is kept by default, so a missing, unparseable or zero groupType leaves it
        // entitleable and skips every flag check.
        boolean keepGroup = true;
        int groupType = 0;

        try {
            // AD reports groupType as a signed decimal; the security bit is the sign bit, so
            // -2147483646 is 0x80000002, a global security group.
            groupType = Integer.parseInt(sGroupType);
        } catch (NumberFormatException nfe) {
            log.error("Bad group type value " + sGroupType);
        }

        if (groupType != 0) {
            boolean isSystem = (groupType & SYSTEM_CREATED_GROUP_FLAG) != 0;
            boolean isSecurity = (groupType & SECURITY_GROUP_FLAG) != 0;
            boolean isDomainLocal = (groupType & DOMAIN_LOCAL_GROUP_FLAG) != 0;
            boolean isGlobal = (groupType & GLOBAL_GROUP_FLAG) != 0;
            boolean isUniversal = (groupType & UNIVERSAL_GROUP_FLAG) != 0;

            // domain must be non-null once the type is non-zero; the comparison with the broker's
            // domain ignores case.
            boolean isInLocalDomain = domain
                    .equalsIgnoreCase(brokerPrimaryDomain);
            // assume mixed mode unless the domain mode can be determined
            boolean isPrimaryDomainMixedMode = true;
            // The mode is asked for once per group with a non-zero type; if that fails, the
            // mixed-mode default stays, which drops domain-local groups that are not
            // system-created.
            try {
                isPrimaryDomainMixedMode = WinAuthUtils.isMixedModeDomain();
            } catch (WinAuthException e) {
                log.warn("Cannot determine primary domain mixed/native mode", e);
            }
            // Kept only if security-enabled and either global, universal, or domain-local in the
            // broker's primary domain and also system-created or in native mode; 0x80000004
            // (domain-local security) from another domain is dropped, and a type without the
            // security bit, such as 0x2, is always dropped.
            keepGroup = isSecurity
                    && (((isDomainLocal && isInLocalDomain && (isSystem || !isPrimaryDomainMixedMode))
                            || isGlobal || isUniversal)
                    );
            if (log.isDebugEnabled()) {
                StringBuffer gr = new StringBuffer("Group \"");
                gr.append(domain).append('/').append(groupName)
                        .append("\" type (").append(groupType).append(") ")
                        .append(keepGroup ? "keep: " : "drop: ")
                        .append(isSecurity ? "security " : "distribution ")
                        .append(isSystem ? "system " : "")
                        .append(isDomainLocal ? "domainLocal " : "")
                        .append(isGlobal ? "global " : "")
                        .append(isUniversal ? "universal" : "");
                gr.append(isInLocalDomain ? "inBrokerDomain " : "notInBrokerDomain ");
                gr.append(isPrimaryDomainMixedMode ? "mixedMode" : "nativeMode");
                log.debug(gr.toString());
            }
        }

        return keepGroup;
    }

    /**
     * Builds adPrincipals from data in results and adds the result to
     * usersAndGroups.
     *
     * @param results
     *            The results to process.
     * @param usersAndGroups
     *            The array to add SecurityPrincipal records to.
     * @param maxPrincipalsToReturn
     *            maximum number of entities to return. If 0 - no limit.
     * @param domainInfo
     *            domain to search in
     * @return true if more entries were available than maxPrincipalsToReturn
     * @throws DirectoryQueryException
     */
    private static boolean processQueryResults(
            List<Map<String, List<String>>> results,
            List<SecurityPrincipal> usersAndGroups, int maxPrincipalsToReturn,
            DomainInfo domainInfo) throws DirectoryQueryException {
        // count rises only for principals actually added, so skipped entries do not use up the
        // limit.
        int count = 0;
        boolean hasMore = false;
        // Read once per call and reused for every group's domain-local check.
        String brokerPrimaryDomain = WinAuthUtils.getPrimaryDomainDnsName();
        // valid values for dnsDomain. This allows to search only in a given
        // domain
        String requiredDomain = domainInfo == null ? null : domainInfo
                .getDnsName();

        for (Map<String, List<String>> entry : results) {
            // Once the limit is reached and another entry remains, hasMore is set and the loop
            // stops; with a limit of 2 and 5 entries it breaks on the third iteration if the first
            // two were kept. Whether the remaining entry would have passed the filters is not
            // checked.
            if ((maxPrincipalsToReturn > 0) && (count >= maxPrincipalsToReturn)) {
                hasMore = true;
                break;
            }
            boolean isGroup = false;

            // An entry without objectClass cannot be typed, so it is skipped.
            List<String> classes = entry.get("objectClass");
            if (classes == null) {
                if (log.isDebugEnabled()) {
                    log.debug("Null object class returned for dn = "
                            + entry.get("distinguishedName"));
                }
                continue;
            }
            // user is tested before group; domains, containers and OUs fall through with isGroup
            // false and are built as principals too, which is how getKnownDomains gets its domain
            // entries, while any other class is skipped.
            if (classes.contains("user")) {
                isGroup = false;
            } else if (classes.contains("group")) {
                isGroup = true;
            } else if (!classes.contains("domain")
                    && !classes.contains("container")
                    && !classes.contains("organizationalUnit")) {
                String msg = "Unidentified object class " + classes.toString()
                        + " returned for cn = " + entry.get("cn");
                log.debug(msg);
                continue;
            }

            // Neither flag changes below, so every principal is built as enabled and initialized.
            boolean disabled = false;
            boolean initialized = true;

            String loginName = getVal(entry, "sAMAccountName");
            String cn = getVal(entry, "cn");
            if (cn == null) {
                /*
                 * In specific types of OUs (container objects which are not
                 * users or groups) like CN=leveluppartitions,CN=Users objects
                 * do not have common name. They have "CanonicalName" property
                 */

                if (log.isTraceEnabled()) {
                    log.trace("No CN attribute for object \""
                            + getVal(entry, "distinguishedName") + "\"");
                }
                cn = getVal(entry, "canonicalName");
                if (cn != null) {
                    // Keeps the text after the last '/', so 'corp.example.com/Users/levelup' gives
                    // 'levelup'; with no '/' lastIndexOf returns -1 and the whole value is kept.
                    cn = cn.substring(cn.lastIndexOf("/") + 1);
                }
            }

            if (cn == null) {
                if (log.isDebugEnabled()) {
                    log.debug("Cannot find CN/canonicalName attribute for the object "
                            + entry);
                }
                continue;
            }

            String dn = getVal(entry, "distinguishedName");
            // The CNF: test is on the upper-cased DN, so the marker is found in any letter case.
            if ((dn != null) && dn.toUpperCase().contains("CNF:")) {
                log.trace("Skipping conflicted entry in AD results {}", new Object[]{dn});
                continue;
            }

            // Split up the distinguishedName into inFolder and domain.
            String inFolder = null;
            String displayName = null;
            String domain = null;
            String computedCanonicalName = null;
            String nbDomain = null; // NetBIOS domain name
            if (dn != null) {
                // Components are split only on commas that are not escaped, so a name containing
                // an escaped comma stays one part.
                String[] parts = Utility.splitByUnescapedComma(dn);
                // A DN with a single component leaves domain, folder and both names null here.
                if (parts.length > 1) {
                    StringBuffer folderBuffer = new StringBuffer();
                    // Walks back over the trailing DC= parts; for
                    // CN=John,OU=Sales,DC=corp,DC=example,DC=com it stops at index 1, so
                    // beginDomain is 2.
                    int i = parts.length - 1;
                    while ((i >= 0) && parts[i].toLowerCase().startsWith("dc=")) {
                        i--;
                    }
                    int beginDomain = i + 1;
                    boolean first = true;

                    // Joins the DC values with dots after dropping their three-character prefix,
                    // giving corp.example.com.
                    while (++i < parts.length) {
                        if (first) {
                            first = false;
                        } else {
                            folderBuffer.append('.');
                        }
                        folderBuffer.append(parts[i].substring(3));
                    }
                    domain = folderBuffer.toString();
                    // When a domain was required, entries from any other domain are skipped before
                    // any further work.
                    if ((requiredDomain != null)
                            && !requiredDomain.equalsIgnoreCase(domain)) {
                        // this entry is not in the required domain
                        continue;
                    }

                    // do not start from the beginning - 0 position will have
                    // CN/OU that is not up to the folder
                    for (i = (beginDomain - 1); i > 0; i--) {
                        // Adds the parts between the object and the domain from the top down,
                        // skipping index 0, which is the object itself; the example adds /Sales,
                        // so inFolder is corp.example.com/Sales.
                        folderBuffer.append('/');
                        // remove prefix
                        folderBuffer.append(parts[i].substring(3));
                    }

                    inFolder = folderBuffer.toString();

                    /*
                     * if user is in the container folder then indicate by only
                     * '/' sign
                     */
                    if (beginDomain == 0) {
                        // beginDomain 0 means every part was DC=, as for the domain object
                        // DC=corp,DC=example,DC=com, which gets corp.example.com/ as both
                        // canonical and display name.
                        computedCanonicalName = inFolder + '/';
                        displayName = computedCanonicalName;
                    } else {
                        // The cn is appended with '/' escaped as '\/', giving
                        // corp.example.com/Sales/John; folderBuffer is changed only after inFolder
                        // was copied out, and displayName may end in null when there is no
                        // sAMAccountName.
                        computedCanonicalName = folderBuffer.append('/')
                                .append(cn.replace("/", "\\/")).toString();
                        displayName = new StringBuilder(domain).append('\\')
                                .append(loginName).toString();
                    }
                }
            }

            /*
             * Check for sane "canonicalName" constructed from distinguished
             * name
             */
            String canonicalName = getVal(entry, "canonicalName");
            // When AD's canonicalName differs, or no DN produced a computed one, AD's value wins:
            // folder is the text before the last '/', domain the text before the first, so
            // corp.example.com/Sales/John gives corp.example.com/Sales and corp.example.com.
            // Otherwise, when a domain was required, its NetBIOS name is stored with the
            // principal.
            if ((canonicalName != null)
                    && !canonicalName.equals(computedCanonicalName)) {
                log.debug("Computed canonicalName \""
                        + computedCanonicalName
                        + "\" is different from AD attribute \""
                        + canonicalName
                        + "\" for DN = \"" + dn + "\"");
                int lastBS = canonicalName.lastIndexOf('/');
                int firstBS = canonicalName.indexOf('/');
                if (lastBS > 0) {
                    inFolder = canonicalName.substring(0, lastBS);
                }
                if (firstBS > 0) {
                    domain = canonicalName.substring(0, firstBS);
                }
                if ((domain != null) && (loginName != null)) {
                    displayName = new StringBuilder(domain).append('\\')
                            .append(loginName).toString();
                }
            } else if (requiredDomain != null) {
                // store netbios name if we're not 100% sure about the domain
                nbDomain = domainInfo.getNetBiosName();
            }

            /*
             * Check if group is permitted for entitlements and skip group
             * migration if the group type is not consistent
             */
            if (isGroup) {
                // Groups rejected here are skipped before the principal is built, so they neither
                // reach the list nor count toward the limit.
                String sGroupType = getVal(entry, "groupType");
                boolean keepGroup = isGroupEntitleable(sGroupType, domain,
                        brokerPrimaryDomain, cn);
                if (!keepGroup) {
                    continue;
                }
            }

            // userPrincipalName is set only for non-groups; objectGUID is passed both in hex form
            // and as the raw attribute value.
            SecurityPrincipal principal = new SecurityPrincipal(cn, getVal(
                    entry, "mail"), getVal(entry, "description"), inFolder,
                    getVal(entry, "objectSid"), getVal(entry, "givenName"),
                    getVal(entry, "sn"), disabled, displayName, domain,
                    isGroup, loginName, dn, getVal(entry, "telephoneNumber"),
                    isGroup ? null : getVal(entry, "userPrincipalName"),
                    getVal(entry, "displayName"),
                    Utility.convertGuidToHexForm(getVal(entry, "objectGUID")),
                    initialized, getVal(entry, "objectGUID"), nbDomain);
            // get the primaryGroupID of the user
            String sPrimaryGroupID = getVal(entry, "primaryGroupID");
            Integer primaryGroupID = null;
            // If parsing fails, primaryGroupID remains unset
            if (!Utility.isBlank(sPrimaryGroupID)) {
                try {
                    // primaryGroupID stays null when the attribute is blank or not a number, and
                    // the principal is still added.
                    primaryGroupID = Integer.parseInt(sPrimaryGroupID);
                } catch (NumberFormatException e) {
                    log.warn("Unexpected value "
                            + sPrimaryGroupID
                            + " in the primaryGroupId for "
                            + dn);
                }
            }
            principal.setPrimaryGroupID(primaryGroupID);
            usersAndGroups.add(principal);
            count++;
        }
        return hasMore;
    }

    /**
     * Passes a null DomainInfo, so results are not restricted to one domain.
     */
    private boolean executeQuery(String filter, String baseDn,
            WinAuthADUtils.SearchScope searchScope, List<SecurityPrincipal> usersAndGroups,
            VDIContext ctx, int maxPrincipalsToReturn, String[] attributes)
            throws DirectoryQueryException {
        return executeQuery(filter, baseDn, searchScope, usersAndGroups, ctx,
                maxPrincipalsToReturn, attributes, null);
    }

    @Override
    protected boolean executeQuery(String filter, String baseDn,
            WinAuthADUtils.SearchScope searchScope, List<SecurityPrincipal> usersAndGroups,
            VDIContext vdiContext, int maxPrincipalsToReturn,
            String[] attributes, DomainInfo domainInfo)
            throws DirectoryQueryException {
        // These assertions run only when assertions are enabled; otherwise a null context or list
        // fails later.
        assert (vdiContext != null);
        assert (usersAndGroups != null);

        logADQueryInfo(filter, baseDn, vdiContext, maxPrincipalsToReturn,
                attributes);

        // For maxPrincipalsToReturn = 0; maxPlus should be 0
        // (== specify no limit on results to be returned)
        int maxPlus = maxPrincipalsToReturn > 0 ?
            // For maxPrincipalsToReturn > 0 maxPlus should be maxPrincipalsToreturn * 2 + 1
            maxPrincipalsToReturn * 2 + 1 : 0;

        // maxPlus asks AD for more than the caller needs, 21 entries for a limit of 10, because
        // processQueryResults may discard some and must see at least one extra entry to report
        // hasMore.
        int baseADQueryResultSize = 0;
        List<SecurityPrincipal> queriedUsersAndGroups = new ArrayList<>();
        boolean hasMore = false;

        boolean reQueryAD = false;
        do {
            // A fresh query is built each round, so a re-query uses the doubled maxPlus.
            BaseADQuery baseADQuery = new BaseADQuery(vdiContext, filter,
                    baseDn, attributes, maxPlus, searchScope);

            try {
                DomainAuthManager.retryWinAuthOperation(vdiContext, baseADQuery);
            } catch (WinAuthException e) {
                String error = String.format(
                        "AD Query: error executing LDAP AD Query. %s",
                        e.getMessage());
                log.error(error);
                throw new DirectoryQueryException(error, e);
            }

            List<Map<String, List<String>>> ret = baseADQuery.getResult();
            if (ret == null) {
                String error = "Null result from baseADQuery()";
                log.warn(error);
                // A null result, unlike an empty one, is treated as a failure with code 1.
                throw new DirectoryQueryException(1, error);
            }

            baseADQueryResultSize = ret.size();
            log.debug("AD Query: returned {} items", new Object[]{baseADQueryResultSize});
            // Build principals and put them in the usersAndGroups array.
            hasMore = processQueryResults(ret, queriedUsersAndGroups,
                                          maxPrincipalsToReturn, domainInfo);
            int usersAndGroupsReturnedSize = queriedUsersAndGroups.size();
            int usersAndGroupsAdded = usersAndGroupsReturnedSize;
            log.debug(
                    "AD Query: maxPlus = {}, baseADQueryResultSize = {}, hasMore = {}, usersAndGroupsAdded = {}",
                    new Object[]{maxPlus, baseADQueryResultSize, hasMore,
                    usersAndGroupsAdded});

            // A re-query happens only when AD returned exactly maxPlus entries, the limit was not
            // reached, and fewer principals survived than requested; with limit 10, 21 entries
            // returned and 7 kept, the next round asks for 42. With maxPlus 0 there is never a
            // second round.
            reQueryAD =
                    maxPlus > 0
                            && baseADQueryResultSize == maxPlus
                            && !hasMore
                            && usersAndGroupsAdded < maxPrincipalsToReturn;

            if (reQueryAD) {
                maxPlus = 2 * maxPlus;
                // Clearing discards the previous round so the larger query does not add
                // duplicates.
                queriedUsersAndGroups.clear();
                log.debug("AD Query: re-query needed as records not sufficient");
            } else {
                log.trace("AD Query: re-query NOT needed");
            }

        } while (reQueryAD);

        // Now copy the queried objects to the final list
        usersAndGroups.addAll(queriedUsersAndGroups);

        // The new principals are appended to whatever the caller's list already holds, and the
        // whole list is then sorted, so reusing one list across several domains keeps the combined
        // result ordered.
        log.trace("AD Query: Sorting the results ");

        Collections.sort(usersAndGroups, SecurityPrincipal.NAME_COMPARATOR);

        if (log.isTraceEnabled()) {
            log.trace("AD Query: executeQuery processed result = {}",
                    new Object[]{usersAndGroups.toString()});
        }

        // hasMore comes from the final round only.
        return hasMore;
    }

    /*
     * Queries the directory for users and groups matching the query params.
     */
    @Override
    public boolean QueryDirectory(DirectoryQueryParams query,
            List<SecurityPrincipal> usersAndGroups, VDIContext ctx)
            throws DirectoryQueryException {
        assert (query != null);

        // The filter is built before any location handling, so a query matching neither users nor
        // groups returns without a search.
        String filter = buildFilter(query);
        if (filter == null) {
            // return with no results and no error if the filter is null
            return false;
        }

        String location = query.getLocation();
        String baseDn = null;
        DomainInfo selectedDomainInfo = null;
        List<SecurityPrincipal> savedUsersAndGroups = null;
        // More than one location goes to multiDomainSearch; exactly one location overrides the
        // single location field.
        if ((query.getLocations() != null) && (query.getLocations().size() > 0)) {
            if (query.getLocations().size() != 1) {
                return multiDomainSearch(query, usersAndGroups,ctx);
            }
            location = query.getLocations().iterator().next();
        }

        // The Global Catalog path collects into a temporary list so that entries from unknown
        // domains can be removed before they reach the caller.
        if (Utility.isBlank(location)) {
            // Empty location is a request to search in GC.
            baseDn = "GC:";
            savedUsersAndGroups = usersAndGroups;
            usersAndGroups = new ArrayList<>();
        } else {
            // Trying to query only one domain
            selectedDomainInfo = getDomainInfoByDnsName(location);
            // A single domain gets its own base DN, and its DomainInfo is passed on so entries
            // from other domains are dropped.
            baseDn = getDomainBaseDnByDomainInfo(selectedDomainInfo);
        }

        boolean hasMore = executeQuery(filter, baseDn,
                                       WinAuthADUtils.SearchScope.SUBTREE, usersAndGroups, ctx,
                                       query.getMaxPrincipalsToReturn(),
                                       AD_QUERY_ATTRIBUTES_FULL,
                                       selectedDomainInfo);

        // A GC query may return entries from all domains, including ones that
        // are not part of the known domains set. Filter those out.
        if ((baseDn != null) && baseDn.equals("GC:")) {
            // Lower-casing both the known DNS names and each principal's domain makes the
            // membership test case-insensitive.
            List<DomainInfo> domainInfoList = getKnownDomains();

            List<String> domainList = new ArrayList<>();

            for (DomainInfo domainInfo : domainInfoList) {
                domainList.add(domainInfo.getDnsName().toLowerCase());
            }

            if (savedUsersAndGroups != null) {
                for (SecurityPrincipal userOrGroup : usersAndGroups) {
                    // Only principals from known domains are copied; hasMore still reflects the
                    // unfiltered count.
                    if (domainList.contains(userOrGroup.getDomain()
                            .toLowerCase())) {
                        savedUsersAndGroups.add(userOrGroup);
                    }
                }
            }
        }

        return hasMore;
    }

    /**
     * Queries each of the requested domains using the query params.
     *
     * @param query
     *            The DirectoryQueryParams from the broker.
     * @param usersAndGroups
     *            The list of users and groups returned from Active Directory.
     * @param ctx
     *            the context to query with
     * @return true if any domain had more results than requested
     * @throws DirectoryQueryException
     */
    private boolean multiDomainSearch(DirectoryQueryParams query,
            List<SecurityPrincipal> usersAndGroups, VDIContext ctx)
            throws DirectoryQueryException {
        // Gets the list of requested domains
        Set<DomainInfo> selectedDomainInfos = new HashSet<>();
        // Locations that do not resolve to a domain are silently dropped, and the set keeps one
        // entry per DomainInfo as judged by its equality.
        for (String location : query.getLocations()) {
            DomainInfo info = getDomainInfoByDnsName(location);
            if (info != null) {
                selectedDomainInfos.add(info);
            }
        }
        boolean hasMoreOverAll = false;
        // Query each of the requested domains
        for (DomainInfo domainInfo : selectedDomainInfos) {
            String baseDn = getDomainBaseDnByDomainInfo(domainInfo);
            String filter = buildFilter(query);
            // Any exception for one domain is logged and the loop continues, so results from the
            // other domains are kept and the caller sees no error.
            try {
                // The limit applies per domain, so three domains with a limit of 10 can add up to
                // 30 principals to the shared list.
                boolean hasMore = executeQuery(filter, baseDn,
                        WinAuthADUtils.SearchScope.SUBTREE, usersAndGroups,
                        ctx, query.getMaxPrincipalsToReturn(),
                        AD_QUERY_ATTRIBUTES_FULL, domainInfo);
                if (hasMore) {
                    hasMoreOverAll = true;
                }
            } catch (Exception e) {
                // Catching the exception so that a failure of a single domain
                // does not fail the whole multiple domain query.
                log.error("failed to search user or group in basedn : " + baseDn, e);
            }
        }
        return hasMoreOverAll;
    }

    /**
     * This function will strip out any domain with a blank DNS name from the
     * input.
     *
     * @param nbtToDns
     *            A map on NetBIOS name to DNS domain names.
     * @return an unmodifiable map without the entries with a blank DNS name
     */
    private static Map<String, String> stripNT4Domains(
            Map<String, String> nbtToDns) {
        // The copy lets blank-DNS entries be removed without touching the input map.
        Map<String, String> newMap = new HashMap<>();
        for (String nbtName : nbtToDns.keySet()) {
            String dnsName = nbtToDns.get(nbtName);
            // Entries whose DNS name is blank are dropped; all others are kept unchanged.
            if (Utility.isBlank(dnsName)) {
                // drop this entry.
            } else {
                newMap.put(nbtName, dnsName);
            }
        }
        return Collections.unmodifiableMap(newMap);
    }

    /**
     * Static and synchronized, so all calls share the class lock; only DNS names that map back to
     * a NetBIOS name with a known domain SID become DomainInfo entries.
     */
    private static synchronized void addDomains(List<DomainInfo> _domainList,
            List<String> dnsNames, boolean inMyForest) {
        Map<String, String> nbtToDns = stripNT4Domains(WinAuthUtils
                .getNetbiosToDnsDomainNameMap());
        // The inverted map lets each DNS name find its NetBIOS name, which is in turn the key for
        // the domain SID.
        Map<String, String> dnsToNbt = Utility.inverseMap(nbtToDns);
        Map<String, String> nbtToSid = WinAuthUtils
                .getNetbiosNameToDomainSidMap();

        for (String dnsName : dnsNames) {
            String nbtName = dnsToNbt.get(dnsName);
            String domainSid = nbtToSid.get(nbtName);
            // A DNS name without both a NetBIOS name and a SID is skipped.
            if ((domainSid == null) || (nbtName == null)) {
                if (log.isTraceEnabled()) {
                    log.trace("Not a trusted domain: " + dnsName);
                }
                continue;
            }
            // The base DN is derived from the DNS name; corp.example.com would become
            // DC=corp,DC=example,DC=com.
            String domainBaseDn = Utility.convertDomainDnsToBaseDn(dnsName);
            DomainInfo domainInfo = new DomainInfo(domainBaseDn, dnsName,
                    nbtName, domainSid, inMyForest);
            // Entries equal to one already in the list are not added again, so a domain found in
            // both passes of getKnownDomains keeps its first entry.
            if (!_domainList.contains(domainInfo)) {
                log.debug("AdminUI: Adding " + dnsName
                        + " to the domain location list.");
                _domainList.add(domainInfo);
            }
        }
    }

    @Override
    public synchronized List<DomainInfo> getKnownDomains() {
        log.debug("AdminUI: Getting domain list.");
        VDIContext ctx = null;
        List<DomainInfo> _domainList = new ArrayList<>();
        List<SecurityPrincipal> domains = new ArrayList<>();

        try {
            ctx = VDIContextFactory.defaultVDIContextUnchecked();
            // Limit 0 returns every domain object; each principal's domain holds the DNS name
            // parsed from its DN.
            executeQuery(DOMAIN_FILTER, "GC:", WinAuthADUtils.SearchScope.SUBTREE, domains,
                    ctx, 0, AD_QUERY_ATTRIBUTES_FULL);
        } catch (DirectoryQueryException e) {
            // On failure only the trust-map domains are added below, and none is marked in-forest.
            log.error("Failed to query Global Catalog for the list of domains: "
                    + e.getMessage());
        } finally {
            // The context is released whether or not the query succeeded.
            VDIContext.release(ctx);
            ctx = null;
        }

        List<String> dnsNames = new ArrayList<>();
        for (SecurityPrincipal d : domains) {
            // A domain object whose DN yielded no domain name cannot be matched to a NetBIOS name,
            // so it is logged and skipped.
            if (d.getDomain() == null) {
                log.warn("Unknown domain " + d.toString());
                continue;
            }
            dnsNames.add(d.getDomain());
        }
        // Add domains in the same forest. (go through GC, no trust or direct
        // access is needed)
        addDomains(_domainList, dnsNames, true);

        // Add the remaining known domains with a DNS name
        Map<String, String> nbtToDns = stripNT4Domains(WinAuthUtils
                .getNetbiosToDnsDomainNameMap());
        // The second pass covers trusted domains outside the forest; names already added in the
        // first pass are skipped by addDomains.
        addDomains(_domainList, new ArrayList<>(nbtToDns.values()),
                false /* externalDomains */);
        // The returned view cannot be modified by callers.
        List<DomainInfo> domainList = Collections.unmodifiableList(_domainList);
        log.debug("AdminUI: list of known domains: " + domainList.toString());
        return domainList;
    }

    /**
     * Returns the full base DN for the SID's domain, or GC: to search the Global Catalog when the
     * SID maps to no known domain.
     */
    private String getDomainBaseDnBySid(String sid) {
        DomainInfo domainInfo = getDomainInfoByUserSid(sid);
        if (domainInfo == null) {
            log.debug("Cannot get domain base DN by SID " + sid);
            return "GC:";
        }
        return domainInfo.getFullBaseDn();
    }

    private String getLDAPDomainBaseDnBySid(String sid) {
        DomainInfo domainInfo = getDomainInfoByUserSid(sid);
        if (domainInfo == null) {
            log.debug("Cannot get domain base DN by SID " + sid);
            return "GC:";
        }
        return "LDAP://" + domainInfo.getBaseDn();
    }

    @Override
    public SecurityPrincipal getPrincipalById(String id, VDIContext ctx)
            throws DirectoryQueryException {
        assert (id != null);

        SecurityPrincipal principal = null;
        // The SID is converted to the form objectSid expects in a filter.
        String hexString = Utility.convertSidToLdapFilterForm(id);

        if (log.isDebugEnabled()) {
            log.debug("getPrincipalById: id = " + id + ", LDAP String = "
                    + hexString);
        }

        String filter = new StringBuilder("(&")
                .append("(|(objectCategory=user)(objectCategory=group))")
                .append("(objectSid=").append(hexString).append("))")
                .toString();
        String baseDn = null;

        // Domain SIDs are longer than 20 characters; shorter ones, such as S-1-5-32-544, are
        // well-known SIDs with no domain part, so they are searched under LDAP: instead of a
        // domain base DN.
        if (id.length() > 20) {
            baseDn = getDomainBaseDnBySid(id);
        } else {
            baseDn = "LDAP:";
            log.warn("AdminUI: Requested information about user/group with a well-known SID "
                    + id + ", looking up in a default domain.");
        }

        List<SecurityPrincipal> usersAndGroups = new ArrayList<>();
        // No limit is given, so every match is returned and checked below.
        executeQuery(filter, baseDn,
                     WinAuthADUtils.SearchScope.SUBTREE, usersAndGroups, ctx, 0,
                AD_QUERY_ATTRIBUTES_FULL);

        // No match and more than one match both yield null, so callers cannot tell them apart from
        // the result alone.
        if (usersAndGroups.isEmpty()) {
            return null;
        }
        if (usersAndGroups.size() > 1) {
            log.error("Too many objects returned when searching by SID from baseADQuery.");
            return null;
        }
        principal = usersAndGroups.get(0);

        return principal;
    }

    @Override
    public String[] getGuidsOfBelongsToList(String id, VDIContext ctx)
        throws DirectoryQueryException {

        // The principal lookup serves only as an existence check; its result is not used
        // afterwards.
        SecurityPrincipal principal = getPrincipalById(id, ctx);

        if (principal == null) {
            log.warn("Failed to retrieve child security principal with SID = {}",
                     new Object[]{id});
            return null;
        }

        String[] arr = null;
        try {
            // The arguments mean: exclude the principal itself, treat the search as a group
            // search, and return GUIDs instead of SIDs.
            GetEntitlementGroups getEntitlementGroups =
                    new GetEntitlementGroups(ctx, id, false,
                                             true,  // must always be searching for a group
                                             true); // need GUIDs only
            DomainAuthManager.retryWinAuthOperation(ctx, getEntitlementGroups);
            // The array from GetEntitlementGroups is returned unchanged.
            arr = getEntitlementGroups.getResults();

            return arr;
        } catch (WinAuthException e) {
            String error = "AD Query: error executing LDAP AD Query. "
                + e.getMessage();
            log.error(error);
            throw new DirectoryQueryException(error, e);
        }
    }

    @Override
    public List<String> getBelongsToList(String id, boolean includeThisNode,
            VDIContext ctx) throws DirectoryQueryException {
        // The resolved principal supplies the group flag for the first attempt and the DN, SID and
        // primary group for the fallback.
        SecurityPrincipal principal = getPrincipalById(id, ctx);
        if (principal == null) {
            log.warn("Failed to retrieve child security principal with SID = "
                     + id);
            return null;
        }
        try {
            GetEntitlementGroups getEntitlementGroups =
                    new GetEntitlementGroups(ctx, id, includeThisNode,
                                             principal.isGroup(),
                                             false /* get SIDs */);
            DomainAuthManager.retryWinAuthOperation(ctx, getEntitlementGroups);
            String[] arr = getEntitlementGroups.getResults();
            // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add to
            // or remove from it.
            return Arrays.asList(arr);
	} catch (WinAuthException ae) {
	    // fall back to an LDAP query for the direct groups
	    log.warn("getEntitlementGroups failed. Nested groups might not work with SID = " + id);
	}
        // The fallback finds only direct groups: those listing the DN as a member, plus the
        // primary group, which does not appear in member.
        StringBuilder primaryGroupFilter = new StringBuilder();
        if ((principal.getPrimaryGroupID() != null)
                && (principal.getObjectSid() != null)) {
            DomainInfo di = getDomainInfoByUserSid(principal.getObjectSid());
            if (di != null) {
                // The primary group SID is the domain SID plus the RID, so S-1-5-21-1-2-3 with
                // primaryGroupID 513 gives S-1-5-21-1-2-3-513.
                String groupSid = di.getDomainSID() + '-'
                        + principal.getPrimaryGroupID();

                primaryGroupFilter.append("(objectSid=")
                        .append(Utility.convertSidToLdapFilterForm(groupSid))
                        .append(")");
            }
        }

        // The principal's DN is escaped before it is placed in the member clause.
        String filter = new StringBuilder("(&")
                .append("(|(objectCategory=user)(objectCategory=group))")
                .append("(|(member=")
                .append(Utility.escapeLdapFilter(principal
                        .getDistinguishedName()))
                .append(")").append(primaryGroupFilter).append("))")
                .toString();
        // get the domain element of the user's SID, to optimize groups search
        String baseDn = getLDAPDomainBaseDnBySid(id);

        List<SecurityPrincipal> usersAndGroups = new ArrayList<>();
        // Results are sorted by name before the principal's own SID is appended.
        executeQuery(filter, baseDn, WinAuthADUtils.SearchScope.SUBTREE, usersAndGroups, ctx,
                0, AD_QUERY_ATTRIBUTES_FULL);

        List<String> groupSids = new ArrayList<>();
        for (SecurityPrincipal groupPrincipal : usersAndGroups) {
            groupSids.add(groupPrincipal.getObjectSid());
        }

        if (includeThisNode) {
            // The principal's own SID goes last, after the sorted group SIDs.
            groupSids.add(principal.getObjectSid());
        }
        return groupSids;
    }

    @Override
    public List<SecurityPrincipal> getMemberList(String id,
            boolean includeThisNode, VDIContext ctx)
            throws DirectoryQueryException {
        SecurityPrincipal principal = getPrincipalById(id, ctx);
        if (principal == null) {
            log.warn("Failed to retrieve parent security principal with SID = "
                    + id);
            return null;
        }

        // The primary-group clause finds objects whose primary group is this group, since those do
        // not list it in memberOf.
        StringBuilder primaryGroupFilter = new StringBuilder();
        if (!Utility.isBlank(principal.getObjectSid())) {
            // The last SID component is the RID; S-1-5-21-1-2-3-513 gives 513, and SIDs with three
            // or fewer components add no clause.
            String[] parts = principal.getObjectSid().split("-");
            // the last SID component is the RID matched against primaryGroupID
            if (parts.length > 3) {
                primaryGroupFilter.append("(primaryGroupID=")
                        .append(parts[parts.length - 1]).append(")");
            }
        }

        // Matches objects whose memberOf holds the principal's DN or whose primaryGroupID equals
        // its RID.
        String
                filter =
                        new StringBuilder("(&")
                                .append("(|(objectCategory=user)(objectCategory=group))")
                                .append("(|(memberOf=")
                                .append(Utility.escapeLdapFilter(principal
                                        .getDistinguishedName()))
                                .append(")").append(primaryGroupFilter)
                                .append("))").toString();

        // search only in the domain of the SID
        String baseDn = getLDAPDomainBaseDnBySid(id);

        List<SecurityPrincipal> usersAndGroups = new ArrayList<>();

        // The minimal attribute set is used here, so the members carry fewer fields than
        // principals from full queries.
        executeQuery(filter, baseDn, WinAuthADUtils.SearchScope.SUBTREE, usersAndGroups, ctx,
                0, AD_QUERY_ATTRIBUTES_MINIMAL);
        if (includeThisNode) {
            // The principal itself goes last, after the sorted members.
            usersAndGroups.add(principal);
        }
        return usersAndGroups;
    }

    @Override
    protected List<ADContainerPO> findADContainers(String filter,
            String baseDn, String searchBase,
            WinAuthADUtils.SearchScope searchScope, VDIContext vdiContext,
            int maxContainersToReturn, String[] attributes,
            DomainInfo domainInfo) throws DirectoryQueryException {
        assert (vdiContext != null);

        // Sized like executeQuery: 21 for a limit of 10 and 0 for no limit, but there is only one
        // round, with no re-query.
        int maxPlus = maxContainersToReturn > 0 ?
            // For maxContainersToReturn > 0 maxPlus should be
            // maxContainersToReturn * 2 + 1
            maxContainersToReturn * 2 + 1
            // For maxContainersToReturn = 0; maxPlus should be 0 (== unlimited)
            : 0;


        // A non-blank searchBase replaces baseDn, and domainInfo must be non-null on this path;
        // its base DN is also read again for post-processing.
        if (StringUtils.isNotBlank(searchBase)) {
            String prefix = "LDAP";

            // In-forest domains are searched through the Global Catalog and the rest through LDAP.
            if (domainInfo.isInMyForest()) {
                prefix = "GC";
            }

            // used for encoding special characters like # in AD object names
            searchBase = escapeLDAPURLSearchBase(searchBase);
            baseDn = String.format("%s://%s,%s", prefix, searchBase,
                    domainInfo.getBaseDn());
        }
        logADQueryInfo(filter, baseDn, vdiContext, maxContainersToReturn,
                attributes);

        BaseADQuery baseADQuery = new BaseADQuery(vdiContext, filter, baseDn,
                attributes, maxPlus, searchScope);
        try {
            DomainAuthManager.retryWinAuthOperation(vdiContext, baseADQuery);
        } catch (WinAuthException e) {
            String error = String.format(
                    "AD Query: error executing LDAP AD Query. %s",
                    e.getMessage());
            log.error(error);
            throw new DirectoryQueryException(error, e);
        }
        List<Map<String, List<String>>> results = baseADQuery.getResult();
        // The raw results go to postProcessADContainers together with the domain's base DN.
        return postProcessADContainers(results, domainInfo.getBaseDn());
    }

    /**
     * Single bits of AD's groupType; each is tested on its own, so several can be seen on one
     * group.
     */
    private static final int GLOBAL_GROUP_FLAG = 0x2;
    private static final int DOMAIN_LOCAL_GROUP_FLAG = 0x4;
    private static final int UNIVERSAL_GROUP_FLAG = 0x8;
}
