/*
 * Declares read access to the linked-mode topology: pods, pod endpoints and sites, looked up all
 * at once, by id, by DN or as the current one, plus home-site assignments for a list of user SIDs.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.linkedmode.ldap.LdapAccessException;

import java.util.List;

public interface ITopologyManager {

   List<Pod> getAllPods();

   List<Pod> getPodsForSite(String siteId);

   Pod getPod(String podId);

   Pod getCurrentPod();

   PodEndpoint getCurrentPodEndpoint() throws LdapAccessException;

   PodEndpoint getPodEndpoint(String podEndpointId);

   List<String> getAllSiteIds();

   List<Site> getAllSites();

   Site getSiteByDn(String dn);

   Site getCurrentSite() throws LdapAccessException;

   List<GlobalMapping.HomeSiteMapping> getHomeSiteAssignments(List<String> userSIDs, String omit);

}
