/*
 * Declares lookups of linked-mode topology: pods, sites, pod endpoints and home-site assignments.
 * Only the current-pod, current-endpoint and current-site methods declare LdapAccessException; in
 * TopologyManager the other lookups report failure as null or an empty list.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.linkedmode.ldap.LdapAccessException;

import java.util.List;

public interface ITopologyManager {

   List<Pod> getAllPods();

   List<String> getAllSiteIds();

   List<Pod> getPodsForSite(String connectionServerSiteDN);

   Pod getPod(String podid);

   Pod getCurrentPod() throws LdapAccessException;

   PodEndpoint getCurrentPodEndpoint() throws LdapAccessException;

   Site getCurrentSite() throws LdapAccessException;

   List<Site> getAllSites();

   Site getSiteByDn(String connectionServerSiteDN);

   PodEndpoint getPodEndpoint(String podEndpointId);

   List<GlobalMapping.HomeSiteMapping> getHomeSiteAssignments(List<String> objectSids, String globalEntitlementId);

}
