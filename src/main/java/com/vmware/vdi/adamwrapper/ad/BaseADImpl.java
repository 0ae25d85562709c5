package com.vmware.vdi.adamwrapper.ad;

import com.unboundid.ldap.sdk.Filter;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.ad.WinAuthADUtils;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.InvalidNameException;

/**
 * Base for directory query managers; subclasses run the actual searches through findADContainers
 * and executeQuery. Throughout, a null DomainInfo maps to the string "GC:", and the container
 * methods treat that string as an unknown domain and throw.
 */
public abstract class BaseADImpl implements DirectoryQueryManager {
    private static final Logger log = Logger.getLogger(BaseADImpl.class);

    protected static final String[] AD_QUERY_ATTRIBUTES_FULL = { "cn", "mail", "description", "canonicalName", "objectSid",
       "givenName", "sn", "objectClass", "sAMAccountName", "distinguishedName", "telephoneNumber", "groupType",
       "primaryGroupID", "userPrincipalName", "displayName", "objectGUID" };
    protected static final String[] AD_QUERY_ATTRIBUTES_MINIMAL = { "cn", "objectSid", "objectClass" };
    protected static final String CONTAINER_FILTER = "(|(objectClass=Container)"
                                                                + "(objectClass=organizationalUnit))";
    /**
     * The single %s takes a complete distinguished name that the caller has already escaped; the
     * result matches only a container or OU with exactly that DN.
     */
    protected static final String DN_CONTAINER_FILTER = "(&(distinguishedName=%s)" + CONTAINER_FILTER + ")";
    protected static final String[] AD_QUERY_ATTRIBUTES_OU = { "distinguishedName", "objectClass" };

    /**
     * Convenience method for returning the first value of an attribute from a Map of results that
     * has only one value. For attributes having multiple values use the Map directly.
     * @param entry  Query result object containing attribute
     * @param key    Attribute name
     * @return String containing first value of the attribute or null
     */
    protected static String getVal(Map<String, List<String>> entry, String key) {
        // Null only when the key is absent. Values after the first are ignored, so multi-valued
        // attributes must be read from the map directly. The entry itself must not be null.
        List<String> list = entry.get(key);
        return (list == null ? null : list.get(0));
    }

    /**
     * String that needs to be used in LDAP/GC queries to determine the domain
     * @param domainInfo
     * @return String
     */
    protected String getDomainBaseDn(DomainInfo domainInfo) {
        // "GC:" is a sentinel, not a usable base DN; callers compare against it to detect an
        // unknown domain.
        if (domainInfo == null) {
            log.debug("getDomainBaseDn : Got null domainInfo returning, GC:");
            return "GC:";
        }

        return domainInfo.getFullBaseDn();
    }

    /**
     * String that needs to be used in LDAP URls to determine the default naming
     * context for the domain
     * @param domainInfo
     * @return String
     */
    protected String getLDAPDomainBaseDn(DomainInfo domainInfo) {
        if (domainInfo == null) {
            log.debug("getLDAPDomainBaseDn : Got null domainInfo returning, GC:");
            return "GC:";
        }

        return "LDAP://" + domainInfo.getBaseDn();
    }

    protected DomainInfo getDomainInfoByDnsName(String dnsName) {
        return getDomainInfoByNetbiosOrDnsName(dnsName);
    }

    @Override
    public DomainInfo getDomainInfoByNetbiosOrDnsName(String domainName) {
        // The lookup goes through the shared cache, which may refresh itself first. Returns null
        // for an unknown or null name, and the warning is the only trace of the miss.
        DomainInfo domainInfo = DomainInfoCache.getInstance()
                .getDomainInfoByNetbiosOrDnsName(domainName);
        if (domainInfo == null) {
            log.warn("Cannot get domain information by DNS/NETBIOS name {}", domainName);
        }
        return domainInfo;
    }

    /**
     * Same mapping as getDomainBaseDn, without the debug log, so it can be used from static code.
     */
    protected static String getDomainBaseDnByDomainInfo(DomainInfo domainInfo) {
        return (domainInfo == null) ? "GC:" : domainInfo.getFullBaseDn();
    }

    /**
     * To get the AD Container Tree for the given domain
     *
     * @param vdiContext
     *            VDIContext
     * @param domainName
     *            AD domain name
     * @param searchBase
     *            Search base for the query
     * @param filter
     *            Filter to get the AD Container tree
     * @return AD Container tree
     * @throws DirectoryQueryException
     */
    private ADContainer getADContainerTree(VDIContext vdiContext,
                                           String domainName,
                                           String searchBase,
                                           String filter) throws DirectoryQueryException {
        DomainInfo domainInfo = getDomainInfoByDnsName(domainName);
        String baseDn = getDomainBaseDnByDomainInfo(domainInfo);
        if (baseDn.equalsIgnoreCase("GC:")) {
            throw new DirectoryQueryException(String.format(
                    "Cannot get domain information for %s", domainName));
        }
        String topDn = baseDn.substring(baseDn.lastIndexOf("/") + 1);
        ADContainer cTree = new ADContainer(topDn, true);

        // Zero is passed as the maximum, the value executeQuery documents as returning all
        // entries.
        List<ADContainerPO> containers = findADContainers(filter,
                                                          baseDn,
                                                          searchBase,
                                                          WinAuthADUtils.SearchScope.SUBTREE,
                                                          vdiContext,
                                                          0,
                                                          AD_QUERY_ATTRIBUTES_OU,
                                                          domainInfo);
        for (ADContainerPO container : containers) {
            cTree.addADContainer(container.getDn());
        }
        return cTree;
    }

    @Override
    public ADContainer getContainerTree(VDIContext vdiContext, String domainName) throws DirectoryQueryException {
        // No search base is given, so the result is limited only by the generic container filter.
        return getADContainerTree(vdiContext, domainName, null /* searchbase */, CONTAINER_FILTER);
    }

    @Override
    public boolean validateContainer(VDIContext vdiContext, String domainName, String containerRDN) throws DirectoryQueryException {
        List<ADContainerPO> containers = getADContainerByRDN(vdiContext, domainName, containerRDN);
        // Valid only when exactly one container matches; no match and several matches both give
        // false.
        return (containers.size() == 1);
    }

      /**
     * To get the Active Directory container by the relative DN.
     *
     * @param vdiContext
     *            VDIContext
     * @param domainName
     *            Domain DNS name
     * @param containerRDN
     *            Container Relative Distinguished Name
     * @return List of Active Directory Container objects
     * @throws DirectoryQueryException
     */
    private List<ADContainerPO> getADContainerByRDN(VDIContext vdiContext,
                                                    String domainName,
                                                    String containerRDN) throws DirectoryQueryException {
        DomainInfo domainInfo = getDomainInfoByNetbiosOrDnsName(domainName);
        String baseDn = getDomainBaseDnByDomainInfo(domainInfo);
        if (baseDn.equalsIgnoreCase("GC:")) {
            throw new DirectoryQueryException(String.format(
                    "Cannot get domain information for %s", domainName));
        }
        // Filter.encodeValue escapes filter metacharacters such as *, ( and ) in the RDN but
        // leaves '=' and ',' alone; the domain base DN is appended unescaped. Example: "OU=Sales"
        // in "DC=corp,DC=example" gives distinguishedName=OU=Sales,DC=corp,DC=example inside the
        // container filter.
        String filter = String.format(DN_CONTAINER_FILTER,
                String.join(",", Filter.encodeValue(containerRDN), domainInfo.getBaseDn()));

        return findADContainers(filter,
                                baseDn,
                                "",
                                WinAuthADUtils.SearchScope.SUBTREE,
                                vdiContext,
                                0,
                                AD_QUERY_ATTRIBUTES_OU,
                                domainInfo);
    }

    /**
     * Subclass hook that runs the container search. Callers here pass null or an empty string as
     * searchBase, and 0 or 1 as the maximum.
     */
    protected abstract List<ADContainerPO> findADContainers(String filter,
                                                            String baseDn,
                                                            String searchBase,
                                                            WinAuthADUtils.SearchScope scope,
                                                            VDIContext vdiContext,
                                                            int maxPrincipalsToReturn,
                                                            String[] attributes,
                                                            DomainInfo domainInfo
                                                            ) throws DirectoryQueryException;

    /**
     * Process Results from AD and convert to List of ADContainer attribute objects
     * @param results
     * @return List of ADContainer attribute objects
     * @throws DirectoryQueryException
     */
    protected List<ADContainerPO> postProcessADContainers(List<Map<String, List<String>>> results,
                                                          String baseDN) throws DirectoryQueryException {
        // No results at all is an error with code 1, not an empty list. An empty list can still
        // come back when every entry is filtered out below.
        if ((results == null) || results.isEmpty()) {
            throw new DirectoryQueryException(1, "No results from Active Directory");
        }
        log.debug("AD Query: returned {} items", results.size());

        List<ADContainerPO> containerObjects = new ArrayList<ADContainerPO>();

        // For each returned entry, create an ADContainerPO from its distinguished name
        for (Map<String, List<String>> entry : results) {
            String dn = getVal(entry, "distinguishedName");
            // Replication-conflict objects carry "CNF:" in their RDN, and upper-casing makes the
            // check case-insensitive. Null DNs are skipped too.
            if (dn == null || dn.toUpperCase().contains("CNF:")) {
                log.trace("Skipping conflicted entry or null DN in AD results {}", dn);
                continue;
            }
            try {
                // Let's not include objects outside of the domain itself
                ADContainerPO adContainerPO = new ADContainerPO(dn);
                // Entries that ADContainerPO.isSameDomain rejects for baseDN are dropped silently.
                if (adContainerPO.isSameDomain(baseDN)) {
                    containerObjects.add(adContainerPO);
                }
            } catch (InvalidNameException e) {
                log.warn("Skipping DN {} for InvalidNameException", dn);
            }
        }
        // The guard keeps the whole list from being formatted when trace logging is off.
        if (log.isTraceEnabled()) {
            log.trace("AD Query: executeQuery processed result = {}", containerObjects);
        }
        return containerObjects;
    }

    /**
     * Write some debug level logging of AD query information
     * @param filter
     * @param baseDN
     * @param vdiContext
     * @param maxPrincipalsToReturn
     */
    protected void logADQueryInfo(String filter, String baseDN, VDIContext vdiContext, int maxPrincipalsToReturn,
                                  String[] attributes) {
        log.debug("AD query: filter = {}", filter);
        log.debug("AD query: baseDn = {}", baseDN);
        // vdiContext must not be null. A null user context only skips the user lines.
        UserContext context = vdiContext.getUserContext();
        if (context != null) {
            log.debug("AD query: user = {}", context);
            // A failure reading the SIDs is swallowed so that logging never fails the query.
            try {
                log.debug("AD query: userSIDs = {}", context.getUserSIDs());
            } catch (WinAuthException e) {
                // Ignore, debugging info only
            }
        }
        log.debug("AD query: maxPrincipalsToReturn = {}", maxPrincipalsToReturn);
    }



    @Override
    public ADContainer getContainerInfo(VDIContext vdiContext,
                                              String domainDNS,
                                              String containerRDN) throws DirectoryQueryException {

        DomainInfo domainInfo = getDomainInfoByNetbiosOrDnsName(domainDNS);
        String baseDn = getDomainBaseDnByDomainInfo(domainInfo);
        if (baseDn.equalsIgnoreCase("GC:")) {
            throw new DirectoryQueryException(String.format(
                    "Cannot get domain information for %s", domainDNS));
        }

        int maxPrincipalToReturn = 0;

        // Same escaping as getADContainerByRDN: only the RDN passes through Filter.encodeValue.
        String containerDN = String.join(",", Filter.encodeValue(containerRDN), domainInfo.getBaseDn());
        String filter = String.format(DN_CONTAINER_FILTER, containerDN);

        List<ADContainerPO> containers = findADContainers(filter,
                baseDn,
                "",
                WinAuthADUtils.SearchScope.SUBTREE,
                vdiContext,
                maxPrincipalToReturn,
                AD_QUERY_ATTRIBUTES_OU,
                domainInfo);

        // If several containers match, the first one returned is used.
        if (!containers.isEmpty()) {
            ADContainerPO adContainer = containers.get(0);
            String dn = adContainer.getDn();

            return new ADContainer(dn);
        }

        // Code 1 marks a missing container. getDefaultADContainerInfo falls back on any exception
        // from here.
        throw new DirectoryQueryException(1, String.format("AD Container not found %s", containerRDN));
    }

    @Override
    public ADContainer getDefaultADContainerInfo(VDIContext vdiContext,
                                                       String domainName) throws DirectoryQueryException {

        DomainInfo domainInfo = getDomainInfoByNetbiosOrDnsName(domainName);
        String baseDn = getDomainBaseDnByDomainInfo(domainInfo);
        if (baseDn.equalsIgnoreCase("GC:")) {
            throw new DirectoryQueryException(String.format(
                    "Cannot get domain information for %s", domainName));
        }

        /*
         * Prefer the Computers container; otherwise fall back to the first
         * container or organizational unit found
         */
        try {
            // Every exception is caught, including a failed domain lookup or a runtime error, so
            // the fallback search below always runs when the Computers container cannot be
            // returned.
            return getContainerInfo(vdiContext, domainName, "CN=Computers");
        } catch (Exception ex) {
            log.debug("Computers container not found", ex);
        }

        // Only one container is needed; which one comes first depends on the order of the search
        // results.
        int maxPrincipalToReturn = 1;

        List<ADContainerPO> containers = findADContainers(CONTAINER_FILTER,
                baseDn,
                "",
                WinAuthADUtils.SearchScope.SUBTREE,
                vdiContext,
                maxPrincipalToReturn,
                AD_QUERY_ATTRIBUTES_OU,
                domainInfo);

        if (!containers.isEmpty()) {
            ADContainerPO adContainer = containers.get(0);
            return new ADContainer(adContainer.getDn());
        }

        // Code 2, distinct from the code 1 used for a missing named container.
        throw new DirectoryQueryException(2, "No Container or Organizational Unit Found.");
    }

    @Override
    public ADContainer getContainerTreeForRDN(VDIContext vdiContext,
                                                    String domainName,
                                                    String containerRDN,
                                                    boolean subTreeSearch) throws DirectoryQueryException {
        // Blank input is rejected with code 2 before the domain is looked up.
        if (Utility.isBlank(containerRDN)) {
            throw new DirectoryQueryException(2, "Container Name or RDN is null or empty.");
        }

        DomainInfo domainInfo = getDomainInfoByNetbiosOrDnsName(domainName);
        // Checks for null directly instead of the "GC:" string; getADContainerTree repeats both
        // the lookup and the check.
        if (domainInfo == null) {
            throw new DirectoryQueryException(String.format(
                    "Cannot get domain information for %s", domainName));
        }
        String containerDN =
                String.join(",", Filter.encodeValue(containerRDN), domainInfo.getBaseDn());
        String filter = null;
        // Subtree search uses the RDN as search base with the generic filter, returning the
        // containers beneath it. Otherwise the exact-DN filter and an empty search base limit the
        // tree to that one container.
        if (subTreeSearch) {
            filter = CONTAINER_FILTER;
        } else {
            filter = String.format(DN_CONTAINER_FILTER, containerDN);
            containerRDN = "";
        }
        return getADContainerTree(vdiContext, domainName, containerRDN, filter);
    }

    @Override
    public ADContainer getContainerTree(VDIContext vdiContext,
                                              String domainName,
                                              String containerName) throws DirectoryQueryException {
        if (Utility.isBlank(containerName)) {
            throw new DirectoryQueryException(2, "Container Name is null or empty.");
        }
        // Escaping turns any '*' in the name into a literal, so the trailing one is the only
        // wildcard: a prefix match on OU or CN. Example: "Sales" gives (&(|(OU=Sales*)(CN=Sales*))
        // followed by the container filter.
        String normalizedStr = Filter.encodeValue(containerName);
        String filter = String.format("(&(|(OU=%s*)(CN=%s*))%s)", normalizedStr, normalizedStr, CONTAINER_FILTER);
        return getADContainerTree(vdiContext, domainName, null /* searchbase */, filter);
    }

    /**
     * Entry point for executing the query and returning the results. Various derived classes
     * implement specific ways of getting the data based on where AD was queried.
     * @param filter String containing the LDAP query
     * @param baseDN String query LDAP search base
     * @param scope SearchScope indicating which entries under baseDN to query.
     * @param returnObjects List of SecurityPrincipal objects to which the results will be added.
     * @param vdiContext VDIContext object
     * @param maxPrincipalsToReturn Maximum entries to return, or 0 for all.
     * @param attributes Array of attributes to be returned for each entry
     *  @param domainInfo DomainInfo object
     * @return boolean true if query executed, else false
     * @throws DirectoryQueryException
     */
    protected abstract boolean executeQuery(String filter,
                                            String baseDN,
                                            WinAuthADUtils.SearchScope scope,
                                            List<SecurityPrincipal> returnObjects,
                                            VDIContext vdiContext,
                                            int maxPrincipalsToReturn,
                                            String[] attributes,
                                            DomainInfo domainInfo
                                            ) throws DirectoryQueryException;

   /**
    * Finds the known domain whose SID is the given SID without its last component
    */
   public DomainInfo getDomainInfoByUserSid(String sid) {
       // The domain SID is everything before the last '-'. Example: "S-1-5-21-1-2-3-1104" gives
       // "S-1-5-21-1-2-3", which is compared case-insensitively with each known domain's SID.
       if (!Utility.isBlank(sid)) {
           int pos = sid.length() - 1;
           while ((pos >= 0) && (sid.charAt(pos) != '-')) {
               pos--;
           }
           // pos is -1 when there is no '-', and 0 when the only one is the first character; both
           // give no match.
           if (pos > 0) {
               String domainSid = sid.substring(0, pos);

               for (DomainInfo di : getKnownDomains()) {
                   if (di.getDomainSID().equalsIgnoreCase(domainSid)) {
                       return di;
                   }
               }
           }
       }
       // Reached for a blank SID, a SID without a usable '-', or a SID that matches no known
       // domain.
       log.debug("Coudn't find domain by SID " + sid);
       return null;
   }

    /**
     * Escapes search base to LDAP URL format
     *
     *
     * @param value
     *            is not escaped
     * @return escaped value to be used in ldapurl
     */
    public static String escapeLDAPURLSearchBase(String value) {
        // Works on the characters of value. Only '/', ':', '?' and '!' are replaced, each by a backslash
        // and two lowercase hex digits, so they are not read as LDAP URL delimiters. Example:
        // "OU=a/b" becomes "OU=a\2fb". value must not be null.
        StringBuilder sb = new StringBuilder(value.length());
        for (char ch : value.toCharArray()) {
            switch (ch) {
            // slash
            case 0x2f:
                sb.append("\\2f");
                break;
            // colon
            case 0x3a:
                sb.append("\\3a");
                break;
            // ?
            case 0x3f:
                sb.append("\\3f");
                break;
            // !
            case 0x21:
                sb.append("\\21");
                break;
            default:
                sb.append(ch);
            }
        }

        return sb.toString();
    }

    /**
     * Returns a mapping of NETBIOS name to DNS name of the trusted AD domains
     */
    @Override
    public Map<String, String> getTrustedNetBIOSDomainDnsMap() {
        // Goes straight to the adapter behind the cache.
        return DomainInfoCache.getInstance().getTrustedNetBIOSDomainDnsMap();
    }

}
