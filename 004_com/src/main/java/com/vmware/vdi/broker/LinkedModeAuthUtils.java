/*
 * Decides whether this broker can serve a user through one of the user's global entitlements.
 * canBrokerForUser fetches the entitlements that match the user's groups and asks
 * canBrokerEntitlement about each one until one passes. canBrokerEntitlement rejects disabled
 * entitlements and turns home-site and LDAP failures into false. hasPoolAssignmentInScope compares
 * the entitlement's assigned desktop pod ids with the pods that its placement scope allows. Both
 * manager fields and the home site manager must be set before any check runs, and setting the
 * topology manager rebuilds the home site manager so that both use the same topology.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.linkedmode.HomeSiteManager;
import com.vmware.vdi.linkedmode.HomeSiteManager$InvalidHomePolicyException;
import com.vmware.vdi.linkedmode.data.EntitledGEsDisabledException;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement$Scope;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil$GlobalPropertiesUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class LinkedModeAuthUtils {

    private static final Logger logger = Logger.getLogger(LinkedModeAuthUtils.class);

    /**
     * This constructor leaves all three managers null, so setTopologyManager and
     * setGlobalEntitlementManager must both be called before canBrokerForUser.
     */
    LinkedModeAuthUtils() {
    }

    LinkedModeAuthUtils(TopologyManager topologyManager,
            GlobalEntitlementManager globalEntitlementManager) {
        this.topologyManager = topologyManager;
        this.globalEntitlementManager = globalEntitlementManager;
        this.homeSiteManager = new HomeSiteManager(this.topologyManager);
    }

    /**
     * Builds a fresh HomeSiteManager on the new topology manager, because the old one was created
     * over the previous topology.
     */
    void setTopologyManager(TopologyManager topologyManager) {
        this.topologyManager = topologyManager;
        this.homeSiteManager = new HomeSiteManager(this.topologyManager);
    }

    void setGlobalEntitlementManager(GlobalEntitlementManager globalEntitlementManager) {
        this.globalEntitlementManager = globalEntitlementManager;
    }

    /**
     * Returns true as soon as one entitlement can be brokered, and returns false only when the
     * user has no global entitlements at all. When entitlements exist but none passes, it logs
     * their friendly names and throws EntitledGEsDisabledException instead of returning false. The
     * groups set is copied into a list for the lookup and into a new set for each entitlement
     * check.
     */
    public final boolean canBrokerForUser(String uid, Set groups) {
        List<GlobalEntitlement> globalEntitlementsList = globalEntitlementManager
                .getGlobalEntitlementsForUser(new ArrayList<String>(groups));

        if (globalEntitlementsList.isEmpty()) {
            logger.info("User is not entitled to any global entitlements");
            return false;
        }

        boolean entitled = false;

        for (GlobalEntitlement ge : globalEntitlementsList) {
            entitled = canBrokerEntitlement(ge, uid, new HashSet<String>(groups));
            if (entitled) {
                // as soon as found an entitlement that can be brokered
                // no need going through the others.
                break;
            }
        }

        if (!entitled) {
            //message to debug information
            StringBuilder message = new StringBuilder ("All global entitlements to which the user is entitled are either out of scope or disabled or without any associated pools.");
            message.append(" GE List [");

            for (GlobalEntitlement ge : globalEntitlementsList) {
                message.append(ge.getFriendlyName()).append(",");
            }
            // The list is non-empty at this point, so there is always a trailing comma to replace;
            // entitlements named A and B give "GE List [A,B]".
            String regex = ",$";
            String s = message.toString().replaceAll(regex,"]");
            //log the information
            logger.info(s);
            //throw the exception
            EntitledGEsDisabledException e = new EntitledGEsDisabledException();
            throw e;
        }
        return entitled;
    }

    /**
     * Every outcome other than a positive scope match yields false. An invalid home site policy or
     * a failed LDAP read is logged and reported as false rather than passed up, so
     * canBrokerForUser goes on to the next entitlement.
     */
    final boolean canBrokerEntitlement(GlobalEntitlement ge, String uid, Set<String> groups) {
        if (ge.isDisabled()) {
            if (logger.isDebugEnabled()) {
                logger.debug("LMV: Can't broker disabled GE: " + ge.getFriendlyName());
            }
            return false;
        }

        // Resolve home site if applicable
        try {
            boolean hasMatchingPods = hasPoolAssignmentInScope(ge, uid, groups);
            if (hasMatchingPods) {
                return true;
            } else {
                logger.info("LMV: Can't broker GE " + ge.getFriendlyName()
                        + " as it doesn't have any pool assignments in scope " + ge.getPlacement());
                return false;
            }
        } catch (HomeSiteManager$InvalidHomePolicyException e) {
            logger.info("LMV: Can't broker GE " + ge.getFriendlyName()
                    + " as its home site policy isn't configured correctly: " + ge.getPlacement());
            return false;
        } catch (LdapAccessException e) {
            // For example: when we are trying to read ge pool
            // assignments but unable to read data from global LDAP.
            logger.info("LMV: Can't broker GE " + ge.getFriendlyName()
                    + " as unable to read data from global LDAP");
            return false;
        }
    }

    /**
     * Reads the current pod and then the pod ids that hold desktops assigned to the entitlement;
     * with no assignments the answer is false whatever the scope. LOCAL requires the current pod
     * to be among them. SITE requires one pod of the effective site to be among them. ANY returns
     * true unless a home site resolves and the global setting restricts users to home sites, in
     * which case only pods of the first home site count. A scope other than these three falls
     * through to false.
     */
    private boolean hasPoolAssignmentInScope(GlobalEntitlement ge, String uid, Set<String> groups)
            throws HomeSiteManager$InvalidHomePolicyException, LdapAccessException {

        // Extract the relevant data
        Pod pod = topologyManager.getCurrentPod();
        List<String> assignedDesktopPodIds = globalEntitlementManager.getAssignedDesktopPodIds(ge);
        if (assignedDesktopPodIds.isEmpty()) {
            return false;
        }

        if (ge.getPlacement() == GlobalEntitlement$Scope.LOCAL) {
            // check local pod first
            if (assignedDesktopPodIds.contains(pod.getId())) {
                return true;
            }
        } else if (ge.getPlacement() == GlobalEntitlement$Scope.SITE) {
            // look for assigned pods in the effective site
            String siteId = null;
            // Only the first resolved home site is used; with home sites [S2, S3], S2 is the
            // effective site even when the current pod sits in S3.
            if (ge.isFromHome()) {
                List<String> homeSiteIds = homeSiteManager.readHomeSites(ge, uid, groups, null);
                if (!homeSiteIds.isEmpty()) {
                    // if resolvable then site declared as home else
                    // current site is our effective site
                    siteId = homeSiteIds.get(0);
                }
            }

            // When the entitlement is not from home, or no home site resolves, the current pod's
            // site is searched instead.
            if (siteId == null) {
                siteId = pod.getSiteId();
            }

            List<Pod> podsForSite = topologyManager.getPodsForSite(siteId);
            for (Pod p : podsForSite) {
                if (assignedDesktopPodIds.contains(p.getId())) {
                    return true;
                }
            }
        } else if (ge.getPlacement() == GlobalEntitlement$Scope.ANY) {
            // when restricted to home sites, only pods of the first
            // home site count
            List<String> homeSiteIds = null;
            if (ge.isFromHome()) {
                homeSiteIds = homeSiteManager.readHomeSites(ge, uid, groups, null);
            }

            // All three conditions must hold before the pod check applies. For example, an
            // entitlement that is not from home leaves homeSiteIds null, so the method returns
            // true even when the home-site restriction is on.
            if (homeSiteIds != null && !homeSiteIds.isEmpty()
                    && LinkedModeDataUtil$GlobalPropertiesUtil.isRestrictedToHomeSites()) {
                // home site exists, fetch pods of the home site
                List<Pod> podsForSite = topologyManager.getPodsForSite(homeSiteIds.get(0));

                for (Pod p : podsForSite) {
                    if (assignedDesktopPodIds.contains(p.getId())) {
                        return true;
                    }
                }

                return false;
            } else {
                // no home site restriction applies, any site is eligible
                return true;
            }
        }
        return false;
    }

    /**
     * The managers are shared by every check made through this object; homeSiteManager is always
     * rebuilt together with topologyManager.
     */
    private TopologyManager topologyManager;
    private GlobalEntitlementManager globalEntitlementManager;
    private HomeSiteManager homeSiteManager;
}
