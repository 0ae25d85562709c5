/*
 * Publishes the health of each domain this computer sees into the "DomainHealth" tracker, one
 * tracker object per computer and domain, and removes this computer's objects for domains no
 * longer reported. getDomainHealth gathers domain property bags from WinAuthUtils and, when the AD
 * service feature is on, from HorizonAdServiceClient. It derives a state from each domain's trust
 * type and reachability, then updates or creates the tracker object with bounded retries.
 * runUpdateLoop repeats that pass every 60 seconds on the calling thread.
 */
package com.vmware.vdi.broker.health;

import com.vmware.vdi.adamwrapper.ad.HorizonAdServiceClient;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.coreadmin.monitor.DomainInfo;
import com.vmware.vdi.coreadmin.monitor.DomainInfo.DomainState;
import com.vmware.vdi.coreadmin.monitor.DomainInfo.DomainTrust;
import com.vmware.vdi.coreadmin.monitor.DomainMonitor.TrackerAttributes;
import com.vmware.vdi.coreadmin.monitor.MonitorUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DomainHealth {
    private static Logger logger = Logger.getLogger(DomainHealth.class);
    private static final TrackerManager trackerManager = TrackerManager.getInstance();
    private static final TrackerInstance trackerInstance = trackerManager
            .getTrackerInstance("DomainHealth");

    /**
     * Each pass is rebuilt from fresh data, and only the tracker holds state between passes. A
     * tracker object id is "computer|domain": computer BR1 and domain CORP give "BR1|CORP".
     */
    public static void getDomainHealth() {
        String computerName = HealthUtil.getComputerName();
        String csGuid = HealthUtil.getCSObjectGuid();
        PropertyBag domains = WinAuthUtils.getDomainHealth(false);

        List<PropertyBag> domainBags = new ArrayList<PropertyBag>();
        // Holds the DNS names already taken, so that no domain is added twice. The set compares
        // names case-sensitively.
        Set<String> dnsnames = new HashSet<String>();

        // When the domain query reports an error, no trusted domains are added. Earlier ids that
        // map back to this computer then stay in the leftover list and are removed at the end of
        // the pass, unless a no-trust domain is reported under the same id.
        if (domains.getErrorText() == null) {
            domainBags.addAll((domains.getBags("domain")));
            for (PropertyBag domain : domainBags) {
                String dns;
                if ((dns = domain.get("dns", null)) != null) {
                    dnsnames.add(dns);
                }
            }
        }

        if (HorizonAdServiceClient.getInstance().isFeatureEnabled()) {
            PropertyBag domainBags1 = HorizonAdServiceClient.getInstance().getHealthOfNoTrustDomains();
            for (PropertyBag domain : domainBags1.getBags("no-trust-domain")) {
                String dns;
                // add returns false for a DNS name already in the set, so a no-trust domain that
                // repeats a trusted one or an earlier no-trust entry is skipped. Entries with no
                // DNS name are skipped too.
                if ((dns = domain.get("dns", null)) != null && dnsnames.add(dns)) {
                    domainBags.add(domain);
                }
            }
        }
        // Get the ids of the domain objects currently in the tracker.
        List<String> previousKnownDomainsByCurrentComputer = trackerInstance.getTrackerObjectIds();

        for (PropertyBag domain : domainBags) {
            String domainName = domain.get("name", "");
            String domainDNS = domain.get("dns", "");
            String trustType = domain.get("trustType", "");
            String contactable = domain.get("contactable", "");
            boolean isNT4 = domain.getBool("isNT4", false);
            // NT4 domains stay UNKNOWN. For trust types outside the four listed, FULLYACCESSIBLE
            // gives OK, CANNOTBIND gives WARN and anything else gives ERROR. For the four listed
            // types, only FULLYACCESSIBLE gives OK. Because a missing trustType reads as "", an
            // empty trust with CANNOTBIND gives WARN, while TWOWAY with CANNOTBIND gives ERROR.
            String domainState = DomainInfo.DomainState.UNKNOWN.toString();
            if (isNT4) {
                // The state of NT4 domains is not determined
                domainState = DomainState.UNKNOWN.toString();
            } else if (!DomainTrust.TWOWAY.toString().equalsIgnoreCase(trustType)
                    && !DomainTrust.TWOWAYFOREST.toString().equalsIgnoreCase(trustType)
                    && !DomainTrust.MANUAL.toString().equalsIgnoreCase(trustType)
                    && !DomainTrust.PRIMARYDOMAIN.toString().equalsIgnoreCase(trustType)) {

                if (DomainInfo.Contactable.FULLYACCESSIBLE.toString().equalsIgnoreCase(contactable)) {
                    domainState = DomainInfo.DomainState.OK.toString();
                } else if (DomainInfo.Contactable.CANNOTBIND.toString().equalsIgnoreCase(contactable)) {
                    domainState = DomainInfo.DomainState.WARN.toString();
                } else {
                    domainState = DomainInfo.DomainState.ERROR.toString();
                }
            } else {
                if (DomainInfo.Contactable.FULLYACCESSIBLE.toString().equalsIgnoreCase(contactable)) {
                    domainState = DomainInfo.DomainState.OK.toString();
                } else {
                    domainState = DomainInfo.DomainState.ERROR.toString();
                }
            }

            String trackerObjectId = computerName + "|" + domainName;
            // Drops the first case-insensitive match, so after the domain loop the list holds only
            // the ids that were not reported in this pass.
            Iterator<String> iterator = previousKnownDomainsByCurrentComputer.iterator();
            while (iterator.hasNext()) {
                String id = iterator.next();
                if (id.equalsIgnoreCase(trackerObjectId)) {
                    // Remove the current domain from this list.
                    iterator.remove();
                    break;
                }
            }
            boolean newDomain = false;
            TrackerObject trackerObject;
            if ((trackerObject = trackerInstance.getTrackerObject(trackerObjectId)) == null) {
                trackerObject = new TrackerObject(trackerObjectId);
                newDomain = true;

                if (logger.isDebugEnabled()) {
                    logger.debug("Creating updater for tracker object  " + trackerObjectId);
                }

            }

            com.vmware.vdi.tracker.TrackerObject.Updater updater;

            TrackerException trackerException = null;
            // Makes up to 10 tries, each with a fresh updater, so every attribute and the
            // heartbeat time are written again. Any TrackerException waits 10*i ms (0, 10, ... 90)
            // before the next try. An interrupt restores the flag and ends the retries.
            for (int i = 0; i < 10; ++i) {
                updater = trackerObject.getUpdater();
                updater.setString(TrackerAttributes.ATTR_DOMAIN_NAME.toString(), domainName);
                updater.setString(TrackerAttributes.ATTR_DOMAIN_DNS.toString(), domainDNS);
                updater.setString(TrackerAttributes.ATTR_DOMAIN_STATE.toString(), domainState);
                updater.setString(TrackerAttributes.ATTR_DOMAIN_TRUSTTYPE.toString(), trustType);
                updater.setString(TrackerAttributes.ATTR_DOMAIN_CONTACTABLE.toString(), contactable);
                updater.setString(TrackerAttributes.ATTR_DOMAIN_ISNT4.toString(), isNT4 ? "true" : "false");
                // Update last heartbeat
                updater.setLong("HEALTH_LAST_UPDATE_TIME", System.currentTimeMillis());
                updater.setString(TrackerAttributes.ATTR_DOMAIN_CSGUID.toString(), csGuid);
                try {
                    trackerObject.pushUpdates(updater);
                    trackerException = null;
                    break;
                } catch (TrackerException e) {
                    logger.debug("Failed to update tracker for " + domainName + ", attempt number=" + i);
                    trackerException = e;
                    try {
                        Thread.sleep(10 * i);
                    } catch (InterruptedException e1) {
                        // keep the interrupt status and stop retrying
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
            if (trackerException != null) {
                logger.debug("Failed to perform update on domain tracker for " + trackerObjectId, trackerException);
                logger.error("Failed to perform update on domain tracker for " + trackerObjectId);
            }
            // The add runs for a new object whether or not the update loop succeeded. A permanent
            // AddException ends these retries at once.
            if (newDomain) {
                AddException aException = null;
                if (logger.isDebugEnabled()) {
                    logger.debug("Adding tracker object  " + trackerObjectId);
                }
                for (int i = 0; i < 10; ++i) {
                    try {
                        trackerInstance.addTrackerObject(trackerObject, false);
                        aException = null;
                        break;
                    } catch (AddException e) {
                        logger.debug("Information for domain " + trackerObjectId + " could not be created in domain tracker");
                        aException = e;
                        if (!e.isPermanent()) {
                            try {
                                Thread.sleep(10 * i);
                            } catch (InterruptedException e1) {
                                // keep the interrupt status and stop retrying
                                Thread.currentThread().interrupt();
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (aException != null) {
                    logger.debug("Failed to create domain object in domain tracker for " + trackerObjectId, aException);
                    logger.error("Failed to create domain object in domain tracker for " + trackerObjectId);
                }
            }
        }
        // Now remove the domains of this broker that were not reported anymore.
        for (String trackerObjectId : previousKnownDomainsByCurrentComputer) {
            String gatewayName;
            // Only leftover ids that MonitorUtil.aggregatedTrackerId2Broker maps to this
            // computer's name, ignoring case, are removed. Ids it maps to null or to another name
            // are left untouched. A failed removal is logged, and the next id is still tried.
            if ((gatewayName = MonitorUtil.aggregatedTrackerId2Broker(trackerObjectId)) != null) {
                if (gatewayName.equalsIgnoreCase(computerName)) {
                    try {
                        if (logger.isDebugEnabled()) {
                            logger.debug("Could not find information for domain " + trackerObjectId + ", will remove");
                        }
                        trackerInstance.removeTrackerObject(trackerObjectId);
                    } catch (RemoveException e) {
                        logger.error("Could not remove domain information for " + trackerObjectId);
                    }
                }
            }
        }
    }

    /**
     * Never returns normally: the calling thread runs a pass, sleeps 60 seconds and repeats. An
     * interrupt during the sleep is only logged, so it does not end the loop. An exception thrown
     * by getDomainHealth does end it.
     */
    public static void runUpdateLoop() {
        while (true) {
            if (logger.isTraceEnabled()) {
                logger.trace("Updating domain health information");
            }
            getDomainHealth();
            try {
                Thread.sleep(60000L);
            } catch (Exception e) {
                logger.debug("Sleep interrupted during domainHealthUpdate()", e);
            }
        }
    }
}
