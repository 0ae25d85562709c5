/*
 * Decides whether a user's linked-mode global entitlements can be brokered from this pod.
 * hasBrokerableEntitlement fetches the entitlements for the user's SIDs and tries
 * canBrokerEntitlement on each until one passes; it returns false when the user has none and
 * throws when all of them fail. canBrokerEntitlement rejects disabled entitlements, then requires
 * a pod with desktop assignments inside the entitlement's placement scope (this pod, one site, or
 * any pod with an optional home-site restriction), then applies the broker's tag policy. The
 * topology and entitlement managers come from the constructor or the setters, and the home site
 * manager is rebuilt from the topology manager.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.linkedmode.HomeSiteManager;
import com.vmware.vdi.linkedmode.HomeSiteManager.InvalidHomePolicyException;
import com.vmware.vdi.linkedmode.data.EntitledGEsDisabledException;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement.Scope;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil.GlobalPropertiesUtil;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.logger.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LinkedModeAuthUtils {
    private static final Logger log = Logger.getLogger(LinkedModeAuthUtils.class);
    private TopologyManager topologyManager;
    private GlobalEntitlementManager entitlementManager;
    private HomeSiteManager homeSiteManager;

    /**
     * Leaves every manager null, so both setters must be called before any check runs.
     */
    LinkedModeAuthUtils() {
    }

    LinkedModeAuthUtils(TopologyManager topologyManager, GlobalEntitlementManager entitlementManager) {
        this.topologyManager = topologyManager;
        this.entitlementManager = entitlementManager;
        this.homeSiteManager = new HomeSiteManager(this.topologyManager);
    }

    /**
     * The home site manager is rebuilt so it always reads from the current topology manager.
     */
    void setTopologyManager(TopologyManager tm) {
        topologyManager = tm;
        homeSiteManager = new HomeSiteManager(topologyManager);
    }

    void setGlobalEntitlementManager(GlobalEntitlementManager gem) {
        entitlementManager = gem;
    }

    public final boolean hasBrokerableEntitlement(String username, Set<String> userSIDs) throws EntitledGEsDisabledException {
        List<GlobalEntitlement> gelist;
        if ((gelist = entitlementManager.getGlobalEntitlementsForUser(userSIDs)).isEmpty()) {
            // user doesn't even have a GE yet - so we can't broker
            log.info("User is not entitled to any global entitlements");
            return false;
        }
        boolean foundBrokerableGE = false;
        for (GlobalEntitlement ge : gelist) {
            // Each entitlement gets its own copy of the SIDs, so any change made further down
            // stays with that copy and cannot reach the caller's set or the next check.
            if (!canBrokerEntitlement(ge, username, new HashSet<String>(userSIDs))) continue;
            // success - at least one entitlement matched and is brokerable
            foundBrokerableGE = true;
            break;
        }
        if (!foundBrokerableGE) {
            StringBuilder messageBuilder = new StringBuilder("All global entitlements to which the user is entitled are either out of scope or disabled or without any associated pools. GE List [");
            for (GlobalEntitlement ge : gelist) {
                messageBuilder.append(ge.getFriendlyName()).append(",");
            }
            // Swaps the last comma for a bracket; entitlements A and B give "...GE List [A,B]".
            // The list is non-empty here, so a trailing comma is always present.
            String message = messageBuilder.toString().replaceAll(",$", "]");
            log.info(message);
            // Separates the outcomes: false means the user has no entitlements at all, while this
            // exception means some exist but none can be brokered.
            throw new EntitledGEsDisabledException();
        }
        return true;
    }

    final boolean canBrokerEntitlement(GlobalEntitlement ge, String username, Set<String> userSIDs) {
        boolean poolInScope = false;
        if (ge.isDisabled()) {
           if (log.isDebugEnabled()) {
               log.debug("LMV: Can't broker disabled GE: " + ge.getFriendlyName());
           }
            return false;
        }
        try {
            Pod localPod = topologyManager.getCurrentPod();
            List<String> podsWithDesktopAssignments = entitlementManager.getAssignedDesktopPodIds(ge);
            // An entitlement with no desktop assignments in any pod leaves poolInScope false and
            // is rejected below.
            if (!podsWithDesktopAssignments.isEmpty()) {
                if (ge.getPlacement() == GlobalEntitlement.Scope.LOCAL) {
                    // LOCAL scope passes only when this pod itself holds desktop assignments for
                    // the entitlement.
                    poolInScope = podsWithDesktopAssignments.contains(localPod.getId());
                } else if (ge.getPlacement() == GlobalEntitlement.Scope.SITE) {
                    String brokerableSite = null;
                    // SITE scope checks the first home site when the entitlement is from-home and
                    // one exists, otherwise this pod's site; with home sites [s2, s3], only pods
                    // at s2 are checked.
                    if (ge.isFromHome()) {
                        List<String> homeSites = homeSiteManager.readHomeSites(ge, username, userSIDs, null);
                        if (!homeSites.isEmpty()) {
                            brokerableSite = homeSites.get(0);
                        }
                    }
                    if (brokerableSite == null) {
                        brokerableSite = localPod.getSiteId();
                    }
                    List<Pod> podsAtSite = topologyManager.getPodsForSite(brokerableSite);
                    for (Pod p : podsAtSite) {
                        if (!podsWithDesktopAssignments.contains(p.getId())) continue;
                        poolInScope = true;
                        break;
                    }
                } else if (ge.getPlacement() == GlobalEntitlement.Scope.ANY) {
                    List<String> homeSites = null;
                    if (ge.isFromHome()) {
                        homeSites = homeSiteManager.readHomeSites(ge, username, userSIDs, null);
                    }
                    // ANY scope passes outright unless a home site was found and the global
                    // restrict-to-home-sites property is on; in that case only pods at the first
                    // home site count.
                    if (homeSites == null || homeSites.isEmpty() || !LinkedModeDataUtil.GlobalPropertiesUtil.isRestrictedToHomeSites()) {
                        poolInScope = true;
                    } else {
                        List<Pod> podsAtHomeSite = topologyManager.getPodsForSite(homeSites.get(0));
                        for (Pod p : podsAtHomeSite) {
                            if (!podsWithDesktopAssignments.contains(p.getId())) continue;
                            poolInScope = true;
                            break;
                        }
                    }
                }
            }
            if (!poolInScope) {
                log.info("LMV: Can't broker GE " + ge.getFriendlyName() + " as it doesn't have any pool assignments in scope " + ge.getPlacement());
                return false;
            }
        }
        catch (HomeSiteManager.InvalidHomePolicyException ihpe) {
            log.info("LMV: Can't broker GE " + ge.getFriendlyName() + " as its home site policy isn't configured correctly: " + ge.getPlacement());
            return false;
        }
        // The tag policy is checked last, so only entitlements that passed the scope check reach
        // it, using this broker's configured tags.
        Set<String> tagPolicyTags = ServerConfiguration.getServerConfiguration().getBrokerTags();
        if (!entitlementManager.isTagPolicyMetForGE(ge, tagPolicyTags)) {
            log.info("LMV: Can't broker GE " + ge.getFriendlyName() + " as it is restricted by tag policy");
            return false;
        }
        return true;
    }
}
