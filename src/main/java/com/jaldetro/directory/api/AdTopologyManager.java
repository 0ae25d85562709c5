package com.jaldetro.directory.api;

import com.jaldetro.directory.model.ActiveDirectoryDomain;
import com.jaldetro.directory.model.AdDomain;

import java.util.List;

/**
 * Only getTrustedDomains queries Active Directory. The getDomainFor* lookups read cached data, and
 * getDomainForSuffix alone declares no checked exception.
 */
public interface AdTopologyManager {

    /**
     * Notify the topology manager of a new domain name that was discovered.
     * 
     * @param domainName the new domain name that should be fully qualified
     */
    public void notifyNewDomain(String domainName);

    /**
     * This method will perform lookup of the domain for the forestDN, find the
     * domain controllers for the domain, then query the PDC for forest trusts
     * 
     * @param domain
     * @param timeoutInMillis
     * @return A List of trusted domains for the given AdDomain as a DomainDN
     */
    public List<String> getTrustedDomains(final AdDomain domain, final int timeoutInMillis) throws Exception;

    /**
     * Retrieve the cached AD domain for the given fully qualified domain name.
     * This does not perform any actual Active Directory operations.
     * 
     * @param fullyQualifiedDomainName
     * @return the AD domain
     */
    public ActiveDirectoryDomain getDomainForName(String fullyQualifiedDomainName)
            throws Exception;

    /**
     * Retrieve the cached AD domain for the given Domain SID. This does not
     * perform any actual Active Directory operations.
     * 
     * @param domainSid
     * @return the AD domain
     */
    public ActiveDirectoryDomain getDomainForSid(String domainSid) throws Exception;

    /**
     * Retrieve the cached AD domain for the given UPN suffix. This does not
     * perform any actual Active Directory operations.
     * 
     * @param upnSuffix
     * @return the AD domain
     */
    public ActiveDirectoryDomain getDomainForSuffix(String upnSuffix);
}
