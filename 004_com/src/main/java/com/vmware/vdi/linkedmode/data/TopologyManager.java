/*
 * Reads the linked-mode topology (pods, sites, pod endpoints and home-site assignments) from
 * Global LDAP through one ILdapUtil, and turns each found entry into a data object with the
 * LinkedModeDataUtil converters. The list and single lookups catch LDAP failures, log them and
 * return an empty list or null, so a failed search looks the same as an empty one. The
 * current-server methods chain together: getCurrentPod resolves the local pod id, getCurrentSite
 * follows that pod's site DN, and getCurrentPodEndpoint pairs the pod with this server's name read
 * from local LDAP. Unlike the lookups, these throw LdapAccessException instead of returning null.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.ldap.ILdapUtil;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.ldap.LdapUtil;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;

import java.util.ArrayList;
import java.util.List;

import javax.naming.NameNotFoundException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

import org.apache.log4j.Logger;

public class TopologyManager implements ITopologyManager {

   private static Logger logger = Logger.getLogger(TopologyManager.class.getName());

   /**
    * Set only in the constructor. Every Global LDAP search in this class goes through it, while
    * getCurrentServerId reads the local server entry through the pooled LdapContextManager
    * instead.
    */
   private final ILdapUtil ldapUtil;

   public TopologyManager() {

      // Use Global LDAP utility for ldap operations

      ldapUtil = new LdapUtil();
   }

   /**
    * Retrieve all Pod instances from Global LDAP
    * 
    * @return pods
    */

   public List<Pod> getAllPods() {

      // Returned as is, possibly empty, when the search fails, so callers always get a list and
      // never null.
      List<Pod> pods = new ArrayList<Pod>();

      List<Attributes> foundPods = null;

      try {
         // Search all pods, disregarding connection server site

         foundPods = ldapUtil.searchOneLevelFromGlobalLdap("OU=Pod,OU=Properties", LdapUtil
            .constructAttributeValueFilterString("cn", "*"));

      } catch (LdapAccessException e) {

         logger.error("Could not access Pod properties in Global LDAP");

         if (logger.isDebugEnabled()) {
            logger.debug("Could not access Pod properties in Global LDAP", e);
         }
      }

      // Null when the search threw, because the catch leaves it unassigned, or when the search
      // returned null; the empty list is then returned after logging.
      if (null == foundPods) {

         logger.error("LMV: Unable to read pods from Global LDAP");
         return pods;
      }

      for (Attributes attrs : foundPods) {

         // Entries for which the converter returns null are dropped, so the result can be shorter
         // than the number of entries found.
         Pod pod = LinkedModeDataUtil.PodUtil.fromAttributes(attrs);

         if (null != pod) {

            pods.add(pod);
         }
      }

      return pods;
   }

   @Override
   public List<String> getAllSiteIds() {
      List<String> siteIds = new ArrayList<String>();

      List<Attributes> siteAttrs = null;

      try {
         // Search all site

         siteAttrs = ldapUtil.searchOneLevelFromGlobalLdap("OU=Site,OU=Properties", LdapUtil
            .constructAttributeValueFilterString("cn", "*"));

      } catch (LdapAccessException e) {

         logger.error("Could not access Site properties in Global LDAP");

         if (logger.isDebugEnabled()) {
            logger.debug("Could not access Site properties in Global LDAP", e);
         }
      }

      if (null == siteAttrs) {

         logger.error("LMV: Unable to read sites from Global LDAP");
         return siteIds;
      }

      for (Attributes attrs : siteAttrs) {
         // Only the cn of each site entry is kept, unlike getAllSites, which builds full Site
         // objects. Entries without a cn are logged and skipped.
         String cn = LdapUtil.getStringAttr(attrs, "cn");
         if (null != cn) {
            siteIds.add(cn);
         } else {
            logger.error("LMV: Unable to read site CN from Global LDAP");
         }
      }

      return siteIds;
   }

   /**
    * Retrieve Pod instances from Global LDAP matching given connection server site
    * 
    * @return pods
    */

   public List<Pod> getPodsForSite(String csSiteDN) {

      List<Pod> pods = new ArrayList<Pod>();

      List<Attributes> foundPods = null;

      // The argument goes through constructSiteDN before the filter is built, the same call
      // Site.getDn makes on a site id. So passing site.getId() matches pods whose pae-SiteDN
      // equals site.getDn().
      String siteDN = LdapUtil.constructSiteDN(csSiteDN);

      try {
         // Search pods matching given connection server site

         foundPods = ldapUtil.searchOneLevelFromGlobalLdap("OU=Pod,OU=Properties", LdapUtil
            .constructAttributeValueFilterString("pae-SiteDN", siteDN));

      } catch (LdapAccessException e) {

         // Unlike getAllPods, a failure here is logged only at debug level, and the method returns
         // an empty list.
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to access LDAP", e);
         }
      }
      if (null == foundPods) {

         return pods;
      }

      for (Attributes attrs : foundPods) {

         Pod pod = LinkedModeDataUtil.PodUtil.fromAttributes(attrs);

         if (null != pod) {

            pods.add(pod);
         }
      }

      return pods;
   }

   /**
    * Retrieve Pod instance from Global LDAP
    * 
    * @return pod
    */

   public Pod getPod(String cn) {

      // This empty list is replaced by the search result. It stays empty only if the search
      // throws, and both that case and a null result are handled by the check below.
      List<Attributes> foundPods = new ArrayList<Attributes> ();

      try {
         // Search pods matching given cn

         foundPods = ldapUtil.searchOneLevelFromGlobalLdap("OU=Pod,OU=Properties", LdapUtil.constructAttributeValueFilterString("cn", cn));

      } catch (LdapAccessException e) {

         logger.error("Could not access Pod properties in Global LDAP");

         if (logger.isDebugEnabled()) {
            logger.debug("Could not access Pod properties in Global LDAP", e);
         }
      }

      // An LDAP failure and a missing pod both end here with null. When several entries match,
      // only the first is used.
      if (null == foundPods || foundPods.size() == 0) {

         logger.warn("LMV: Unable to find pod " + cn);
         return null;
      }

      return LinkedModeDataUtil.PodUtil.fromAttributes(foundPods.get(0));
   }

   /**
    * Retrieve pod for current connection server
    * 
    * @return current pod
    */

   public Pod getCurrentPod() throws LdapAccessException {

      // The local pod id from the common configuration is the cn that getPod searches for.
      String csClusterId = LinkedModeDataUtil.CommonConfigUtil.getLocalPodId();

      Pod currentPod = getPod(csClusterId);

      // getPod returns null for a failed search as well as for an absent pod, so both cases
      // surface here as LdapAccessException.
      if (null == currentPod) {
         logger.error("LMV: Unable to read current pod from LDAP (Cluster ID: " + csClusterId
            + ")");
         throw new LdapAccessException("Unable to determine current pod");
      }

      return currentPod;
   }

   public PodEndpoint getCurrentPodEndpoint() throws LdapAccessException {

      // Resolved before the pod, so a missing server name fails without running the pod search.
      // Either call can throw LdapAccessException.
      String currentServerId = getCurrentServerId();

      Pod currentPod = getCurrentPod();

      // Uses PodEndpoint's id format, e.g. pod id pod1 and server name cs1 give
      // PodEndpoint/pod1/cs1. The endpoint's cn must therefore equal this server's name.
      String podEndpointId = PodEndpoint.buildPodEndpointId(currentPod.getId(),
         currentServerId);

      PodEndpoint podEndpoint = currentPod.getEndpointWithId(podEndpointId);

      if (null == podEndpoint) {

         String podName = currentPod.getFriendlyNameOrId();

         logger.warn("POD " + podName +
            " does not contain a PodEndpoint with id " + podEndpointId);

         throw new LdapAccessException("Failed to retrieve current POD Endpoint");
      }

      return podEndpoint;
   }

   /**
    * Return id of this server from local server properties in LDAP
    */
   private String getCurrentServerId() throws LdapAccessException {

      String currentServerId = null;
      // Relative name of this server's own entry; only its name attribute is requested from it.
      String dn = Util.determineServerRdn();

      LdapContext context = null;

      try {

         context = LdapContextManager.getInstance().getLdapContext();

         Attributes props = context.getAttributes(dn, new String[]{
            "name" });

         currentServerId = Util.processStringAttr(props, "name");

      } catch (NameNotFoundException e) {

         logger.error("Could not find 'common, global, properties' in LDAP");

         if (logger.isDebugEnabled()) {
            logger.debug("Could not find 'common, global, properties' in LDAP", e);
         }
      } catch (Exception e) {

         // Any other failure, whether getting the context or reading the attributes, is also
         // logged and swallowed. The null check below turns every failure into one
         // LdapAccessException.
         logger.error("Could not access 'common, global, properties' in LDAP");

         if (logger.isDebugEnabled()) {
            logger.debug("Could not access 'common, global, properties' in LDAP", e);
         }
      } finally {

         // Runs on every path, including when getLdapContext threw and context is still null.
         Util.closeContext(context, true);
      }

      if (null == currentServerId) {

         throw new LdapAccessException("Failed to determine current server id");
      }

      return currentServerId;
   }

   /**
    * Retrieve site for current connection server
    * 
    * @return current site
    */

   public Site getCurrentSite() throws LdapAccessException {

      Pod pod = getCurrentPod();

      // The pod stores its site as a DN, so the lookup goes through getSiteByDn rather than a
      // search by cn.
      String csSiteDN = pod.getSiteDN();

      Site csSite = getSiteByDn(csSiteDN);

      if (null == csSite) {
         logger.error("LMV: Unable to read current site from LDAP");
         throw new LdapAccessException("Unable to determine current site");
      }

      return csSite;
   }

   /**
    * Retrieve all site instances from Global LDAP
    * 
    * @return sites
    */

   public List<Site> getAllSites() {

      List<Site> sites = new ArrayList<Site>();

      List<Attributes> foundSites = null;

      try {
         // Search all site

         foundSites = ldapUtil.searchOneLevelFromGlobalLdap("OU=Site,OU=Properties", LdapUtil
            .constructAttributeValueFilterString("cn", "*"));

      } catch (LdapAccessException e) {

         logger.error("Could not access Site properties in Global LDAP");

         if (logger.isDebugEnabled()) {
            logger.debug("Could not access Site properties in Global LDAP", e);
         }
      }

      if (null == foundSites) {

         logger.error("LMV: Unable to read sites from Global LDAP");
         return sites;
      }

      for (Attributes attrs : foundSites) {

         // Sites for which the converter returns null are left out, as in getAllPods.
         Site site = LinkedModeDataUtil.SiteUtil.fromAttributes(attrs);

         if (null != site) {

            sites.add(site);
         }
      }

      return sites;
   }

   /**
    * Retrieve the site with given DN from Global LDAP
    * 
    * @return site
    */

   public Site getSiteByDn(String siteDn) {

      List<Attributes> foundSites = null;

      // Matches on the distinguishedName attribute. Failures are logged only at debug level and,
      // like an absent site, yield null.
      try {
         // Search site with the given DN

         foundSites = ldapUtil.searchOneLevelFromGlobalLdap("OU=Site,OU=Properties", LdapUtil
            .constructAttributeValueFilterString("distinguishedName", siteDn));

      } catch (LdapAccessException exc) {

         if (logger.isDebugEnabled()) {
            logger.debug("Failed to access LDAP", exc);
         }
      }

      if (null == foundSites || foundSites.size() == 0) {

         return null;
      }

      // When several entries match, only the first is converted, and the converter's own null
      // result is passed on.
      return LinkedModeDataUtil.SiteUtil.fromAttributes(foundSites.get(0));
   }

   @Override
   public PodEndpoint getPodEndpoint(String podEndpointId) {
      // Each call runs a full getAllPods search and scans the pods in the order returned; the
      // first pod holding the id wins. Null means no pod has the id or the search failed.
      for (Pod pod : getAllPods()) {
         PodEndpoint peptr = pod.getEndpointWithId(podEndpointId);
         if (null != peptr) {
            return peptr;
         }
      }
      return null;
   }

   @Override
   public List<GlobalMapping.HomeSiteMapping> getHomeSiteAssignments(
         List<String> objectSids, String globalEntitlementId) {

      // Returned empty rather than null on a failed search or when nothing matches.
      List<GlobalMapping.HomeSiteMapping> rv = new ArrayList<GlobalMapping.HomeSiteMapping>();

      StringBuilder searchFilter = new StringBuilder();

      searchFilter.append("(").append("objectClass")
            .append("=").append("pae-GlobalAssignment")
            .append(")");

      // With a null or empty SID list the filter stays (objectClass=pae-GlobalAssignment), so
      // every assignment in the container is fetched and only the entitlement check below narrows
      // the result.
      if (objectSids != null && !objectSids.isEmpty()) {

         // Wraps the class test in an AND with an OR of SID matches, e.g. SIDs A and B give
         // (&(objectClass=pae-GlobalAssignment)(|(pae-SIDString=A)(pae-SIDString=B))).
         searchFilter.insert(0, "(&");

         searchFilter.append("(|");

         for (String s : objectSids) {
            // Each SID is escaped, so a * or a parenthesis in it is matched literally rather than
            // read as filter syntax.
            searchFilter.append('(')
                  .append("pae-SIDString").append("=")
                  .append(escapeFilterValue(s)).append(')');
         }
         // Closes the OR group; the next append closes the AND opened at index 0.
         searchFilter.append(")");

         searchFilter.append(")");
      }

      List<Attributes> attributes = null;

      try {
         // Searches one level under the site assignments container, not under the site properties
         // container used by the other site lookups.
         attributes = ldapUtil.searchOneLevelFromGlobalLdap(
               "OU=Site,OU=Assignments", searchFilter.toString());
      } catch (LdapAccessException exc) {
         logger.error("Could not access home site assignments in Global LDAP");

         if (logger.isDebugEnabled()) {
            logger.debug(
                  "Could not access home site assignments in Global LDAP",
                  exc);
         }
      }

      // If no attributes are found, return empty list

      if (null == attributes || attributes.size() == 0)
         return rv;

      // Extract home sites from attributes

      String globalEntitlementDN = LdapUtil
            .constructGlobalEntitlementDN(globalEntitlementId);

      // The entitlement id is turned into a DN once, before this loop, and each mapping is
      // compared against that DN.
      for (Attributes attr : attributes) {

         GlobalMapping.HomeSiteMapping hsm = LinkedModeDataUtil.HomeSiteMappingUtil
               .fromAttributes(attr);

         if (hsm == null) {

            logger.warn("Invalid HomeSiteMapping in Global LDAP");
            continue;
         }
         
         String dn = hsm.getGlobalEntitlementDN();
         
         // Mappings with no entitlement DN are kept, as are those whose DN equals the target
         // ignoring case. Only a mapping that names a different entitlement is skipped.
         if (null != dn && !globalEntitlementDN.equalsIgnoreCase(dn)) {
            continue;
         }

         rv.add(hsm);
      }

      return rv;
   }

   /**
    * Escape special characters of an LDAP filter assertion value (RFC 4515)
    */
   private static String escapeFilterValue(String value) {
      if (value == null) {
         return null;
      }
      // Each special character becomes a backslash plus two hex digits, e.g. a*(b) becomes
      // a\2a\28b\29. The backslash itself is escaped too, so a \ in the input is not taken as the
      // start of an escape.
      StringBuilder sb = new StringBuilder();
      for (char c : value.toCharArray()) {
         switch (c) {
            case '\\':
               sb.append("\\5c");
               break;
            case '*':
               sb.append("\\2a");
               break;
            case '(':
               sb.append("\\28");
               break;
            case ')':
               sb.append("\\29");
               break;
            case '\0':
               sb.append("\\00");
               break;
            default:
               sb.append(c);
         }
      }
      return sb.toString();
   }

}
