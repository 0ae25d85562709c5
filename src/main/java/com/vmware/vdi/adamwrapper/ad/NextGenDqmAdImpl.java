/*
 * Resolves Active Directory users and groups for callers by turning search parameters into LDAP
 * filters, running them through a per-domain AdAdapter, and converting the returned attribute maps
 * into SecurityPrincipal objects. QueryDirectory builds the filter with buildFilter and then
 * searches either the Global Catalog, a single domain, or several domains through
 * multiDomainSearch. Every search goes through executeQuery, which may re-query with a larger size
 * limit before handing raw entries to processQueryResults. processQueryResults derives the domain,
 * folder, canonical and display names from each entry's DN and drops entries it cannot classify or
 * place. The membership methods first resolve a principal by SID through getPrincipalById and then
 * query groups or members of that principal.
 */
package com.vmware.vdi.adamwrapper.ad;

import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DirectoryQueryParams;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.common.winauth.ad.WinAuthADUtils.SearchScope;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no instance fields of its own, so callers share the single instance returned by
 * getInstance.
 */
public final class NextGenDqmAdImpl extends BaseADImpl {
    private static final Logger log = Logger.getLogger(NextGenDqmAdImpl.class);
    private static final NextGenDqmAdImpl instance = new NextGenDqmAdImpl();

    public static NextGenDqmAdImpl getInstance() {
        return instance;
    }

    /**
     * The constructor is private so the static instance is the only one.
     */
    private NextGenDqmAdImpl() {
    }

    /**
     * Function to generate LDAP query filter string from the DirectoryQueryParams object.
     *
     * @param query             DirectoryQueryParams object.
     * @param adapter           adapter used to escape the filter values.
     * @return LDAP query filter if query.isMatchGroups and/or query.isMatchUsers are set, null otherwise.
     */
    private static String buildFilter( DirectoryQueryParams query, AdAdapter adapter) {
        // Object-type clause. With both flags set it is an OR of the user pair and the group pair.
        // With a single flag the two terms are left bare and are ANDed by the outer "(&" added at
        // the end. With neither flag the method returns null, and QueryDirectory then returns
        // false without searching.
        String matchUsersGroups;

        if (query.isMatchUsers() && query.isMatchGroups())
            matchUsersGroups = "(|(&(objectCategory=user)" +
                "(objectClass=user))(&(objectCategory=group)(objectClass=group)))";
        else
            if (query.isMatchUsers())
                matchUsersGroups = "(objectCategory=user)(objectClass=user)";
            else
                if (query.isMatchGroups())
                    matchUsersGroups = "(objectCategory=group)(objectClass=group)";
                else
                    return null;

        // Each optional text criterion follows one pattern: the Contains flag adds a leading '*',
        // the Partial flag adds a trailing '*', and the value is escaped by the adapter. For
        // example, nameMatch "smi" with only Partial set gives "smi*". Blank values contribute
        // nothing.
        String descMatch                  = query.getDescriptionMatch();
        String nameMatch                  = query.getNameMatch();
        StringBuilder matchNameDescription = new StringBuilder();

        if (!Utility.isBlank(descMatch)) {
            matchNameDescription.append("(description=").
                append(query.isDescriptionMatchContains() ? "*" : "")
                    .append(adapter.escapeLdapFilter(descMatch)).append(query.isDescriptionMatchPartial() ? "*" : "").
                append(")");
        }

        if (!Utility.isBlank(nameMatch)) {
            // The same substring is used for both cn and sAMAccountName, so a name matches if
            // either attribute matches.
            StringBuffer substr = new StringBuffer().
                append(query.isNameMatchContains() ? "*" : "").
                    append(adapter.escapeLdapFilter(nameMatch)).
                append(query.isNameMatchPartial() ? "*" : "");

            matchNameDescription.append("(|(cn=").append(substr).
                append(")(sAMAccountName=").append(substr).append("))");
        }

        String phoneMatch       = query.getPhoneMatch();
        StringBuilder matchPhoneNumber = new StringBuilder();

        if (!Utility.isBlank(phoneMatch)) {
            matchPhoneNumber.append("(telephoneNumber=").
                append(query.isPhoneMatchContains() ? "*" : "")
                    .append(adapter.escapeLdapFilter(phoneMatch)).
                append(query.isPhoneMatchPartial() ? "*" : "").append(")");
        }

        String emailMatch       = query.getEmailMatch();
        StringBuilder matchEmail       = new StringBuilder();

        if (!Utility.isBlank(emailMatch)) {
            matchEmail.append("(mail=").
                    append(query.isEmailMatchContains() ? "*" : "").
                    append(adapter.escapeLdapFilter(emailMatch)).
                    append(query.isEmailMatchPartial() ? "*" : "").
                    append(")");
        }

        String memberMatch        = query.getMemberMatch();
        StringBuilder matchMember = new StringBuilder();

        if (!Utility.isBlank(memberMatch)) {
            matchMember.append("(member=").
                append(query.isMemberMatchContains() ? "*" : "")
                    .append(adapter.escapeLdapFilter(memberMatch)).
                append(query.isMemberMatchPartial() ? "*" : "").append(")");
        }

        String upnMatch = query.getUpnMatch();
        StringBuilder matchUpn = new StringBuilder();

        if (!Utility.isBlank(upnMatch)) {
            matchUpn.append("(userPrincipalName=").
                append(query.isUpnMatchContains() ? "*" : "")
                    .append(adapter.escapeLdapFilter(upnMatch)).
                append(query.isUpnMatchPartial() ? "*" : "").append(")");
        }

        // The GUID is converted to filter form by Utility and is not passed through the adapter's
        // escaping. It has no Contains or Partial wildcards.
        String guidMatch        = Utility.convertGuidToFilterForm(query.getGuidMatch());
        StringBuilder matchGuid        = new StringBuilder();

        if (!Utility.isBlank(guidMatch))
            matchGuid.append("(objectGUID=").append(guidMatch).append(")");

        Set<String> sidsToMatch = query.getSidsToMatch();
        StringBuilder matchSid  = new StringBuilder();

        // All SIDs are ORed, so any one of them matches; for example, two SIDs give
        // "(|(objectSid=x)(objectSid=y))". A null or empty set adds no SID term.
        if ((sidsToMatch != null) && (!sidsToMatch.isEmpty())) {
            matchSid.append("(|");
            sidsToMatch.forEach(
                (sid) -> matchSid.append("(").append("objectSid").append("=").append(Utility.convertSidToLdapFilterForm(sid)).append(")")
            );
            matchSid.append(")");
        }

        // GUID and SID terms are not part of this check, so a query that only restricts GUID or
        // SID still gets "(cn=*)" ANDed in. That term matches any entry that has a cn value.
        if ((matchNameDescription.length() == 0) && (matchPhoneNumber.length() == 0) && (matchEmail.length() == 0) &&
            (matchMember.length() == 0) && (matchUpn.length() == 0))
            // match-any if only matchUsers && matchGroups flags are set
            // and no name/description/phone/email/member/upn filters set.
            matchNameDescription.append("(cn=*)");

        // When isEmailOrUpn is set, the email and UPN terms are wrapped in an OR so either may
        // match; otherwise both are ANDed. Example: users only, with name "a" and only Contains
        // set, gives "(&(objectCategory=user)(objectClass=user)(|(cn=*a)(sAMAccountName=*a)))".
        String filter = (new StringBuilder("(&").append(matchUsersGroups).
            append(matchNameDescription).
            append(matchPhoneNumber)
            .append(query.isEmailOrUpn() ? "(|" : "").append(matchEmail).
            append(matchUpn).append(query.isEmailOrUpn() ? ")" : "")
            .append(matchMember)
            .append(matchGuid).
            append(matchSid).
            append(")")).toString();

        log.debug("FILTER: " + filter);

        return filter;
    }

    /**
     * Integer.parseInt throws NumberFormatException for both null and non-numeric text, so a
     * missing or malformed groupType is logged and the group is kept. Only a non-zero parsed type
     * is handed to adAdapter.keepGroup, which can drop the group.
     */
    private boolean isGroupEntitleable(
            String sGroupType,
            String domain,
            String brokerPrimaryDomain,
            String groupName,
            AdAdapter adAdapter) {
        boolean keepGroup = true; // Always keep group in this case
        // Zero acts as the "no usable type" sentinel that skips the adapter check.
        int groupType = 0;

        try {
            groupType = Integer.parseInt(sGroupType);
        } catch (NumberFormatException e) {
            log.error("Bad group type value " + sGroupType);
        }

        if (groupType != 0) {
            keepGroup = adAdapter.keepGroup(groupName, groupType, domain, brokerPrimaryDomain);
        }
        return keepGroup;
    }

    /**
     * Process the query results into SecurityPrincipals
     *
     * @param results                queried directory results
     * @param usersAndGroups         Final list of SecurityPrincipal items
     * @param maxPrincipalsToReturn  Number of max Principals to return
     * @param domainInfo             domain the results must belong to, or null for any domain
     * @param adAdapter              adapter used to evaluate groups and convert GUIDs
     * @return True if moreDataToFollow, False otherwise
     * @throws DirectoryQueryException if the results cannot be processed
     */
    private boolean processQueryResults(
        List<Map<String, List<String>>> results,
        List<SecurityPrincipal> usersAndGroups,
        int maxPrincipalsToReturn,
        DomainInfo domainInfo, AdAdapter adAdapter) throws DirectoryQueryException
    {
        // count tracks principals actually added, not entries scanned. Entries skipped for any
        // reason do not use up maxPrincipalsToReturn.
        int count = 0;
        boolean hasMore = false;
        String brokerPrimaryDomain = WinAuthUtils.getPrimaryDomainDnsName();
        // A null requiredDomain disables the per-domain filter below, so entries from any domain
        // are accepted.
        String requiredDomain = (domainInfo == null) ? null : domainInfo.getDnsName();
        
        for (Map<String, List<String>> entry: results)
        {
            // The limit is checked at the top of the next iteration. hasMore therefore becomes
            // true only if at least one more raw entry exists after the last allowed principal,
            // even if that entry would itself have been filtered out. A zero or negative maximum
            // means no limit.
            if ((maxPrincipalsToReturn > 0) && (count >= maxPrincipalsToReturn)) {
                hasMore = true;
                break;
            }

            boolean isGroup = false;

            List<String> classes = entry.get("objectClass");

            // sometimes the classes might be null
            if (classes == null) {
                if (log.isDebugEnabled())
                {
                    log.debug("Null object class returned for dn = " + entry.get("distinguishedName"));
                }
                continue;
            }

            // "user" is tested first, so an entry whose classes contain both user and group is
            // treated as a user. Domain, container and organizationalUnit entries fall through
            // with isGroup false; any other class is skipped.
            if (classes.contains("user"))
            {
                isGroup = false;
            }
            else if (classes.contains("group"))
            {
                isGroup = true;
            }
            else if (!classes.contains("domain") &&
                !classes.contains("container") &&
                !classes.contains("organizationalUnit"))
            {
                // domains, containers and organizational units are processed like users
                log.debug("Unidentified object class {}  returned for cn = {}",
                    new Object[]{classes.toString(), entry.get("cn")});
                continue; // we don't know what thing to add
            }

            // These two values are never changed below and are passed as constants to
            // getAsPrincipal.
            boolean disabled = false;
            boolean initialized = true;

            String loginName = getVal(entry, "sAMAccountName");
            String cn = getVal(entry, "cn");

            if (cn == null)
            {
                // Fall back to Canonical Name
                if (log.isTraceEnabled())
                {
                    log.trace("No CN attribute for object \"{}\"", new Object[]{getVal(entry, "distinguishedName")});
                }
                // Only the last path segment of the canonicalName is kept; for example,
                // "ex.local/Staff/svc1" yields "svc1".
                cn = getVal(entry, "canonicalName");
                if (cn != null)
                {
                    int lastSlash = cn.lastIndexOf("/");
                    cn = cn.substring(lastSlash + 1);
                }
            }

            // There is no logical way to proceed if cn attribute was missing in AD and not able to retrieve through canonicalName attribute also
            if (cn == null)
            {
                if (log.isDebugEnabled())
                {
                    log.debug("Cannot find CN/canonicalName attribute for the object {}", new Object[]{entry});
                }
                continue;
            }

            // Compute the canonicalName manually from the DN
            String dn = getVal(entry, "distinguishedName");

            // Skip objects whose DN was renamed by AD conflict resolution ("CNF:")
            if (dn != null && dn.toUpperCase().contains("CNF:"))
            {
                log.trace("Skipping conflicted entry in AD results {}", new Object[]{dn});
                continue;
            }

            String inFolder = null;
            String displayName = null;
            String domain = null;
            String computedCanonicalName = null;
            String nbDomain = null;
            if (dn != null)
            {
                // Worked example: "CN=svc1,OU=Staff,DC=ex,DC=local" splits into four parts. The
                // backward walk stops at index 1, so beginDomain is 2 and domain is "ex.local".
                // The folder loop then adds "/Staff", giving inFolder "ex.local/Staff" and a
                // computed canonical name of "ex.local/Staff/svc1". substring(3) assumes each part
                // starts with a two-letter attribute name and '='. A DN with a single part leaves
                // every derived name null.
                String[] parts = Utility.splitByUnescapedComma(dn);
                if (parts.length > 1)
                {
                    StringBuffer sb = new StringBuffer();

                    int lastDc = parts.length - 1;

                    // walk back while they are "dc="
                    while (lastDc >= 0 && parts[lastDc].toLowerCase().startsWith("dc="))
                    {
                        --lastDc;
                    }
                    ++lastDc; // adjust back as we have gone 1 past first "dc="
                    int beginDomain = lastDc;
                    boolean first = true;
                    while (lastDc < parts.length)
                    {
                        if (first)
                        {
                            first = false;
                        }
                        else
                        {
                            sb.append('.');
                        }
                        sb.append(parts[lastDc].substring(3)); // skip over "dc="
                        ++lastDc;
                    }
                    domain = sb.toString();

                    // The comparison ignores case. Entries from other domains are skipped here,
                    // before they are counted. This filter only applies when the DN has more than
                    // one part.
                    if(requiredDomain != null && !(requiredDomain.equalsIgnoreCase(domain))){
                        // Skipping this result because it is not for the required domain...
                        continue;
                    }
                    
                    // Beginning Domain could be 0 in which case, the result will be appended with "/"
                    for (int i = beginDomain - 1; i > 0; --i)
                    {
                        sb.append('/');
                        sb.append(parts[i].substring(3)); // skip over the "xx=" prefix
                    }
                    inFolder = sb.toString();

                    // beginDomain is 0 only when every part is "dc=", which means the entry is the
                    // domain object itself. For example, "DC=ex,DC=local" gives the canonical name
                    // and display name "ex.local/".
                    if (beginDomain == 0)
                    {
                        // "/" needs to be appended if this entry is at the root of the domain
                        computedCanonicalName = inFolder + "/";
                        displayName = computedCanonicalName;
                    }
                    else
                    {
                        // The escaping is necessary as AD would normally return the canonicalName attribute
                        // with escaped "/" inside the name
                        computedCanonicalName = sb.append('/').append(cn.replace("/", "\\/")).toString();
                        // The display name uses the DNS domain derived from the DN, followed by a
                        // backslash and the sAMAccountName.
                        displayName = (new StringBuilder(domain).append('\\').append(loginName)).toString();
                    }
                }
            }

            // usually does not occur if dn exists any computed value should work
            // but if not use the attribute value
            String canonicalName = getVal(entry, "canonicalName");
            // When AD's canonicalName differs from the computed one, AD's value takes over.
            // inFolder becomes the text before the last '/', and domain becomes the text before
            // the first '/'. For example, "ex.local/Staff/svc1" gives inFolder "ex.local/Staff"
            // and domain "ex.local". The display name is rebuilt only when both domain and
            // loginName are present.
            if (canonicalName != null && !canonicalName.equals(computedCanonicalName))
            {
                log.debug("Computed canonicalName \"" + computedCanonicalName +
                    "\" is different from AD attribute \"" + canonicalName + "\" for DN = \"" + dn + "\"");
                int lastBS = canonicalName.lastIndexOf('/');
                int firstBS = canonicalName.indexOf('/');
                if (lastBS > 0) inFolder = canonicalName.substring(0, lastBS);
                if (firstBS > 0) domain = canonicalName.substring(0, firstBS);
                if (domain != null && loginName != null) displayName = (new StringBuilder(domain).append('\\').append(loginName)).toString();
            }

            // The NetBIOS name is filled only when the caller supplied a domain with a DNS name;
            // otherwise nbDomain stays null.
            if(requiredDomain != null){
                nbDomain = domainInfo.getNetBiosName();
            }

            if (isGroup)
            {
                String sGroupType = getVal(entry, "groupType");
                // Groups are checked after all name derivation, so keepGroup sees the final
                // domain, including any override taken from canonicalName.
                boolean keepGroup = isGroupEntitleable(sGroupType, domain, brokerPrimaryDomain, cn, adAdapter);

                if (!keepGroup) {
                    continue;
                }
            }

            // Converted to hex and RFC4122 (e.g. 550e8400-e29b-41d4-a716-446655440000) formats in getAsPrincipal
            String objectGuidAttrVal = getVal(entry, "objectGUID");

            usersAndGroups.add(
                getAsPrincipal(cn, entry,
                inFolder, disabled,
                displayName, domain,
                isGroup, loginName,
                dn, initialized, nbDomain, objectGuidAttrVal, adAdapter));
            // count is incremented only here, after a principal has actually been added.
            ++count;

        }
        return hasMore;
    }

    /**
     * Every attribute not derived in processQueryResults is read directly from the entry map.
     * userPrincipalName is always null for groups. The raw GUID is converted by the adapter into
     * both hex and RFC 4122 forms.
     */
    private static SecurityPrincipal getAsPrincipal(
        String cn,
        Map<String, List<String>> entry, String inFolder,
        boolean disabled, String displayName, String domain, boolean isGroup, String loginName, String dn, boolean initialized,
        String nbDomain, String objectGuidAttrVal, AdAdapter adAdapter)
    {
        SecurityPrincipal principal = new SecurityPrincipal(
            cn, getVal(entry, "mail"), getVal(entry, "description"),
            inFolder,
            getVal(entry, "objectSid"), getVal(entry, "givenName"), getVal(entry, "sn"),
            disabled,
            displayName, domain, isGroup, loginName, dn, getVal(entry, "telephoneNumber"),
            isGroup ? null : getVal(entry, "userPrincipalName"),
            getVal(entry, "displayName"),
            adAdapter.convertSearchResultGuidToHexFormat(objectGuidAttrVal),
            initialized,
            adAdapter.convertSearchResultGuidToRFC4122Format(objectGuidAttrVal), nbDomain
        );

        // A blank primaryGroupID leaves the value null silently. A non-numeric value logs a
        // warning and also leaves it null.
        String sPrimaryGroupID = getVal(entry, "primaryGroupID");
        Integer primaryGroupID = null;
        if (!Utility.isBlank(sPrimaryGroupID)) {
            try {
                primaryGroupID = Integer.parseInt(sPrimaryGroupID);
            } catch (NumberFormatException e) {
                log.warn("Unexpected value " + sPrimaryGroupID + " in the primaryGroupId for " +dn);
            }
        }
        principal.setPrimaryGroupID(primaryGroupID);
        return principal;
    }

    /**
     * The query fetches maxPlus = 2 × max + 1 entries because filtering in processQueryResults can
     * drop some of them. If AD returns exactly maxPlus entries, hasMore stays false and too few
     * principals were added, the limit doubles and the query repeats from scratch. Example with
     * max 10: the first pass asks for 21, and later passes ask for 42, then 84. With max 0 the
     * size limit passed is 0 and no re-query happens.
     */
    @Override
    protected boolean executeQuery(
            String filter,
            String baseDn,
            SearchScope searchScope,
            List<SecurityPrincipal> usersAndGroups,
            VDIContext vdiContext,
            int maxPrincipalsToReturn,
            String[] attributes,
            DomainInfo domainInfo) throws DirectoryQueryException {
        assert vdiContext != null;
        assert usersAndGroups != null;
        logADQueryInfo(filter, baseDn, vdiContext, maxPrincipalsToReturn, attributes);
        AdAdapter adAdapter = AdAdapter.getAdAdapter(domainInfo);

        int maxPlus = (maxPrincipalsToReturn > 0) ? (2 * maxPrincipalsToReturn + 1) : 0;
        int baseADQueryResultSize = 0;
        int usersAndGroupsInitialSize = usersAndGroups.size();
        List<SecurityPrincipal> queriedUsersAndGroups = new ArrayList<>();
        boolean hasMore = false;
        boolean reQueryAD = false;

        do {
            List<Map<String, List<String>>> ret =
                adAdapter.queryDirectory(vdiContext, filter, baseDn, attributes, maxPlus, searchScope, domainInfo);
            // A null result is treated as a hard failure with error code 1 rather than as an empty
            // search.
            if (ret == null) {
                String error = "Null result from queryDirectory()";
                log.warn(error);
                throw new DirectoryQueryException(1, error);
            }
            baseADQueryResultSize = ret.size();
            log.debug("AD Query: returned {} items", new Object[]{baseADQueryResultSize});

            hasMore = processQueryResults(ret, queriedUsersAndGroups, maxPrincipalsToReturn, domainInfo, adAdapter);

            int usersAndGroupsReturnedSize = queriedUsersAndGroups.size();
            int usersAndGroupsAdded = usersAndGroupsReturnedSize - usersAndGroupsInitialSize;
            log.debug("AD Query: maxPlus = {}, baseADQueryResultSize = {}, hasMore = {}, usersAndGroupsAdded = {}",
                new Object[]{maxPlus, baseADQueryResultSize, hasMore, usersAndGroupsAdded});

            reQueryAD = (maxPlus > 0) && (baseADQueryResultSize == maxPlus) && (!hasMore) &&
                ((usersAndGroupsAdded) < maxPrincipalsToReturn);
            if (reQueryAD) {
                maxPlus = (2 * maxPlus);
                // Results from the short pass are discarded so that the larger pass does not
                // produce duplicates.
                queriedUsersAndGroups.clear();
                log.debug("AD Query: re-query needed as records not sufficient");
            } else
                log.trace("AD Query: re-query NOT needed");
        } while (reQueryAD == true);

        // Only the final pass reaches the caller's list. The whole list is then sorted, including
        // any entries it held before this call.
        usersAndGroups.addAll(queriedUsersAndGroups);

        log.trace("AD Query: Sorting the usersAndGroups list");
        Collections.sort(usersAndGroups, SecurityPrincipal.NAME_COMPARATOR);

        if (log.isTraceEnabled()) {
            log.trace("AD Query: executeQuery processed result = {}", new Object[]{usersAndGroups.toString()});
        }

        // hasMore reflects the last pass only.
        return hasMore;
    }

    /**
     * Unlike executeQuery, this runs a single query with no re-query loop. domainInfo is
     * dereferenced for its base DN, so it must not be null here.
     */
    @Override
    protected List<ADContainerPO> findADContainers(
        final String filter,
        final String baseDn,
        final String searchBase,
        final SearchScope searchScope,
        final VDIContext vdiContext,
        final int maxEntriesToReturn,
        final String[] attributes,
        final DomainInfo domainInfo) throws DirectoryQueryException
    {
        assert vdiContext != null;

        logADQueryInfo(filter, baseDn, vdiContext, maxEntriesToReturn, attributes);

        AdAdapter adAdapter = AdAdapter.getAdAdapter(domainInfo);
        int maxPlus = (maxEntriesToReturn > 0) ? (2 * maxEntriesToReturn + 1) : 0; // allow for 1 item to detect if there is more data to follow

        List<Map<String, List<String>>> results = adAdapter.queryDirectory(
            vdiContext,
            searchBase,
            filter,
            baseDn,
            attributes,
            maxPlus,
            searchScope, domainInfo);

        return postProcessADContainers(results, domainInfo.getBaseDn());
    }

    /**
     * Function to fetch list of users & groups matching a specified criteria via LDAP query.
     *
     * @param    query          Query Object containing search parameters.
     * @param    usersAndGroups List object that this function must fill up with results.
     * @param    vdiContext     User context.
     * @return   true if there was more data to return but result was chopped off because of MaxPrincipalsToReturn.
     *
     * @throws   DirectoryQueryException
     */
    @Override
    public boolean QueryDirectory(DirectoryQueryParams query,
                                  List<SecurityPrincipal> usersAndGroups,
                                  VDIContext vdiContext)
                                  throws DirectoryQueryException
    {
        // The adapter used to escape filter values is chosen from query.getLocation() before the
        // locations list is consulted.
        assert(query != null);

        String baseDn;
        String location = query.getLocation();
        //build filter based on location, set
        String filter = buildFilter(query, AdAdapter.getAdAdapterByNetbiosOrDnsName(location));

        if (filter == null)
            return false;

        DomainInfo selectedDomainInfo = null;
        List<SecurityPrincipal> savedUsersAndGroups = null;

        // More than one location hands the whole search to multiDomainSearch, which builds a
        // filter per domain. Exactly one location replaces the single location value.
        if((query.getLocations() != null) && (query.getLocations().size() > 0)) {
            if (query.getLocations().size() != 1) {
                return multiDomainSearch(query, usersAndGroups, vdiContext);
            }
            // else fall through to single domain search below
            location = query.getLocations().iterator().next();
        }

        // With no location, the Global Catalog ("GC:") is searched into a temporary list. The
        // caller's list is kept aside so that only entries from known domains are copied into it
        // afterwards.
        if (Utility.isBlank(location))
        {
            log.debug("No domain information found, only CS domain forest will be queried");
            baseDn = "GC:";
            savedUsersAndGroups = usersAndGroups;
            usersAndGroups = new ArrayList<>();
        }
        else
        {
            selectedDomainInfo = getDomainInfoByDnsName(location);
            baseDn = getDomainBaseDnByDomainInfo(selectedDomainInfo);
        }

        boolean hasMore = executeQuery(
            filter,
            baseDn,
            SearchScope.SUBTREE,
            usersAndGroups,
            vdiContext,
            query.getMaxPrincipalsToReturn(),
            AD_QUERY_ATTRIBUTES_FULL, selectedDomainInfo);

        // Domain names are compared in lower case. hasMore still comes from the unfiltered Global
        // Catalog pass, and the entries copied from the sorted temporary list keep their sorted
        // order.
        if(baseDn != null && baseDn.equals("GC:")){
            // List of all known domains
            Collection<DomainInfo> domainInfoList = getKnownDomains();
            List<String> domainList = new ArrayList<>();

            for(DomainInfo domainInfo : domainInfoList){
                domainList.add(domainInfo.getDnsName().toLowerCase());
            }

            // Global Catalog may have information for domains that are not known to us.
            // Filter out those domains here
            if(savedUsersAndGroups != null){
                for(SecurityPrincipal userOrGroup : usersAndGroups){
                    if(domainList.contains(userOrGroup.getDomain().toLowerCase())){
                        savedUsersAndGroups.add(userOrGroup);
                    }
                }
            }
        }

        return hasMore;
    }

    /**
     * Locations that do not resolve to a DomainInfo are skipped, and the Set removes duplicates
     * according to DomainInfo equality. Each domain gets its own adapter-escaped filter and its
     * own maxPrincipalsToReturn, so the combined list can hold up to that many entries per domain.
     * Because executeQuery re-sorts the shared list on each call, the final list is sorted. A
     * failure in one domain is logged at debug level and does not stop the others, and hasMore is
     * the OR of all domains.
     */
    private boolean multiDomainSearch(
        DirectoryQueryParams query,
        List<SecurityPrincipal> usersAndGroups,
        VDIContext vdiContext) throws DirectoryQueryException
    {
        Set<DomainInfo> selectedDomainInfos = new HashSet<>();
        for (String location : query.getLocations()) {
            DomainInfo info = getDomainInfoByDnsName(location);
            if (info != null) {
                selectedDomainInfos.add(info);
            }
        }

        boolean hasMoreOverAll = false;
        for (DomainInfo domainInfo : selectedDomainInfos) {
            String baseDn = getDomainBaseDnByDomainInfo(domainInfo);
            String filter = buildFilter(query, AdAdapter.getAdAdapter(domainInfo));
            try {
                boolean hasMore = executeQuery(
                        filter,
                        baseDn,
                        SearchScope.SUBTREE,
                        usersAndGroups,
                        vdiContext,
                        query.getMaxPrincipalsToReturn(),
                        AD_QUERY_ATTRIBUTES_FULL, domainInfo);

                if (hasMore) {
                    hasMoreOverAll = true;
                }
            }
            catch (Exception e) {
                log.debug("failed to search user or group in basedn : " + baseDn, e);
            }
        }

        return hasMoreOverAll;
    }

    /**
     * Known domains come from the shared DomainInfoCache singleton rather than from any state in
     * this class.
     */
    @Override
    public List<DomainInfo> getKnownDomains() {
       return  DomainInfoCache.getInstance().getAllDomains();
    }

    /**
     * The SID is matched in its LDAP filter form. IDs longer than 20 characters are resolved to
     * their domain; shorter ones, such as the 12-character "S-1-5-32-544", are looked up under
     * "LDAP:" with a null domainInfo. A maximum of 0 means the query is unlimited. Exactly one
     * match is returned; no match or several matches return null.
     */
    @Override
    public SecurityPrincipal getPrincipalById(String id, VDIContext vdiContext)
        throws DirectoryQueryException
    {
        assert id != null;
        String hexString = Utility.convertSidToLdapFilterForm(id);
        if(log.isDebugEnabled())
        {
            log.debug("getPrincipalById: id = " + id + ", LDAP String = " + hexString);
        }
        String filter = (new StringBuilder("(&(|(objectCategory=user)(objectCategory=group))(objectSid=")
            .append(hexString).append("))")).toString();

        String baseDn = null;
        DomainInfo domainInfo = null;
        if(id.length() > 20)
        {
            domainInfo = getDomainInfoByUserSid(id);
            baseDn = getDomainBaseDn(domainInfo);
        }
        else
        {
            // Lets attempt to look up in the default domain for the
            // principal with Well-Known SID
            baseDn =  "LDAP:";
            log.warn("AdminUI: Requested information about user/group with a well-known SID " +
                id + ", looking up in a default domain.");
        }

        List<SecurityPrincipal> usersAndGroups = new ArrayList<>();
        executeQuery(
            filter,
            baseDn,
            SearchScope.SUBTREE,
            usersAndGroups,
            vdiContext,
            0,
            AD_QUERY_ATTRIBUTES_FULL, domainInfo);

        if (usersAndGroups.isEmpty())
        {
            return null;
        }
        else if (usersAndGroups.size() > 1)
        {
            // this is not a likely scenario
            log.error("Too many objects returned when searching by SID from baseADQuery.");
            return null;
        }
        else
        {
            return usersAndGroups.get(0);
        }
    }

    /**
     * Retrieves a list of Group GUIDs that an object belongs to.
     *
     * @param id      SID of the object
     * @param vdiCtx  User context.
     * @return GUIDs of the groups, or null if the object was not found
     * @throws DirectoryQueryException
     */
    @Override
    public String[] getGuidsOfBelongsToList(
        String id,
        VDIContext vdiCtx) throws DirectoryQueryException
    {
        SecurityPrincipal principal = getPrincipalById(id, vdiCtx);
        if (principal == null)
        {
            log.warn("Failed to retrieve child security principal with SID = {}", new Object[]{id});
            return null;
        }
        // The domain and adapter are chosen from the SID AD returned for the principal, not from
        // the id that was passed in.
        DomainInfo di = getDomainInfoByUserSid(principal.getObjectSid());
        AdAdapter adAdapter = AdAdapter.getAdAdapter(di);

        return adAdapter.getGroupGuids(principal, vdiCtx, di);
    }

    /**
     * The adapter's getGroupSids is tried first. If it fails and the adapter is a
     * NoTrustAdAdapter, the exception is rethrown to the caller. Otherwise the method falls back
     * to one LDAP query for objects whose member attribute holds the principal's DN, which finds
     * only direct memberships.
     */
    @Override
    public List<String> getBelongsToList(String id, boolean includeThisNode, VDIContext vdiContext)
            throws DirectoryQueryException {
        SecurityPrincipal principal = getPrincipalById(id, vdiContext);
        if (principal == null) {
            log.warn("Failed to retrieve child security principal with SID = " + id);
            return null;
        }

        // Retrieve the DomainInfo and AdAdapter for the User SID
        // in the ID parameter
        DomainInfo di = getDomainInfoByUserSid(principal.getObjectSid());
        AdAdapter adAdapter = AdAdapter.getAdAdapter(di);

        try {
            return adAdapter.getGroupSids(principal, includeThisNode, vdiContext, di);
        } catch(DirectoryQueryException dqe) {
            if(adAdapter instanceof NoTrustAdAdapter)
            {
                // For a one-way or untrusted domain scenario
                // we need the exception to indicate to the caller
                // what the error is
                log.error("getGroupSids failed for SID = " + id + ", Exception = " + dqe.getMessage());
                throw dqe;
            }
            else
            {
                // Fall back to a direct LDAP membership query below
                log.warn("getGroupSids failed. Nested groups might not work with SID = " + id);
            }
            StringBuilder primaryGroupFilter = new StringBuilder();
            // The primary group is not listed in member, so its SID is rebuilt from the domain SID
            // plus the RID; for example, "S-1-5-21-1-2-3" with 513 gives "S-1-5-21-1-2-3-513".
            // This is done only when the RID, the SID and the domain are all known.
            if(principal.getPrimaryGroupID() != null && principal.getObjectSid() != null && di != null) {
                String groupSid = di.getDomainSID() + "-" + principal.getPrimaryGroupID();
                primaryGroupFilter.append("(objectSid=").append(Utility.convertSidToLdapFilterForm(groupSid)).append(")");
            }

            // The member DN and the optional primary-group SID are ORed, and the result is
            // restricted to users and groups.
            String filter = (new StringBuilder("(&(|(objectCategory=user)(objectCategory=group))(|(member="))
                .append(adAdapter.escapeLdapFilter(principal.getDistinguishedName())).append(")").append(primaryGroupFilter).append("))").toString();
            // search for membership in the objects domain.
            String baseDn = getLDAPDomainBaseDn(di);
            List<SecurityPrincipal> usersAndGroups = new ArrayList<>();

            executeQuery(
                filter,
                baseDn,
                SearchScope.SUBTREE,
                usersAndGroups,
                vdiContext,
                0,
                AD_QUERY_ATTRIBUTES_FULL, di);

            List<String> groupSids = new ArrayList<>();
            for(SecurityPrincipal groupPrincipal : usersAndGroups)
            {
                groupSids.add(groupPrincipal.getObjectSid());
            }

            // The principal's own SID is appended last, after the group SIDs from the query.
            if (includeThisNode)
            {
                groupSids.add(principal.getObjectSid());
            }
            return groupSids;
        }
    }

    @Override
    public List<SecurityPrincipal> getMemberList(String id, boolean includeThisNode, VDIContext vdiContext)
            throws DirectoryQueryException {
        SecurityPrincipal principal = getPrincipalById(id, vdiContext);
        if (principal == null) {
            log.warn("Failed to retrieve parent security principal with SID = " + id);
            return null;
        }

        // Members whose primaryGroupID equals this group's RID, the last dash-separated part of
        // its SID, are not listed in memberOf, so they are ORed in. For example,
        // "S-1-5-21-1-2-3-513" adds "(primaryGroupID=513)". SIDs with three or fewer parts add
        // nothing.
        StringBuilder primaryGroupFilter = new StringBuilder();
        if(!Utility.isBlank(principal.getObjectSid())) {
            String[] parts = principal.getObjectSid().split("-");
            if(parts.length > 3) {
                primaryGroupFilter.append("(primaryGroupID=").append(parts[parts.length - 1]).append(")");
            }
        }

        // Unlike getBelongsToList, the domain here is resolved from the id that was passed in.
        DomainInfo domainInfo = getDomainInfoByUserSid(id);
        AdAdapter adAdapter = AdAdapter.getAdAdapter(domainInfo);
        String filter = (new StringBuilder("(&(|(objectCategory=user)(objectCategory=group))(|(memberOf="))
            .append(adAdapter.escapeLdapFilter(principal.getDistinguishedName())).append(")").append(primaryGroupFilter).append("))").toString();

        String baseDn = getLDAPDomainBaseDn(domainInfo);
        List<SecurityPrincipal> usersAndGroups = new ArrayList<>();

        // Minimal attributes are requested here, so the returned principals carry fewer fields
        // than those built from full queries.
        executeQuery(
            filter,
            baseDn,
            SearchScope.SUBTREE,
            usersAndGroups,
            vdiContext,
            0,
            AD_QUERY_ATTRIBUTES_MINIMAL, domainInfo);

        if (includeThisNode)
        {
            // The parent is appended after executeQuery has sorted the list, so it sits at the end
            // rather than in name order.
            usersAndGroups.add(principal);
        }
        return usersAndGroups;
    }
}
