package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.linkedmode.ldap.ILdapUtil;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.ldap.LdapUtil;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NameNotFoundException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

/**
 * Provides a Java API to the pod/site topology, backed by periodic caches of
 * the data in our Global LDAP.
 */
public class TopologyManager implements ITopologyManager {

   private static Logger logger = Logger.getLogger(TopologyManager.class.getName());

   private final ILdapUtil ldapUtil = new LdapUtil();

   /*
    * Data caches
    */
   private static volatile Map<String, Pod> podCache = null;
   private static volatile Long podCacheExpiry = 0L;
   private static volatile Map<String, Site> siteCache = null;
   private static volatile Long siteCacheExpiry = 0L;
   private static volatile Map<String, Pod> podsByClusterId = null;

   private void loadPods() {
      final Long now = System.currentTimeMillis();

      synchronized (TopologyManager.class) {
         if (podCache == null || now >= podCacheExpiry) {
            if (podsByClusterId != null && now < podCacheExpiry) {
               logger.trace("Reusing existing clusterId-pod cache");
               return;
            }
            logger.trace("Building pod cache");
            final Map<String, Pod> podsById = new HashMap<String, Pod>();
            final Map<String, Pod> _podsByClusterId = new HashMap<String, Pod>();

            List<Attributes> podNodes = null;
            try {
               podNodes = ldapUtil.searchOneLevelFromGlobalLdap(
                     "OU=Pod,OU=Properties",
                     LdapUtil.constructAttributeValueFilterString("cn", "*"));
            }
            catch (final LdapAccessException e) {
               logger.error("Could not access Pod properties in Global LDAP: {}", new Object[] { e.getMessage() });
               logger.debug("Could not access Pod properties in Global LDAP", e);
            }
            if (podNodes == null) {
               logger.error("LMV: Unable to read pods from Global LDAP");
               podCache = null;
               podsByClusterId = null;
               return;
            }
            for (final Attributes node : podNodes) {
               final Pod pod = LinkedModeDataUtil.PodUtil.fromAttributes(node);
               if (pod != null) {
                  podsById.put(pod.getId(), pod);
                  _podsByClusterId.put(pod.getClusterGUID(), pod);
               }
            }
            podCacheExpiry = System.currentTimeMillis() + LinkedModeDataUtil.GlobalPropertiesUtil.getGlobalDataCacheTimeout();
            TopologyManager.podCache = podsById;
            TopologyManager.podsByClusterId = _podsByClusterId;
         }
         else {
            logger.trace("Pod cache already created");
         }
      }
   }

   private Map<String, Pod> getPodCache() {
      final Long now = System.currentTimeMillis();
      if (podCache == null || now >= podCacheExpiry) {
         loadPods();
      }
      else {
         logger.trace("Reusing existing pod cache");
      }
      final Map<String, Pod> cache = podCache;
      return cache != null ? cache : new HashMap<String, Pod>(); // empty in error case
   }

   private Map<String, Pod> getPodsByClusterId() {
      final Long now = System.currentTimeMillis();
      if (podsByClusterId == null || now >= podCacheExpiry) {
         loadPods();
      }
      else {
         logger.trace("Reusing existing clusterId-pod cache");
      }
      final Map<String, Pod> cache = podsByClusterId;
      return cache != null ? cache : new HashMap<String, Pod>(); // empty in error case
   }

   public Pod getPodFromClusterId(final String clusterId) {
      final Map<String, Pod> podsById = getPodsByClusterId();
      return podsById.get(clusterId);
   }

   public Pod getPodFromPodEndpoint(final PodEndpoint podEndpoint) {
      final Map<String, Pod> podsById = getPodCache();
      return podsById.get(podEndpoint.getPodId());
   }

   public Pod getPodFromPodEndpointId(final String podEndpointId) {
      final Map<String, Pod> podsById = getPodCache();
      return podsById.get(PodEndpoint.getPodIdFromEndpointId(podEndpointId));
   }

   @Override
   public List<Pod> getAllPods() {
      final Map<String, Pod> podsById = getPodCache();
      final List<Pod> returnList = new ArrayList<Pod>(podsById.values());
      return returnList;
   }

   @Override
   public List<String> getAllSiteIds() {
      final Map<String, Site> sitesById = getSiteCache();
      final List<String> returnList = new ArrayList<String>(sitesById.keySet());
      return returnList;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vdi.linkedmode.data.ITopologyManager#getPodsForSite(java.
    * lang.String)
    */
   @Override
   public List<Pod> getPodsForSite(final String siteId) {
      final Map<String, Pod> podsById = getPodCache();
      final List<Pod> returnList = new ArrayList<Pod>();
      for (final Pod pod : podsById.values()) {
         if (pod.getSiteId().equalsIgnoreCase(siteId)) {
            returnList.add(pod);
         }
      }
      return returnList;
   }

   // com.vmware.vdi.linkedmode.data.ITopologyManager#getPod(java.lang.String)
   @Override
   public Pod getPod(final String podId) {
      final Map<String, Pod> podsById = getPodCache();
      return podsById.get(podId);
   }

   // com.vmware.vdi.linkedmode.data.ITopologyManager#getCurrentPod()
   @Override
   public Pod getCurrentPod() {
      final Map<String, Pod> podsById = getPodCache();
      return podsById.get(LinkedModeDataUtil.CommonConfigUtil.getLocalPodId());
   }

   // com.vmware.vdi.linkedmode.data.ITopologyManager#getCurrentPodEndpoint()
   @Override
   public PodEndpoint getCurrentPodEndpoint() throws LdapAccessException {
      final String serverId = getCurrentServerId();
      final Pod currentPod = getCurrentPod();
      if (currentPod == null) {
         throw new LdapAccessException("Failed to retrieve current POD Endpoint");
      }
      String podEndpointId = PodEndpoint.buildPodEndpointId(currentPod.getId(), serverId);
      final PodEndpoint podEndpoint = currentPod.getEndpointWithId(podEndpointId);
      if (podEndpoint == null) {
         String podDescription = currentPod.getFriendlyNameOrId();
         logger.warn("POD " + podDescription + " does not contain a PodEndpoint with id " + podEndpointId);
         throw new LdapAccessException("Failed to retrieve current POD Endpoint");
      }
      return podEndpoint;
   }

   /**
    * @return the server id.
    * @throws LdapAccessException if the server id cannot be determined
    */
   private String getCurrentServerId() throws LdapAccessException {
      String serverId = null;
      String dn = com.vmware.vdi.ldapcontextpool.Util.determineServerRdn();
      LdapContext ldapContext = null;
      try {
         ldapContext = LdapContextManager.getInstance().getLdapContext();
         Attributes attributes = ldapContext.getAttributes(dn, new String[] { "name" });
         serverId = com.vmware.vdi.ldapcontextpool.Util.processStringAttr(attributes, "name");
      }
      catch (NameNotFoundException e) {
         logger.error("Could not find 'common, global, properties' in LDAP");
         if (logger.isDebugEnabled()) {
            logger.debug("Could not find 'common, global, properties' in LDAP", e);
         }
      }
      catch (Exception e) {
         logger.error("Could not access 'common, global, properties' in LDAP");
         if (logger.isDebugEnabled()) {
            logger.debug("Could not access 'common, global, properties' in LDAP", e);
         }
      }
      finally {
         com.vmware.vdi.ldapcontextpool.Util.closeContext(ldapContext, true);
      }

      if (serverId == null) {
         throw new LdapAccessException("Failed to determine current server id");
      }
      return serverId;
   }

   @Override
   public Site getCurrentSite() throws LdapAccessException {
      final Pod currentPod = getCurrentPod();
      if (currentPod == null) {
         throw new LdapAccessException("Unable to determine current site");
      }
      final Site currentSite = getSiteByDn(currentPod.getSiteDN());
      if (currentSite == null) {
         logger.error("LMV: Unable to read current site from LDAP");

         throw new LdapAccessException("Unable to determine current site");
      }

      return currentSite;
   }

   // private helper method to get data
   private Map<String, Site> getSiteCache() {
      final Long now = System.currentTimeMillis();

      if (siteCache == null || now >= siteCacheExpiry) {
         synchronized (TopologyManager.class) {
            if (siteCache == null || now >= siteCacheExpiry) {
               logger.trace("Building site cache");
               final Map<String, Site> fetchedSiteCache = new HashMap<String, Site>();

               List<Attributes> siteNodes = null;
               try {
                  siteNodes = ldapUtil.searchOneLevelFromGlobalLdap(
                        "OU=Site,OU=Properties",
                        LdapUtil.constructAttributeValueFilterString("cn", "*"));
               }
               catch (final LdapAccessException e) {
                  logger.error("Could not access Site properties in Global LDAP");
                  if (logger.isDebugEnabled()) {
                     logger.debug("Could not access Site properties in Global LDAP", e);
                  }
               }
               if (siteNodes == null) {
                  logger.error("LMV: Unable to read sites from Global LDAP");
                  return new HashMap<String, Site>(); // empty in error case
               }
               for (final Attributes node : siteNodes) {
                  final Site site = LinkedModeDataUtil.SiteUtil.fromAttributes(node);
                  if (site != null) {
                     fetchedSiteCache.put(site.getId(), site);
                  }
               }
               siteCacheExpiry = System.currentTimeMillis() + LinkedModeDataUtil.GlobalPropertiesUtil.getGlobalDataCacheTimeout();
               TopologyManager.siteCache = fetchedSiteCache;
            }
            else {
               logger.trace("Site cache already created");
            }
         }
      }
      else {
         logger.trace("Reusing existing site cache");
      }
      return siteCache;
   }

   @Override
   public List<Site> getAllSites() {
      final Map<String, Site> sitesById = getSiteCache();
      final List<Site> returnList = new ArrayList<Site>(sitesById.values());
      return returnList;
   }

   @Override
   public Site getSiteByDn(final String siteDn) {
      final Map<String, Site> sitesById = getSiteCache();
      for (final Site site : sitesById.values()) {
         if (site.getDn().equalsIgnoreCase(siteDn)) {
            return site;
         }
      }
      return null;
   }

   @Override
   public PodEndpoint getPodEndpoint(final String endPointId) {
      final Map<String, Pod> podsById = getPodCache();
      PodEndpoint podEndpoint;
      for (final Pod pod : podsById.values()) {
         podEndpoint = pod.getEndpointWithId(endPointId);
         if (null != podEndpoint) {
            return podEndpoint;
         }
      }
      return null;
   }

   @Override
   public List<GlobalMapping.HomeSiteMapping> getHomeSiteAssignments(final List<String> userSIDs, final String entitlementRdn) {
      final List<GlobalMapping.HomeSiteMapping> homeSiteMappings = new ArrayList<GlobalMapping.HomeSiteMapping>();
      // we need SIDs
      //
      // LDAP filter should look like:
      // (&(objectClass=pae-GlobalAssignment)(|(pae-SIDString=SID1)(pae-SIDString=SID2)(pae-SIDString=SID3)))
      //

      final StringBuilder filterBuilder = new StringBuilder();
      filterBuilder.append('(').append("objectClass").append('=').append("pae-GlobalAssignment").append(')');

      if (userSIDs == null || userSIDs.isEmpty()) {
         // no sids -> fall back to all home site assignments
         // (objectClass=pae-GlobalAssignment)
      }
      else {
         filterBuilder.insert(0, "(&");
         filterBuilder.append("(|");
         for (final String sid : userSIDs) {
            filterBuilder.append('(');
            filterBuilder.append("pae-SIDString");
            filterBuilder.append("=");
            filterBuilder.append(escapeFilterValue(sid));
            filterBuilder.append(')');
         }
         filterBuilder.append(")");
         filterBuilder.append(")");
      }

      List<Attributes> assignmentNodes = null;
      try {
         assignmentNodes = ldapUtil.searchOneLevelFromGlobalLdap("OU=Site,OU=Assignments", filterBuilder.toString());
      }
      catch (final LdapAccessException e) {
         logger.error("Could not access home site assignments in Global LDAP");
         if (logger.isDebugEnabled()) {
            logger.debug("Could not access home site assignments in Global LDAP", e);
         }
      }

      // null if the search failed; otherwise either an invalid sid was
      // specified or the assignment does not exist
      if (assignmentNodes == null || assignmentNodes.size() == 0) {
         return homeSiteMappings;
      }

      String targetEntitlementDN = null;
      if (entitlementRdn != null) {
         targetEntitlementDN = LdapUtil.constructGlobalEntitlementDN(entitlementRdn);
      }
      for (final Attributes assignmentNode : assignmentNodes) {
         final GlobalMapping.HomeSiteMapping homeSiteMapping = LinkedModeDataUtil.HomeSiteMappingUtil.fromAttributes(assignmentNode);
         if (homeSiteMapping == null) {
            logger.warn("Invalid HomeSiteMapping in Global LDAP");
            continue;
         }
         final String mappingEntitlementDN = homeSiteMapping.getGlobalEntitlementDN();
         if (null != mappingEntitlementDN && entitlementRdn != null && !targetEntitlementDN.equalsIgnoreCase(mappingEntitlementDN)) {
            continue;
         }

         homeSiteMappings.add(homeSiteMapping);
      }
      return homeSiteMappings;
   }

   // Escapes the characters that are special in an LDAP filter value (RFC 4515).
   private static String escapeFilterValue(final String value) {
      if (value == null) {
         return null;
      }
      final StringBuilder escaped = new StringBuilder(value.length());
      for (int i = 0; i < value.length(); i++) {
         final char ch = value.charAt(i);
         switch (ch) {
            case '\\':
               escaped.append("\\5c");
               break;
            case '*':
               escaped.append("\\2a");
               break;
            case '(':
               escaped.append("\\28");
               break;
            case ')':
               escaped.append("\\29");
               break;
            case '\u0000':
               escaped.append("\\00");
               break;
            default:
               escaped.append(ch);
         }
      }
      return escaped.toString();
   }

   public Site getSiteForRedirection(final List<String> userSIDs) throws LdapAccessException {
      final List<GlobalMapping.HomeSiteMapping> hsMappings = getHomeSiteAssignments(userSIDs, null);
      final Site currentSite = getCurrentSite();
      if (currentSite != null) {
         final String currentSiteDN = currentSite.getDn();
         if (!hsMappings.isEmpty()) {
            for (final GlobalMapping.HomeSiteMapping mapping : hsMappings) {
               if (mapping.isUseHomesiteForRedirection() && !currentSiteDN.equalsIgnoreCase(mapping.getSiteDN())) {
                  return getSiteByDn(mapping.getSiteDN());
               }
            }
         }
      }

      return null;
   }
}
