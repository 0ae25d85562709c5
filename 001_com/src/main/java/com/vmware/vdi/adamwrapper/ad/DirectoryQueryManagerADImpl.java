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
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/*
 * Queries Active Directory and converts the results into security principals.
 */
public final class DirectoryQueryManagerADImpl implements DirectoryQueryManager {

    private static final Logger log = Logger
            .getLogger(DirectoryQueryManagerADImpl.class);
    private static List<DomainInfo> domainList = null;
    private static final String DOMAIN_FILTER =
        "(objectCategory=domain)";
    private static final String COMPUTER_FILTER = "(objectCategory=computer)";
    private static final String CONTAINER_FILTER =
            "(|(objectClass=Container)(objectClass=organizationalUnit))";
    
    private static final int SYSTEM_CREATED_GROUP_FLAG = 0x00000001;
    private static final int GLOBAL_GROUP_FLAG         = 0x00000002;
    private static final int DOMAIN_LOCAL_GROUP_FLAG   = 0x00000004;
    private static final int UNIVERSAL_GROUP_FLAG      = 0x00000008;
    private static final int SECURITY_GROUP_FLAG       = 0x80000000;

    protected DirectoryQueryManagerADImpl() {
    }
    
    private static String buildFilter(DirectoryQueryParams query) {
        String matchUsersGroups;
        if (query.isMatchUsers() && query.isMatchGroups()) {
            matchUsersGroups =
                "(|(&(objectCategory=user)(objectClass=user))" +
                "(&(objectCategory=group)(objectClass=group)))";
        } else if (query.isMatchUsers()) {
            matchUsersGroups = "(objectCategory=user)(objectClass=user)";
        } else if (query.isMatchGroups()) {
            matchUsersGroups = "(objectCategory=group)(objectClass=group)";
        } else {
            return null;
        }

        String descMatch = query.getDescriptionMatch();
        String nameMatch = query.getNameMatch();

        StringBuilder matchNameDescription = new StringBuilder();
        if (!Utility.isBlank(descMatch)) {
            matchNameDescription.append("(description=")
                    .append(query.isDescriptionMatchContains() ? "*" : "")
                    .append(Utility.escapeLdapFilter(descMatch))
                    .append(query.isDescriptionMatchPartial() ? "*" : "")
                    .append(")");
        }
        if (!Utility.isBlank(nameMatch)) {
            StringBuffer substr = new StringBuffer()
                    .append(query.isNameMatchContains() ? "*" : "")
                    .append(Utility.escapeLdapFilter(nameMatch))
                    .append(query.isNameMatchPartial() ? "*" : "");
            matchNameDescription.append("(|(cn=").append(substr)
                    .append(")(sAMAccountName=").append(substr).append("))");
        }
        String phoneMatch = query.getPhoneMatch();
        StringBuilder matchPhoneNumber = new StringBuilder();
        if (!Utility.isBlank(phoneMatch)) {
            matchPhoneNumber.append("(telephoneNumber=")
                    .append(query.isPhoneMatchContains() ? "*" : "")
                    .append(Utility.escapeLdapFilter(phoneMatch))
                    .append(query.isPhoneMatchPartial() ? "*" : "")
                    .append(")");
        }
        String emailMatch = query.getEmailMatch();
        StringBuilder matchEmail = new StringBuilder();
        if (!Utility.isBlank(emailMatch)) {
            matchEmail.append("(mail=")
                    .append(query.isEmailMatchContains() ? "*" : "")
                    .append(Utility.escapeLdapFilter(emailMatch))
                    .append(query.isEmailMatchPartial() ? "*" : "")
                    .append(")");
        }
        String memberMatch = query.getMemberMatch();
        StringBuilder matchMember = new StringBuilder();
        if (!Utility.isBlank(memberMatch)) {
            matchMember.append("(member=")
                    .append(query.isMemberMatchContains() ? "*" : "")
                    .append(Utility.escapeLdapFilter(memberMatch))
                    .append(query.isMemberMatchPartial() ? "*" : "")
                    .append(")");
        }
        String upnMatch = query.getUpnMatch();
        StringBuilder matchUpn = new StringBuilder();
        if (!Utility.isBlank(upnMatch)) {
            matchUpn.append("(userPrincipalName=")
                    .append(query.isUpnMatchContains() ? "*" : "")
                    .append(Utility.escapeLdapFilter(upnMatch))
                    .append(query.isUpnMatchPartial() ? "*" : "")
                    .append(")");
        }


        // With no other criteria given, match every object that has a CN
        if (matchNameDescription.length() == 0
                && matchPhoneNumber.length() == 0
                && matchEmail.length() == 0
                && matchMember.length() == 0
                && matchUpn.length() == 0)
          matchNameDescription.append("(cn=*)");

        String filter = new StringBuilder("(&")
            .append(matchUsersGroups)
            .append(matchNameDescription)
            .append(matchPhoneNumber)
            .append(query.isEmailOrUpn() ? "(|" : "")
            .append(matchEmail)
            .append(matchUpn)
            .append(query.isEmailOrUpn() ? ")" : "")
            .append(matchMember)
            .append(")")
            .toString();
        log.debug("FILTER: " + filter);
        return filter;
    }

    
    private static String getVal(Map<String, List<String>> entry, String key) {
        List<String> list = entry.get(key);
        return list == null ? null : list.get(0);
    }

    /*
     * Check the group type attribute value and return true if the group is
     * suitable for an entitlement. A group is kept only if it is a security
     * group with global or universal scope, or a domainLocal group in the
     * broker's domain that is system-created or in a native-mode domain.
     */
    private static boolean isGroupEntitleable(String sGroupType,
            String domain,
            String brokerPrimaryDomain,
            String groupName) {
        boolean keepGroup = true;
        int groupType = 0;
        try {
            groupType = Integer.parseInt(sGroupType);
        } catch (NumberFormatException e) {
            log.error("Bad group type value " + sGroupType);
        }
        if (groupType != 0) {
            boolean isSystem = (groupType & SYSTEM_CREATED_GROUP_FLAG) != 0;
            boolean isSecurity = (groupType & SECURITY_GROUP_FLAG) != 0;
            boolean isDomainLocal = (groupType & DOMAIN_LOCAL_GROUP_FLAG) != 0;
            boolean isGlobal = (groupType & GLOBAL_GROUP_FLAG) != 0;
            boolean isUniversal = (groupType & UNIVERSAL_GROUP_FLAG) != 0;
            boolean isInLocalDomain = domain.equalsIgnoreCase(brokerPrimaryDomain);
            boolean isPrimaryDomainMixedMode = true;
            try {
                isPrimaryDomainMixedMode = WinAuthUtils.isMixedModeDomain();
            } catch (WinAuthException e) {
                log.warn("Cannot determine primary domain mixed/native mode", e);
            }
            
            keepGroup = isSecurity && (
                    (isDomainLocal && isInLocalDomain &&
                            (isSystem || !isPrimaryDomainMixedMode)) ||
                    isGlobal ||
                    isUniversal);
            
            if (log.isDebugEnabled()) {
                StringBuffer gr = new StringBuffer("Group \"")
                    .append(domain).append('/').append(groupName).append("\" type (")
                    .append(groupType).append(") ")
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


    // Process results of an AD query and convert them to a list of
    // SecurityPrincipal instances. If domainInfo is not null, entries
    // from other domains are skipped; otherwise entries from any domain
    // are allowed.
    private static boolean processQueryResults(
            List<Map<String, List<String>>> results,
            List<SecurityPrincipal> usersAndGroups,
            int maxPrincipalsToReturn,
            DomainInfo domainInfo) throws DirectoryQueryException {
        int count = 0;
        boolean hasMore = false;
        String brokerPrimaryDomain = WinAuthUtils.getPrimaryDomainDnsName();
        String requiredDomain = domainInfo == null ? null : domainInfo.getDnsName();
        
        for (Map<String, List<String>> entry : results) {
            if (maxPrincipalsToReturn > 0 && count >= maxPrincipalsToReturn) {
                hasMore = true; // more results are not processed, but exist
                break; // the collection contains as many entries as requested
            }

            boolean isGroup = false;
            List<String> classes = entry.get("objectClass");
            if (classes == null) {
                if (log.isDebugEnabled())
                    log.debug("Null object class returned for dn = " + entry.get("distinguishedName"));
                continue;
            }

            if (classes.contains("user")) {
                isGroup = false;
            } else if (classes.contains("group")) {
                isGroup = true;
            } else if (classes.contains("domain")) {
                // Domain objects are processed like the others
            } else if (classes.contains("container") ||
                    classes.contains("organizationalUnit")) {
                // Containers are processed like the others
            } else {
                String msg = "Unidentified object class " + classes.toString() +
                        " returned for cn = " + entry.get("cn");
                log.debug(msg);
                continue;
            }

            boolean disabled = false;
            boolean initialized = true;

            String loginName = getVal(entry, "sAMAccountName");

            String cn = getVal(entry, "cn");
            if (cn == null) {
                if (log.isTraceEnabled())
                    log.trace("No CN attribute for object \"" + getVal(entry, "distinguishedName") + "\"");
                cn = getVal(entry, "canonicalName");
                if (cn != null) {
                    cn = cn.substring(cn.lastIndexOf("/") + 1);
                }
            }
            if (cn == null) {
                if (log.isDebugEnabled())
                    log.debug("Cannot find CN/canonicalName attribute for the object " + entry);
                // Skip objects with no names
                continue;
            }

            // Compute domain, folder and canonical name from the DN
            String dn = getVal(entry, "distinguishedName");
            String inFolder = null;
            String displayName = null;
            String domain = null;
            String computedCanonicalName = null;
            if (dn != null) {
                String[] parts = Utility.splitByUnescapedComma(dn);
                if (parts.length > 1) {
                    StringBuffer sb = new StringBuffer();
                    int lastDc;
                    for (lastDc = parts.length - 1; 
                            lastDc >= 0 && parts[lastDc].toLowerCase().startsWith("dc="); 
                            lastDc --)
                        ;
                    lastDc++;
                    // At that point all DCs happen to be between parts[lastDc]
                    // and parts[parts.length - 1].

                    int beginDomain = lastDc;
                    boolean first = true;
                    for (; lastDc < parts.length; lastDc++) {
                        if (first) 
                            first = false;
                        else
                            sb.append('.');
                        sb.append(parts[lastDc].substring(3));
                    }
                    domain = sb.toString();
                    // Discard the object if it is not in the required domain
                    if (requiredDomain != null &&
                            !requiredDomain.equalsIgnoreCase(domain))
                        continue;
                    for (int i = beginDomain - 1; i > 0; i--) {
                        sb.append('/');
                        sb.append(parts[i].substring(3));
                    }
                    inFolder = sb.toString();
                    if (beginDomain == 0) {
                        computedCanonicalName = inFolder + "/";
                        displayName = computedCanonicalName;
                    } else {
                    	computedCanonicalName = sb.append('/')
                                .append(cn.replace("/","\\/"))
                                .toString();
                        displayName = new StringBuilder(domain).append('\\')
                                .append(loginName).toString();
                    }
                }
            }

            // Prefer the canonicalName attribute returned from the directory
            // over the values computed above when they differ.
            String canonicalName = getVal(entry, "canonicalName");
            if (canonicalName != null && !canonicalName.equals(computedCanonicalName)) {
                log.debug("Computed canonicalName \"" + computedCanonicalName +
                            "\" is different from AD attribute \"" + canonicalName +
                            "\" for DN = \"" + dn + "\"");
                int lastBS = canonicalName.lastIndexOf('/');
                int firstBS = canonicalName.indexOf('/');
                if (lastBS > 0) {
                    inFolder = canonicalName.substring(0, lastBS);
                }
                if (firstBS > 0) {
                    domain = canonicalName.substring(0, firstBS);
                }
                if (domain != null && loginName != null) {
                    displayName = new StringBuilder(domain).append('\\')
		    .append(loginName).toString();
                }
            }

            if (isGroup) {
                // The groupType attribute is interpreted as a bit mask
                String sGroupType = getVal(entry, "groupType");

                boolean keepGroup = isGroupEntitleable(sGroupType, domain,
                        brokerPrimaryDomain, cn);
                if (!keepGroup) {
                    continue;
                }
            }

            SecurityPrincipal principal = new SecurityPrincipal(
                    cn, // name
                    getVal(entry, "mail"), // email
                    getVal(entry, "description"), // description
                    inFolder, // inFolder
                    getVal(entry, "objectSid"), // objectSid
                    getVal(entry, "givenName"), // firstName
                    getVal(entry, "sn"), // lastName
                    disabled, // disabled
                    displayName, // displayName
                    domain, // domain
                    isGroup, // isGroup
                    loginName, // loginName
                    dn, // distinguishedName
                    getVal(entry, "telephoneNumber"), // phone
                    isGroup ? null : getVal(entry, "userPrincipalName"), // upn
                    getVal(entry, "displayName"), // displayName attribute
                    initialized //initialized 
            );
            String sPrimaryGroupID = getVal(entry, "primaryGroupID");
            Integer primaryGroupID = null;
            if (!Utility.isBlank(sPrimaryGroupID)) {
                try {
                    primaryGroupID = Integer.parseInt(sPrimaryGroupID);
                } catch (NumberFormatException e) {
                    log.warn("Unexpected value " + sPrimaryGroupID +
                            " in the primaryGroupId for " + dn);
                }
            }
            principal.setPrimaryGroupID(primaryGroupID);

            usersAndGroups.add(principal);
            count++;
        }

        // Sort entries to return them in an ordered sequence
        Collections.sort(usersAndGroups, SecurityPrincipal.NAME_COMPARATOR);

        return hasMore;
    }

    private static final String[] AD_QUERY_ATTRIBUTES_FULL = { "cn", "mail",
            "description", "canonicalName", "objectSid", "givenName", "sn",
            "objectClass", "sAMAccountName", "distinguishedName",
            "telephoneNumber", "groupType", "primaryGroupID",
            "userPrincipalName", "displayName" };

    private static final String[] AD_QUERY_ATTRIBUTES_MINIMAL = { "cn",
             "objectSid", "objectClass" };

    private static final String[] AD_QUERY_ATTRIBUTES_OU = { "cn",
             "canonicalName", "distinguishedName", "objectClass" };

    private static boolean executeQuery(String filter,
            String baseDn,
            WinAuthADUtils.SearchScope searchScope,
            List<SecurityPrincipal> usersAndGroups,
            VDIContext vdiContext,
            int maxPrincipalsToReturn,
            String[] attributes) throws DirectoryQueryException {
        return executeQuery(filter, baseDn, searchScope, usersAndGroups,
                vdiContext, maxPrincipalsToReturn, attributes, null);
    }

    private static boolean executeQuery(String filter,
        String baseDn,
        WinAuthADUtils.SearchScope searchScope,
        List<SecurityPrincipal> usersAndGroups,
        VDIContext vdiContext,
        int maxPrincipalsToReturn,
        String[] attributes,
        DomainInfo domainInfo) throws DirectoryQueryException {
        assert vdiContext != null;

        if (log.isDebugEnabled()) {
            try {
                log.debug("AD query: filter = " + filter);
                log.debug("AD query: baseDn = " + baseDn);
                log.debug("AD query: user = " +
                        vdiContext.getUserContext().toString());
                log.debug("AD query: userSIDs = " +
                        vdiContext.getUserContext().getUserSIDs().toString());
                log.debug("AD query: maxPrincipalsToReturn = " +
                        maxPrincipalsToReturn);
            } catch (Exception e) {
                log.debug("Error while printing AD query debug information", e);
                log.warn("AD query: unable to log debug information: " +
                        e.getMessage());
            }
        }

        // Ask for twice the requested number plus one, since some entries
        // may be filtered out while processing the results. No more than
        // maxPrincipalsToReturn objects are returned anyway; 0 means no limit.
        int maxPlus = maxPrincipalsToReturn > 0 ?
                maxPrincipalsToReturn * 2 + 1 : 0;
        BaseADQuery baseADQuery = new BaseADQuery(vdiContext,
                    filter,
                    baseDn,
                    attributes,
                    maxPlus,
                    searchScope);

        try {
            DomainAuthManager.retryWinAuthOperation(vdiContext, baseADQuery);
        } catch (WinAuthException e) {
            String error = "AD Query: error executing LDAP AD Query. "
                    + e.getMessage();
            log.error(error);
            throw new DirectoryQueryException(error, e);
        }

        List<Map<String, List<String>>> ret = baseADQuery.getResult();
        if (ret == null) {
            String error = "Null result from baseADQuery()";
            log.warn(error);
            throw new DirectoryQueryException(error);
        }

        log.debug("AD Query: returned " + ret.size() + " items");

        boolean hasMore = processQueryResults(ret, usersAndGroups, maxPrincipalsToReturn, domainInfo);

        if (usersAndGroups != null && log.isDebugEnabled()) {
            log.debug("AD Query: executeQuery processed result = " + usersAndGroups.toString());
        }

        return hasMore;
    }


    /*
     * Perform directory query according to the specified parameters
     * The result is sorted by name
     */
    @Override
    public boolean QueryDirectory(DirectoryQueryParams query, List<SecurityPrincipal> usersAndGroups, VDIContext vdiContext) throws DirectoryQueryException {
        assert query != null;
        String filter = buildFilter(query);
        if (filter == null) {
            return false; // Nothing to search for
        }

        String location = query.getLocation();
        String baseDn;
        DomainInfo selectedDomainInfo = null;
        List<SecurityPrincipal> savedUsersAndGroups = null;
        if (Utility.isBlank(location)) {
            // No location: search the Global Catalog
            baseDn = "GC:";

            // Collect into a temporary list; only results from known
            // domains are copied to the caller's list below.
            savedUsersAndGroups = usersAndGroups;
            usersAndGroups = new ArrayList<SecurityPrincipal>();
        } else {
            selectedDomainInfo = getDomainInfoByDnsName(location);
            baseDn = getDomainBaseDnByDomainInfo(selectedDomainInfo);
        }
        boolean hasMore = executeQuery(filter, baseDn,
                WinAuthADUtils.SearchScope.SUBTREE, usersAndGroups, vdiContext,
                query.getMaxPrincipalsToReturn(), AD_QUERY_ATTRIBUTES_FULL, selectedDomainInfo);

        // Keep only results from known domains
        if (baseDn!= null && baseDn.equals("GC:")) {
            List<DomainInfo> domainInfoList = getKnownDomains();
            List<String> domainList = new ArrayList<String>();
            for (DomainInfo domainInfo : domainInfoList) {
                domainList.add(domainInfo.getDnsName().toLowerCase());
            }

            if (savedUsersAndGroups != null) {
                for (SecurityPrincipal userOrGroup : usersAndGroups) {
                    if (domainList.contains(userOrGroup.getDomain().toLowerCase())) {
                        savedUsersAndGroups.add(userOrGroup);
                    }
                }
            }
        }

        return hasMore;
    }

    /*
     * Return container tree for specific domain for admin UI
     */
    @Override
    public ADContainer getContainerTree(VDIContext vdiContext, String domainName)
            throws DirectoryQueryException {

        ADContainer cTree = null;

        String baseDn = getDomainBaseDnByDnsName(domainName);
        if (baseDn.equalsIgnoreCase("GC:"))
            throw new DirectoryQueryException(
                    "Cannot get domain information for " + domainName);
        String topDn = baseDn.substring(baseDn.lastIndexOf("/") + 1);
        cTree = new ADContainer("", topDn);

        List<SecurityPrincipal> containers = new ArrayList<SecurityPrincipal>();
        executeQuery(CONTAINER_FILTER, baseDn,
                WinAuthADUtils.SearchScope.SUBTREE, containers, vdiContext,
                0, AD_QUERY_ATTRIBUTES_OU);
        for (SecurityPrincipal container : containers) {
            // Take only those containers that belong to the requested domain
            if (container.getDomain().equalsIgnoreCase(domainName)) {
                cTree.addADContainer(container.getDistinguishedName());
            }
        }
        return cTree;
    }

    private String normalize(String value) {
        value = value.replace("\\", "\\5c");
        value = value.replace("*", "\\2a");
        value = value.replace("(", "\\28");
        value = value.replace(")", "\\29");
        value = value.replace("\u0000", "\\00");
        value = value.replace("/", "\\2f");
        return value;
    }

    @Override
    public boolean validateContainer(VDIContext vdiContext, String domainName,
            String containerRDN) throws DirectoryQueryException {
        String baseDn = getDomainBaseDnByDnsName(domainName);
        if (baseDn.equalsIgnoreCase("GC:"))
            throw new DirectoryQueryException(
                    "Cannot get domain information for " + domainName);
        int splitIdx = baseDn.lastIndexOf("/") + 1;
        String filter = String.format("(&(distinguishedName=%s,%s)%s)",
                normalize(containerRDN), baseDn.substring(splitIdx),
                CONTAINER_FILTER);

        List<SecurityPrincipal> containers = new ArrayList<SecurityPrincipal>();
        executeQuery(filter, baseDn, WinAuthADUtils.SearchScope.SUBTREE,
                containers, vdiContext, 0, AD_QUERY_ATTRIBUTES_OU);
        return containers.size() == 1;
    }

    private static Map<String, String> stripNT4Domains(Map<String, String> nbtToDns) {
        Map<String, String> newMap = new HashMap<String, String>();
        for (String nbtName : nbtToDns.keySet()) {
            String dnsName = nbtToDns.get(nbtName);
            if (!Utility.isBlank(dnsName)) {
                newMap.put(nbtName, dnsName);
            }
        }
        return Collections.unmodifiableMap(newMap);
    }
    
    private static synchronized void addDomains(List<DomainInfo> _domainList, 
            List<String> dnsNames, boolean inMyForest) {

        Map<String, String> nbtToDns = stripNT4Domains(WinAuthUtils.getNetbiosToDnsDomainNameMap());
        Map<String, String> dnsToNbt = Utility.inverseMap(nbtToDns);
        Map<String, String> nbtToSid = WinAuthUtils.getNetbiosNameToDomainSidMap();
        
        for (String dnsName : dnsNames) {
            String nbtName = dnsToNbt.get(dnsName);
            String domainSid = nbtToSid.get(nbtName);

            if (domainSid == null || nbtName == null) {
                // Not a trusted domain, skip it
                if (log.isTraceEnabled())
                    log.trace("Not a trusted domain: " + dnsName);
                continue;
            }
            
            String domainBaseDn = Utility.convertDomainDnsToBaseDn(dnsName);
            DomainInfo domainInfo = new DomainInfo(
                    domainBaseDn, dnsName, nbtName, domainSid, inMyForest);
            if (!_domainList.contains(domainInfo)) {
                log.debug("AdminUI: Adding " + dnsName + " to the domain location list.");
                _domainList.add(domainInfo);
            }
        }
    }

    public static synchronized List<DomainInfo> getKnownDomains() {
        log.debug("AdminUI: Getting domain list.");
        VDIContext ctx = null;
        List<DomainInfo> _domainList = new ArrayList<DomainInfo>();
            List<SecurityPrincipal> domains = new ArrayList<SecurityPrincipal>();

            try {
                ctx = VDIContextFactory.defaultVDIContextUnchecked();
                executeQuery(DOMAIN_FILTER, "GC:", WinAuthADUtils.SearchScope.SUBTREE,
                        domains, ctx, 0, AD_QUERY_ATTRIBUTES_FULL);
            } catch (DirectoryQueryException e) {
                log.error("Failed to query Global Catalog for the list of domains: " + e.getMessage());
            } finally {
                VDIContext.release(ctx);
                ctx = null;
            }
            List<String> dnsNames = new ArrayList<String>();
            for (SecurityPrincipal d : domains) {
                if (d.getDomain() == null) {
                    log.warn("Unknown domain " + d.toString());
                } else {
	            dnsNames.add(d.getDomain());
	        }
            }
            
            addDomains(_domainList, dnsNames, true);

            // Add the trusted domains known by NetBIOS-to-DNS name mapping
            // that were not returned by the Global Catalog query above.
            Map<String, String> nbtToDns = stripNT4Domains(WinAuthUtils.getNetbiosToDnsDomainNameMap());
            addDomains(_domainList, new ArrayList<String>(nbtToDns.values()), false);

            domainList = Collections.unmodifiableList(_domainList);

        log.debug("AdminUI: list of known domains: " + domainList.toString());
        return domainList;
    }
    
    private static SortedSet<String> getDnsDomains() {
        SortedSet<String> res = new TreeSet<String>();
        List<DomainInfo> knownDomains = getKnownDomains();
        for (DomainInfo di : knownDomains) {
            res.add(di.getDnsName());
        }
        return res;
    }
    
    /*
     * Return list of locations that can be searched
     */
    @Override
    public List<String> getLocationList(VDIContext vdiContext) throws DirectoryQueryException {
        List<String> locations = new ArrayList<String>();
        locations.addAll(getDnsDomains());
        return locations;
    }

    private static DomainInfo getDomainInfoByUserSid(String sid) {
        if (!Utility.isBlank(sid)) {
            int pos;
            // Find the last '-' separating the domain SID from the RID
            for (pos = sid.length() - 1; pos >= 0 && sid.charAt(pos) != '-';
                    --pos)
                ;
            if (pos > 0) {
                String domainSid = sid.substring(0, pos);
                for (DomainInfo di : getKnownDomains()) {
                    if (di.getDomainSID().equalsIgnoreCase(domainSid))
                        return di;
                }
            }
        }
        return null;
    }

    public static String getDomainBaseDnBySid(String sid) {
        DomainInfo domainInfo = getDomainInfoByUserSid(sid);
        if (domainInfo == null) {
            // work with Global Catalog, not specific LDAP domain
            log.debug("Cannot get domain base DN by SID " + sid);
            return "GC:";
        }
        return domainInfo.getFullBaseDn();
    }

    public static String getLDAPDomainBaseDnBySid(String sid) {
        DomainInfo domainInfo = getDomainInfoByUserSid(sid);
        if (domainInfo == null) {
            // work with Global Catalog, not specific LDAP domain
            log.debug("Cannot get domain base DN by SID " + sid);
            return "GC:";
        }
        return "LDAP://" + domainInfo.getBaseDn();
    }
    
    private static DomainInfo getDomainInfoByDnsName(String dnsName) {
        for (DomainInfo di : getKnownDomains()) {
            if (di.getDnsName().equalsIgnoreCase(dnsName) ||
                    dnsName.equalsIgnoreCase(di.getNetBiosName()))
                return di;
        }
        log.warn("Cannot get domain information by DNS domain name " + dnsName);
        return null;
    }

    public static DomainInfo getDomainInfoByNetbiosOrDnsName(String domainName) {
        for (DomainInfo di : getKnownDomains()) {
            if (di.getDnsName().equalsIgnoreCase(domainName) ||
                    di.getNetBiosName().equalsIgnoreCase(domainName))
                return di;
        }
        return null;
    }

    private static String getDomainBaseDnByDnsName(String location) {
        return getDomainBaseDnByDomainInfo(getDomainInfoByDnsName(location));
    }

    private static String getDomainBaseDnByDomainInfo(DomainInfo domainInfo) {
        return domainInfo == null ? "GC:" : domainInfo.getFullBaseDn();
    }

    /*
     * Return principal corresponding to an ID (SID)
     */
    @Override
    public SecurityPrincipal getPrincipalById(String id, VDIContext vdiContext) throws DirectoryQueryException {
        assert id != null;

        String hexString = Utility.convertSidToLdapFilterForm(id);
        if (log.isDebugEnabled())
            log.debug("getPrincipalById: id = " + id + ", LDAP String = " + hexString);
        String filter = new StringBuilder("(&(|(objectCategory=user)(objectCategory=group))(objectSid=")
                .append(hexString)
                .append("))").toString();

        // Well-known (short) SIDs are looked up in the default domain
        String baseDn = null;
        if (id.length() > 20) {
            baseDn = getDomainBaseDnBySid(id);
        } else {
            baseDn = "LDAP:";
            log.warn("AdminUI: Requested information about user/group with a well-known SID " + id + ", looking up in a default domain.");
        }

        List<SecurityPrincipal> usersAndGroups = new ArrayList<SecurityPrincipal>();
        executeQuery(filter, baseDn,
                WinAuthADUtils.SearchScope.SUBTREE, usersAndGroups, vdiContext, 0, AD_QUERY_ATTRIBUTES_FULL);
        if (usersAndGroups.isEmpty()) {
            return null;
        } else if (usersAndGroups.size() > 1) {
            // The search shall return zero or a single principal, it is
            // matched by objectSid and they are unique, hence the error
            log.error("Too many objects returned when searching by SID from baseADQuery.");
            return null;
        } else {
            return usersAndGroups.get(0);
        }
    }

    /*
     * Retrieve the list of objectSids that the object specified by the 'id' parameter
     * directly or indirectly belongs to
     */
    @Override
    public List<String> getBelongsToList(String id, boolean includeThisNode, VDIContext vdiContext) throws DirectoryQueryException {
        SecurityPrincipal principal = getPrincipalById(id, vdiContext);
        if (principal == null) {
            log.warn("Failed to retrieve child security principal with SID = " + id);
            return null;
        }
        try {
            GetEntitlementGroups
                    getEntitlementGroups =
                    new GetEntitlementGroups(vdiContext, id,
                            includeThisNode, principal.isGroup());
            DomainAuthManager.retryWinAuthOperation(vdiContext, getEntitlementGroups);
            String[] arr = getEntitlementGroups.getResults();
            return Arrays.asList(arr);
        } catch (WinAuthException ae) {
            // Fallback: query the direct group memberships and the
            // primary group with an LDAP search instead.
            log.warn("getEntitlementGroups failed. Nested groups might not work with SID = " + id);
            StringBuilder primaryGroupFilter = new StringBuilder();
            if (principal.getPrimaryGroupID() != null
                    && principal.getObjectSid() != null) {
                DomainInfo di = getDomainInfoByUserSid(principal.getObjectSid());
                if (di != null) {
                    String groupSid = di.getDomainSID() + "-" + principal.getPrimaryGroupID();
                    primaryGroupFilter.append("(objectSid=")
                        .append(Utility.convertSidToLdapFilterForm(groupSid))
                        .append(")");
                }
            }
            String filter = new StringBuilder("(&(|(objectCategory=user)(objectCategory=group))(|(member=")
                    .append(Utility.escapeLdapFilter(principal.getDistinguishedName()))
                    .append(")")
                    .append(primaryGroupFilter)
                    .append("))").toString();
            String baseDn = getLDAPDomainBaseDnBySid(id);
            List<SecurityPrincipal> usersAndGroups = new ArrayList<SecurityPrincipal>();
            executeQuery(filter, baseDn,
                    WinAuthADUtils.SearchScope.SUBTREE, usersAndGroups, vdiContext, 0, AD_QUERY_ATTRIBUTES_FULL);
            List<String> groupSids = new ArrayList<String>();
            for (SecurityPrincipal groupPrincipal : usersAndGroups) {
                groupSids.add(groupPrincipal.getObjectSid());
            }
            if (includeThisNode) groupSids.add(principal.getObjectSid());
            return groupSids;
        }
    }

    /*
     * Retrieve the list of principals (users and groups) that are directly members of the object
     * specified by the 'id' parameter and include said object itself, if includeThisNode is true
     */
    @Override
    public List<SecurityPrincipal> getMemberList(String id, boolean includeThisNode, VDIContext vdiContext) throws DirectoryQueryException {
        SecurityPrincipal principal = getPrincipalById(id, vdiContext);
        if (principal == null) {
            log.warn("Failed to retrieve parent security principal with SID = " + id);
            return null;
        }
        StringBuilder primaryGroupFilter = new StringBuilder();
        if (! Utility.isBlank(principal.getObjectSid())) {
            String[] parts = principal.getObjectSid().split("-");
            if (parts.length > 3) {
                primaryGroupFilter.append("(primaryGroupID=")
                    .append(parts[parts.length - 1])
                    .append(")");
            }
        }
        String filter = new StringBuilder("(&(|(objectCategory=user)(objectCategory=group))(|(memberOf=")
                .append(Utility.escapeLdapFilter(principal.getDistinguishedName()))
                .append(")")
                .append(primaryGroupFilter)
                .append("))").toString();
        String baseDn = getLDAPDomainBaseDnBySid(id);
        List<SecurityPrincipal> usersAndGroups = new ArrayList<SecurityPrincipal>();
        executeQuery(filter, baseDn,
                WinAuthADUtils.SearchScope.SUBTREE, usersAndGroups, vdiContext, 0, AD_QUERY_ATTRIBUTES_MINIMAL);
        if (includeThisNode) usersAndGroups.add(principal);
        return usersAndGroups;
    }
}
