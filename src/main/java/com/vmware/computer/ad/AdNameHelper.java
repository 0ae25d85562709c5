package com.vmware.computer.ad;

import com.jaldetro.directory.util.ActiveDirectoryUtil;
import com.vmware.computer.service.AdConfig;

/**
 * This class keeps track of all the ad domain state information that is required
 * to compute names for containers and entries.
 *
 */
public class AdNameHelper
{
    private final String domainContainerDn;

    /**
     * Constructor.
     * @param adConnSpec ad connection setting.
     */
    AdNameHelper(AdConfig.AdConnectionSpec adConnSpec) {
        // Every DN this helper builds ends in this domain context, captured once when the helper
        // is constructed.
        domainContainerDn = adConnSpec.adDomain.getContext();
    }

    String getDomainContainerDn() {
        return domainContainerDn;
    }

    /**
     * @param containerRdn AD LDAP relative name of the container.
     * @return AD LDAP FQDN of the container.
     */
    public String getContainerDn(final String containerRdn) {
        // The container RDN is joined to the domain context by ActiveDirectoryUtil.getFqdn, so
        // callers pass only the part below the domain.
        return ActiveDirectoryUtil.getFqdn(containerRdn, domainContainerDn);
    }

    /**
     * @param containerRdn AD LDAP relative name of the container.
     * @param entryName AD LDAP used for entry name.
     * @return AD LDAP FQDN of the entry.
     */
    public String getEntryDn(final String containerRdn, final String entryName)
    {
        // entryName is inserted after "CN=" as given, so it must already be a valid RDN value.
        // Example: ("OU=Pool", "VM1") gives "CN=VM1," followed by the container DN.
        return  getEntryRdn(entryName) + "," + getContainerDn(containerRdn);
    }

   /**
    * @param entryName AD LDAP used for entry name.
    * @return AD LDAP relative name of the entry.
    */
    private String getEntryRdn(final String entryName)
    {
        return  "CN=" + entryName;
    }

}
