package com.vmware.vdi.adamwrapper.ad;

import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DirectoryQueryParams;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;

import java.util.List;
import java.util.Map;

/**
 * Interface defining Directory Query Services. This interface is used by
 * classes needing to use the Directory Query Services independent of the implementation.
 */
public interface DirectoryQueryManager {

    /**
     * Query the directory with the given parameters, adding the results to returnObjects
     *
     * @return true if the query was executed
     */
    public abstract boolean QueryDirectory(
                                                        DirectoryQueryParams parms,
                                                        List<SecurityPrincipal> returnObjects,
                                                        VDIContext vdiContext) throws DirectoryQueryException;

    /**
     * To get the AD Container Tree for the given Domain Name
     *
     * @param vdiContext
     *            VDIContext
     * @param domainName
     *            Domain DNS name
     * @return AD Container tree
     * @throws DirectoryQueryException
     */
    public ADContainer getContainerTree(VDIContext vdiContext,
                                                String domainName) throws DirectoryQueryException;

    /**
     * Validates the given AD Container with the Domain name
     *
     * @param vdiContext
     *            VDIContext
     * @param domainName
     *            Domain DNS name
     * @param containerRDN
     *            Container Relative Distinguished Name
     */
    public boolean validateContainer(VDIContext vdiContext, String domainName,
            String containerRDN) throws DirectoryQueryException;

    /**
     * Get the Active Directory Container for the given DN
     *
     * @param vdiContext
     *            VDIContext
     * @param domainDNS
     *            Domain DNS name
     * @param containerRDN
     *            Container Relative Distinguished Name
     * @return Active Directory Container
     * @throws DirectoryQueryException
     */
    public ADContainer getContainerInfo(VDIContext vdiContext,
                                                String domainDNS,
                String containerRDN) throws DirectoryQueryException;

    /**
     * Get the default Active Directory Container for the Domain.
     *
     * @param vdiContext
     *            VDIContext
     * @param domainName
     *            AD domain name
     * @return Active Directory Container
     * @throws DirectoryQueryException
     */
    public ADContainer getDefaultADContainerInfo(VDIContext vdiContext, String domainName)
            throws DirectoryQueryException;

    /**
     * To return the Container Tree for the given Container Tree.
     *
     * @param vdiContext
     *            VDIContext
     * @param domainName
     *            Domain Name or DNS
     * @param containerName
     *            Container Name
     * @return Container Tree
     * @throws DirectoryQueryException
     */
    public ADContainer getContainerTree(VDIContext vdiContext, String domainName,
            String containerName) throws DirectoryQueryException;

    /**
     * Get an AD principal by objectSid.
     *
     * @param principalId
     *            Security identifier
     * @param vdiContext
     *            VDIContext object
     * @return SecurityPrincipal if found
     * @throws DirectoryQueryException
     */
    public SecurityPrincipal getPrincipalById(
                                                              String principalId,
                                                              VDIContext vdiContext) throws DirectoryQueryException;

    /**
     * Get the members of a group. If argument "getRecursive" is true, the groups returned will
     * include recursive child groups until all end members are returned. A single member object is
     * allowed to appear only once. If a child group duplicates a group that was already returned,
     * that child group will be omitted for that instance.
     *
     * @param principalId
     *            Security identifier of group from which to get the member list.
     * @param recursive
     *            Set true if all members recursive children should be returned as well. If false,
     *            then other groups within this group will not have their member lists returned.
     * @param vdiContext
     *            VDIContext object containing user credentials with which to do AD queries
     * @return List of SecurityPrincipal objects
     * @throws DirectoryQueryException
     */
    public List<SecurityPrincipal> getMemberList(
                                                                 String principalId,
                                                                 boolean recursive,
                                                                 VDIContext vdiContext) throws DirectoryQueryException;

    /**
     * Get all groups to which an object belongs.. If groups by definition contain other groups,
     * the result list will contain only enough objectSid strings to create a unique list. Returning
     * this list is an optimization under the assumption that the only use of this information will
     * be to retrieve the properties of the requested group objects.
     *
     * @param principalId
     *            Security identifier of the object for which Member_Of list is sought
     * @param recursive
     *            Set true if immediate parent groups' parent groups will also be included in the
     *            list. If false, only immediate groups, for which the identified principal is a
     *            direct member, will be returned.
     * @param vdiContext
     *            VDIContext object containing user credentials with which to do AD queries
     * @return List of objectSid strings
     * @throws DirectoryQueryException
     */
    public List<String> getBelongsToList(String principalId, boolean recursive, VDIContext vdiContext) throws DirectoryQueryException;

    /**
     * Get all group GUID which the objectSid belongs
     *
     * @param principalId
     *            String of objectSid, used to get the memberOf list
     * @param vdiContext
     * 			  VDIContext object, used as a credential
     * @return String array of GUIDs
     * @throws DirectoryQueryException
     */
    public String[] getGuidsOfBelongsToList(String principalId, VDIContext vdiContext) throws DirectoryQueryException;

    /**
     * Must not return null, because getDomainInfoByUserSid in BaseADImpl iterates the result
     * directly.
     */
    public List<DomainInfo> getKnownDomains();

    /**
     * Returns null when the name matches no known domain. In BaseADImpl the lookup ignores case
     * and accepts either the DNS or the NetBIOS name.
     */
    public DomainInfo getDomainInfoByNetbiosOrDnsName(String domainName);

    /**
     * With subTreeSearch, the RDN is used as search base and every container or OU beneath it is
     * returned. Without it, only the container whose DN is the RDN joined to the domain base DN is
     * returned. A blank RDN throws with code 2.
     */
    public ADContainer getContainerTreeForRDN(VDIContext vdiContext, String domainName,
            String containerRDN, boolean subTreeSearch) throws DirectoryQueryException;

    /**
     * Returns a mapping of NETBIOS name to DNS name of the trusted AD domains
     */
    public Map<String, String> getTrustedNetBIOSDomainDnsMap();

    /**
     * Factory class providing the DirectoryQueryManager implementation.
     */
    public static class Factory {

        /**
         * Provides the appropriate instance of the DirectoryQueryManager. If the Horizon AD
         * service feature is enabled, return NextGenDqmAdImpl, otherwise return
         * DirectoryQueryManagerADImpl.
         *
         * @return DirectoryQueryManager required based on configuration
         */
        public static DirectoryQueryManager getInstance() {
            // The feature flag is queried on every call rather than once. The enabled path returns
            // whatever NextGenDqmAdImpl.getInstance gives; the other path builds a new
            // DirectoryQueryManagerADImpl each time.
            if (HorizonAdServiceClient.getInstance().isFeatureEnabled()) {
                return NextGenDqmAdImpl.getInstance();
            }
            return new DirectoryQueryManagerADImpl();
        }
    }
}
