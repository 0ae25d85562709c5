package com.vmware.vdi.broker;

import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.linkedmode.HomeSiteManager;
import com.vmware.vdi.linkedmode.HomeSiteManager.InvalidHomePolicyException;
import com.vmware.vdi.linkedmode.data.EntitledGEsDisabledException;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Utility that performs GE checks.
 *
 */
public class LinkedModeAuthUtils {
   private static final Logger logger = Logger
         .getLogger(LinkedModeAuthUtils.class);

   /**
    * Current topology
    */
   private TopologyManager topologyManager;

   /**
    * GE manager
    */
   private GlobalEntitlementManager globalEntitlementManager;

   /**
    * Home Site manager
    */
   private HomeSiteManager homeSiteManager;

   /**
    * Leaves every collaborator null. The setters must be called before any check runs.
    */
   LinkedModeAuthUtils() {

   }

   /**
    * Creates the utility with the given collaborators.
    * 
    * @param tm topology manager
    * @param gem global entitlement manager
    */
   LinkedModeAuthUtils(final TopologyManager tm,
         final GlobalEntitlementManager gem) {
      this.topologyManager = tm;
      this.globalEntitlementManager = gem;
      // The home site manager is built from the topology manager, so it is created here to share
      // the same topology.
      this.homeSiteManager = new HomeSiteManager(topologyManager);
   }

   void setTopologyManager(final TopologyManager tm) {
      this.topologyManager = tm;
      // Rebuilt whenever the topology manager changes, so home site lookups never use a stale
      // topology.
      this.homeSiteManager = new HomeSiteManager(topologyManager);
   }

   void setGlobalEntitlementManager(final GlobalEntitlementManager gem) {
      this.globalEntitlementManager = gem;
   }

   /**
    * Checks if the given username has any globally entitled pools and the pool
    * assignments derived from these global entitlements are local to this pod.
    * 
    * @param username
    * @param sids
    * @return true if the user is entitled to a pool who's desktop datacenter is
    *         local to this pod
    * @throws EntitledGEsDisabledException
    *            if the user has entitled GEs but all GEs are either disabled
    *            or out of scope or they don't have any pools.
    */
   public final boolean isBrokerableForUser(final String username,
         final Set sids) {
      // The lookup takes a list, so the SID set is copied into one.
      final List<GlobalEntitlement> entitledGEs = globalEntitlementManager
            .getGlobalEntitlementsForUser(new ArrayList<String>(sids));

      // No entitlements at all gives false. Entitlements that are all unusable throw instead, so
      // callers can tell the two cases apart.
      if (entitledGEs.isEmpty()) {
         logger.info("User is not entitled to any global entitlements");
         return false;
      }

      boolean found = false;
      final Iterator iterator = entitledGEs.iterator();
      while (iterator.hasNext()) {
         final GlobalEntitlement entitlement = (GlobalEntitlement) iterator
               .next();
         // Each check gets its own HashSet copy of the SIDs. The first brokerable entitlement ends
         // the search.
         if (isEntitlementBrokerable(entitlement, username, new HashSet(sids))) {
            found = true;
            break;
         }
      }

      if (!found) {
         final StringBuilder sb = new StringBuilder("All global entitlements "
               + "to which the user is entitled are either out of scope or "
               + "disabled or without any associated pools. GE List [");

         final Iterator it = entitledGEs.iterator();
         while (it.hasNext()) {
            sb.append(((GlobalEntitlement) it.next()).getFriendlyName());
            sb.append(",");
         }

         // Every name is followed by a comma, so the last comma becomes the closing bracket. For
         // example, "A,B," becomes "A,B]".
         final String msg = sb.toString().replaceAll(",$", "]");

         logger.info(msg);
         throw new EntitledGEsDisabledException();
      }

      return true;
   }

   /**
    * Checks run in this order: disabled, then scope, then tag policy. The first failure returns
    * false.
    */
   final boolean isEntitlementBrokerable(final GlobalEntitlement ge,
         final String username, final Set sids) {

      // check if disabled
      if (ge.isDisabled()) {
         if (logger.isDebugEnabled()) {
            logger.debug("LMV: Can't broker disabled GE: "
                  + ge.getFriendlyName());
         }

         return false;
      }

      // check scope policy
      try {
         final boolean hasPools;
         // Home site and LDAP failures from the scope check are logged and treated as not
         // brokerable, rather than passed to the caller.
         if (!(hasPools = hasPoolsInScope(ge, username, sids))) {
            logger.info("LMV: Can't broker GE " + ge.getFriendlyName()
                  + " as it doesn't have any pool assignments in scope "
                  + ge.getPlacement());
            return false;
         }
      } catch (InvalidHomePolicyException e) {
         logger.info("LMV: Can't broker GE " + ge.getFriendlyName()
               + " as its home site policy isn't configured correctly: "
               + ge.getPlacement());

         return false;
      } catch (LdapAccessException e) {
         logger.info("LMV: Can't broker GE " + ge.getFriendlyName()
               + " as unable to read data from global LDAP");

         return false;
      }

      // check Tag policy
      final Set tagGroups = ServerConfiguration.getServerConfiguration()
            .getBrokerTags();
      // Tag groups come from this server's configuration, so the same entitlement can pass on one
      // server and fail on another.
      if (!globalEntitlementManager.isTagPolicyMetForGE(ge, tagGroups)) {
         logger.info("LMV: Can't broker GE " + ge.getFriendlyName()
               + " as it is restricted by tag policy");

         return false;
      }

      return true;
   }

   /**
    * Checks scope policy for a given GE
    * 
    * @param ge
    * @param username
    * @param sids
    * @return <code>true</code> in any of the following cases: -
    *         <ul>
    *         <li>If the desktop pools related to the given GE are present in
    *         the current pod and the GE was configured for <b>"The local
    *         pod"</b> scope policy
    *         <li>If the desktop pools related to the GE are located in the
    *         same site as the current pod and the GE was configured for
    *         <b>"Any pod in the same site"</b> or <b>"The home site"</b> scope
    *         policy.
    *         <li>If the GE was configured for <b>"Any pod in the federation"
    *         </b> scope policy irrespective of the location of its pools,
    *         unless the global policy restricts brokering to the user's home
    *         site.
    *         </ul>
    * @throws LdapAccessException
    *            if the pool or site information cannot be obtained from the
    *            global LDAP
    * @throws InvalidHomePolicyException
    *            if the specified home site policy isn't recognized
    */
   private boolean hasPoolsInScope(final GlobalEntitlement ge,
         final String username, final Set sids) {
      final Pod currentPod = topologyManager.getCurrentPod();
      final List<String> podIds = globalEntitlementManager
            .getAssignedDesktopPodIds(ge);

      // With no assigned pods, no scope can match.
      if (podIds.isEmpty()) {
         return false;
      }

      if (ge.getPlacement() == GlobalEntitlement.Scope.LOCAL) {
         // LOCAL scope only matches if this pod itself holds an assigned pool.
         return podIds.contains(currentPod.getId());
      } else if (ge.getPlacement() == GlobalEntitlement.Scope.SITE) {
         String siteId = null;
         List<String> homeSites;
         if (ge.isFromHome()
               && !(homeSites = homeSiteManager.readHomeSites(ge, username,
                     sids, null)).isEmpty()) {
            // Only the first home site is used. If the user has no home site or the entitlement is
            // not from home, the current pod's site is used.
            siteId = homeSites.get(0);
         }

         if (siteId == null) {
            siteId = currentPod.getSiteId();
         }

         final List<Pod> podsInSite = topologyManager.getPodsForSite(siteId);
         for (Pod pod : podsInSite) {
            if (podIds.contains(pod.getId())) {
               return true;
            }
         }
      } else if (ge.getPlacement() == GlobalEntitlement.Scope.ANY) {
         // Stays null when the entitlement is not from home. The home site restriction then cannot
         // apply, and any assignment counts.
         List<String> homeSites = null;

         if (ge.isFromHome()) {
            homeSites = homeSiteManager.readHomeSites(ge, username, sids, null);
         }

         // Comply with global policy - restrict broker search to user's home
         // site
         if (homeSites != null && !homeSites.isEmpty()
               && LinkedModeDataUtil.GlobalPropertiesUtil
               .isRestrictedToHomeSites()) {
            // Under the global home site restriction, only pods in the first home site count. No
            // match there returns false even if other sites hold pools.
            for (Pod pod : topologyManager.getPodsForSite(homeSites.get(0))) {
               if (podIds.contains(pod.getId())) {
                  return true;
               }
            }
            return false;
         } else {
            return true;
         }
      }

      // Reached when a SITE scope finds no pod in the chosen site, or when the scope is none of
      // the three values.
      return false;
   }
}
