/*
 * Runs a paged LDAP subtree search over one or more configured Active Directory domains and
 * gathers the matches into one AdSearchResult. searchDirectory builds the filter and the attribute
 * list once. For each domain it opens either a domain connection or a global-catalog connection,
 * then pages through results with a cookie until the pages run out or the result limit is reached,
 * and closes the enumeration and the context. processResult turns each hit into an AdEntry,
 * converting binary values to text and adding the NetBIOS domain name. A failure in one domain or
 * one entry marks the result PARTIAL instead of stopping the search.
 */
package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdEntry;
import com.jaldetro.directory.api.AdSearchCriteria;
import com.jaldetro.directory.api.AdSearchManager;
import com.jaldetro.directory.api.AdSearchResult;
import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.config.AdDomainCallback;
import com.jaldetro.directory.model.ActiveDirectoryDomain;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.util.ActiveDirectoryUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.naming.CompositeName;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsControl;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * An implementation of the AD Search Manager specific for Active Directory.
 * 
 */
public class ActiveDirectorySearchManager implements AdSearchManager {
    private final static Logger logger = LogManager.getLogger();
    /**
     * The single shared instance that getInstance returns; the private constructor means no other
     * instance is built.
     */
    private static final AdSearchManager INSTANCE = new ActiveDirectorySearchManager();
    /**
     * Looked up once, when INSTANCE is built during class initialisation, and then shared by every
     * search.
     */
    private final AdService adService = AdServiceFactory.getInstance().getAdService();

    /**
     * Get an instance of the AD Search Manager for Active Directory.
     * 
     * @return An instance of AdSearchManager
     */
    protected static AdSearchManager getInstance() {
        return INSTANCE;
    }

    private ActiveDirectorySearchManager() {
    }

    @Override
    public AdSearchResult searchDirectory(AdSearchCriteria searchCriteria) throws Exception {
        AdSearchResult result = new AdSearchResult();
        AdDomainCallback cb = adService.getAdDomainCallback();
        ActiveDirectoryAccessManager adam = (ActiveDirectoryAccessManager)adService.getAccessManager();
        // Holds the lowercase forest root contexts already searched in GC mode, so two configured
        // domains in one forest do not both query that forest's global catalog.
        Set<String> visitedForests = new HashSet<String>();

        result.setStatus(AdSearchResult.Status.SUCCESS);
        StringBuilder searchFilter = buildSearchFilter(searchCriteria);
        String searchFilterStr = (searchFilter != null ? searchFilter.toString() : "");
        Set<String> returningAttrs = buildReturningAttributes(searchCriteria);
        List<String> domainNames = searchCriteria.getDomainNames();
        // When the criteria name no domains, every domain the callback knows is searched.
        if (CollectionUtils.isEmpty(domainNames)) {
            domainNames = cb.getDomainNames();
        }
        for (String domainName : domainNames) {
            LdapContext ldapCtx = null;
            NamingEnumeration<SearchResult> searchEnum = null;
            try {
                AdDomain adDomain = cb.getDomain(domainName);
                // A domain the callback does not know, or one with no service accounts, is skipped
                // without any change to the status or the exceptions.
                if (adDomain != null && !CollectionUtils.isEmpty(adDomain.getServiceAccounts())) {
                    if (searchCriteria.getDirectoryType() == AdSearchCriteria.DirectoryType.GC) {
                        ActiveDirectoryDomain activeDirectoryDomain =
                                ActiveDirectoryTopologyManager.getInstance().getDomain(adDomain, adDomain.getContext());
                        // If the topology has no entry for the domain, the forest cannot be
                        // deduplicated and its global catalog is searched anyway.
                        if (activeDirectoryDomain != null) {
                            String forsetRootCtx = activeDirectoryDomain.getForestRootContext().toLowerCase();
                            if (visitedForests.contains(forsetRootCtx)) {
                                continue; // we already visited this forest
                            } else {
                                visitedForests.add(forsetRootCtx);
                            }
                        }
                        ldapCtx = (LdapContext)adam.getGcLdapConnection(adDomain);
                    } else {
                        ldapCtx = (LdapContext)adam.getLdapConnection(adDomain);
                    }

                    try {
                        byte[] cookie = null;

                        // The first page request carries no cookie; the critical flag makes the
                        // server either page the results or reject the search.
                        ldapCtx.setRequestControls(new Control[] {new PagedResultsControl(searchCriteria.getPageSize(), true)});
                        SearchControls searchControls = new SearchControls();
                        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
                        searchControls.setReturningAttributes(returningAttrs.toArray(new String[returningAttrs.size()]));

                        do {
                            // The limit shrinks as results build up, across domains too, because
                            // the result object is shared. With maxResults 100 and 40 entries
                            // already collected, this page may return at most 60.
                            searchControls.setCountLimit(searchCriteria.getMaxResults() - result.getSize());

                            // The search base is only applied for a single domain search; otherwise an empty name is used.
                            String searchBaseValue = searchCriteria.getSearchBase();
                            Name searchBase = new CompositeName();
                            // Without a search base, the empty name searches from the base the
                            // context was opened with.
                            if (searchCriteria.isSingleDomainSearch() && StringUtils.isNotBlank(searchBaseValue)) {
                                searchBase.add(searchBaseValue);
                            }

                            searchEnum = ldapCtx.search(searchBase, searchFilterStr, searchControls);
                            // The whole page is read even after the limit is reached, because the
                            // response controls that carry the cookie are read only after the page
                            // is consumed.
                            while (searchEnum.hasMoreElements()) {
                                // if we reached the max results - continue to get the cookie without processing results
                                Attributes attrs = searchEnum.next().getAttributes();
                                if (result.getSize() < searchCriteria.getMaxResults()) {
                                    // process the attrs
                                    processResult(adDomain, adam, result, returningAttrs, attrs);
                                }
                            }

                            // A null cookie means the server has no more pages and ends the loop;
                            // otherwise the next request sends the cookie back to ask for the
                            // following page.
                            cookie = ActiveDirectoryUtil.getPagedResultsCookie(ldapCtx);
                            ldapCtx.setRequestControls(new Control[] {new PagedResultsControl(searchCriteria.getPageSize(), cookie, true)});
                        } while ((cookie != null) && (result.getSize() < searchCriteria.getMaxResults()));
                    } finally {
                        // Removes the paging control even when the search throws, before the
                        // context is closed below.
                        ldapCtx.setRequestControls(null);
                    }
                }
            } catch (Exception e) {
                // catch the exception and try the next domain
                logger.error("searchDirectory, caught exception searching domain={}, message={}", domainName, e.getMessage());
                logger.debug("Exception details:", e);
                // The error is stored under the configured domain name, and the loop goes on to
                // the next domain.
                result.setStatus(AdSearchResult.Status.PARTIAL);
                result.setException(domainName, e);
            } finally {
                // Runs on each pass of the loop, whether the domain was searched, failed or was
                // skipped.
                ActiveDirectoryUtil.closeNamingEnumeration(searchEnum);
                ActiveDirectoryUtil.closeContext(ldapCtx);
            }
            // The limit is shared by all domains, so once it is reached the remaining domains are
            // never contacted.
            if (result.getSize() >= searchCriteria.getMaxResults()) {
                // no need to search any more
                break;
            }
        }

        // Only a PARTIAL result with no entries is downgraded. PARTIAL with some entries stays
        // PARTIAL, and SUCCESS is left unchanged.
        if ((result.getStatus() == AdSearchResult.Status.PARTIAL) && (result.getSize() == 0)) {
            result.setStatus(AdSearchResult.Status.FAILED);
        }

        return result;
    }

    // For a custom filter the filter is returned as is; otherwise the filter text of the search filter is used.
    private StringBuilder buildSearchFilter(AdSearchCriteria searchCriteria) {
        String customFilter = searchCriteria.getCustomFilter();
        // A non-blank custom filter takes precedence, and the structured search filter is then
        // ignored.
        if (StringUtils.isNotBlank(customFilter)) {
            logger.debug("buildSearchFilter, custom filter={}", customFilter);
            return new StringBuilder(customFilter);
        } else {
            StringBuilder filter = new StringBuilder();
            AdSearchCriteria.SearchFilter searchFilter = searchCriteria.getSearchFilter();
            // With neither a custom nor a structured filter, an empty filter text is returned.
            if (searchFilter != null) {
                filter = searchFilter.getFilterText();
            }

            logger.debug("buildSearchFilter, filter={}", filter.toString());
            return filter;
        }
    }

    private Set<String> buildReturningAttributes(AdSearchCriteria searchCriteria) {
        // Names are lowercased into a set, so requests that differ only in case collapse into one;
        // asking for "objectSid" adds nothing, because it is already a default.
        Set<String> returningAttrs = new HashSet<>();
        // add these by default; we need these in order to ensure we are handling the entries correctly
        returningAttrs.add("objectGUID".toLowerCase());
        returningAttrs.add("objectSid".toLowerCase());
        returningAttrs.add("distinguishedName".toLowerCase());
        returningAttrs.add("msDS-PrincipalName".toLowerCase());

        List<String> requestedAttrs = searchCriteria.getReturningAttributes();
        if (CollectionUtils.isNotEmpty(requestedAttrs)) {
            for (String attr : requestedAttrs) {
                returningAttrs.add(attr.toLowerCase());
            }
        }
        return returningAttrs;
    }

    private void processResult(AdDomain adDomain, ActiveDirectoryAccessManager adam, AdSearchResult adsr, Set<String> returningAttrs,
            Attributes attrs) {
        try {
            AdEntry adEntry = new AdEntry();
            for (String name : returningAttrs) {
                // The names here are lowercase; JNDI LDAP attribute sets ignore case, so they
                // still match the server's mixed-case names.
                Attribute attr = attrs.get(name);
                if (attr != null) {
                    NamingEnumeration<?> ae = attr.getAll();
                    while (ae.hasMore()) {
                        Object val = ae.next();
                        // String values are stored as they are, byte arrays are converted to text,
                        // and values of any other type are dropped.
                        if (val instanceof String) {
                            adEntry.addAttribute(name, (String)val);
                        } else if (val instanceof byte[]) {
                            if ("objectSid".equalsIgnoreCase(name)) {
                                // The binary SID is converted to its string form, which
                                // getUserNetbiosDomain later receives.
                                String sid = ActiveDirectoryUtil.safeGetSidAsString((byte[])val);
                                adEntry.addAttribute(name, sid);
                            } else if ("logonHours".equalsIgnoreCase(name)) {
                                // logonHours uses a different hex encoding from the other binary
                                // attributes.
                                adEntry.addAttribute(name, ActiveDirectoryUtil.toHexStringV2((byte[])val));
                            } else {
                                String hexString = ActiveDirectoryUtil.toHexString((byte[])val);
                                adEntry.addAttribute(name, hexString);
                            }
                        }
                    }
                }
            }
            // add the netbios domain name attrib
            String dn = adEntry.getAttribute("distinguishedName");
            // The NetBIOS lookup needs the distinguished name; entries without one are added
            // without nETBIOSName.
            if (StringUtils.isNotBlank(dn)) {
                String principalName = adEntry.getAttribute("msDS-PrincipalName");
                String sid = adEntry.getAttribute("objectSid");
                String netbiosDomain = adam.getUserNetbiosDomain(adDomain, principalName, dn, sid);
                if (StringUtils.isNotBlank(netbiosDomain)) {
                    adEntry.addAttribute("nETBIOSName", netbiosDomain);
                } else {
                    // log a warning; the entry is still returned to the caller
                    logger.warn("processResult, unable to determine NETBIOS domain name for dn={}", dn);
                }
            }

            // An entry is added only when every step above succeeds. A thrown exception drops this
            // one entry and lets the page loop continue.
            adsr.addResult(adEntry);
        } catch (Exception e) {
            // catch the exception and continue processing of this object - save it in the search result
            logger.error("processResult, caught exception processing attrs={} in domain={}, message={}", attrs, adDomain,
                    e.getMessage());
            logger.debug("Exception details:", e);
            adsr.setStatus(AdSearchResult.Status.PARTIAL);
            // Errors for single entries are stored under the domain's NetBIOS name, whereas errors
            // for a whole domain use the configured domain name.
            adsr.setException(adDomain.getNetbiosName(), e);
        }
    }
}
