/*
 * Reports the health of the directory domains seen by one broker, reading entries from the shared
 * "DomainHealth" tracker. Tracker ids combine a broker and a domain. Each list-based method keeps
 * only the ids whose broker part, extracted by MonitorUtil, matches this broker ignoring case,
 * then rebuilds state from the stored trust type, contactability and NT4 flag. getDomainHealth
 * turns entries into DomainInfo objects with OK, WARN, ERROR or UNKNOWN state, isProblem applies a
 * similar rule to give a yes or no answer, and toPropertyBag combines both. Only the broker name
 * is kept, so each instance method reads the tracker afresh.
 */
package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class DomainMonitor implements Monitor {
    protected final static Logger log = Logger.getLogger(DomainMonitor.class);
    /**
     * Tracker attribute keys are these constant names, because lookups call toString, which is not
     * overridden.
     */
    public enum TrackerAttributes {
        ATTR_DOMAIN_NAME,
        ATTR_DOMAIN_STATE,
        ATTR_DOMAIN_DNS,
        ATTR_DOMAIN_TRUSTTYPE,
        ATTR_DOMAIN_CONTACTABLE,
        ATTR_DOMAIN_ISNT4
    }
    public final static String DOMAIN_HEALTH_TRACKER_NAME = "DomainHealth";
    private static final TrackerManager trackerManager = TrackerManager.getInstance();
    /**
     * Resolved once at class load and shared by every instance and by the static
     * getAllDomainMonitorIdentities.
     */
    private static final TrackerInstance domainTracker = trackerManager.getTrackerInstance(DOMAIN_HEALTH_TRACKER_NAME);
    private String brokerName;

    /**
     * Stops at the first problem found. An entry is skipped rather than counted if its object is
     * null, it belongs to another broker, its trust or contact value cannot be decoded, or it is
     * NT4, which includes a missing flag.
     */
    public boolean isProblem() {
        List<String> existingDomainObjects = domainTracker.getTrackerObjectIds();
        for (String aggregatedDomainName : existingDomainObjects) {
            TrackerObject tObject = domainTracker.getTrackerObject(aggregatedDomainName);
            if (tObject == null) {
                log.debug("Could not get domain information for " + aggregatedDomainName);
                continue;
            }
            String foundBrokerName = MonitorUtil.aggregatedTrackerId2Broker(aggregatedDomainName);
            if (foundBrokerName == null || foundBrokerName.equalsIgnoreCase(this.brokerName) == false) {
                continue;
            }
            String trustTypeString = tObject.getString(TrackerAttributes.ATTR_DOMAIN_TRUSTTYPE.toString());
            String contactableString = tObject.getString(TrackerAttributes.ATTR_DOMAIN_CONTACTABLE.toString());

            String isNT4String = tObject.getString(TrackerAttributes.ATTR_DOMAIN_ISNT4.toString());
            DomainInfo.DomainTrust trustType = DomainInfo.DomainTrust.UNKNOWN;
            // valueOf also throws on a missing (null) string, so such domains are skipped here,
            // while getDomainHealth keeps them with UNKNOWN values.
            try {
                trustType = DomainInfo.DomainTrust.valueOf(trustTypeString);
            } catch (Exception e) {
                log.error("Cannot decode domain trust value (" + trustTypeString + ")");
                continue;
            }

            DomainInfo.Contactable contactable = DomainInfo.Contactable.UNKNOWN;
            try {
                contactable = DomainInfo.Contactable.valueOf(contactableString);
            } catch (Exception e) {
                log.error("Cannot decode domain contact value (" + contactableString + ")");
                continue;
            }

            // Only an explicit "false", in any case, clears the flag; null or any other text
            // counts as NT4.
            boolean isNT4 = true;
            if ("false".equalsIgnoreCase(isNT4String)) {
                isNT4 = false;
            }
            if (isNT4 == true) {
                continue;
            }
            // Example: trust TWOWAY with CANNOTBIND is a problem, but TOBROKER with CANNOTBIND is
            // not; getDomainHealth gives these ERROR and WARN. A contact value of UNKNOWN is a
            // problem only for the first group.
            if (trustType == DomainInfo.DomainTrust.TWOWAY
                    || trustType == DomainInfo.DomainTrust.TWOWAYFOREST
                    || trustType == DomainInfo.DomainTrust.MANUAL
                    || trustType == DomainInfo.DomainTrust.PRIMARYDOMAIN) {
                /* These trust types count as a problem unless fully accessible. */
                if (contactable != DomainInfo.Contactable.FULLYACCESSIBLE) {
                    return true;
                }
            } else {
                if (contactable == DomainInfo.Contactable.UNCONTACTABLE) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Domain names are taken from this broker's entries, and each one is looked up under this
     * broker. Lookups that yield null are dropped.
     */
    public List<DomainInfo> getDomainHealth() {
        List<DomainInfo> resultList = new LinkedList<DomainInfo>();
        List<String> existingDomainObjects = domainTracker.getTrackerObjectIds();
        for (String aggregatedDomainName : existingDomainObjects) {
            String foundBrokerName = MonitorUtil.aggregatedTrackerId2Broker(aggregatedDomainName);
            String domainName = MonitorUtil.aggregatedTrackerId2Entity(aggregatedDomainName);
            if (domainName == null || foundBrokerName == null || foundBrokerName.equalsIgnoreCase(this.brokerName) == false) {
                continue;
            }
            // The broker name passed on is the one taken from the tracker id, in its stored case,
            // so the rebuilt key matches even when this.brokerName differs in case.
            DomainInfo di = getDomainHealth(foundBrokerName, domainName);
            if (di != null) {
                resultList.add(di);
            }
        }
        return resultList;
    }

    /**
     * Uses brokerName exactly as given to the constructor to build the key; returns null if the
     * tracker has no such object.
     */
    public DomainInfo getDomainHealth(String domainName) {
        return getDomainHealth(brokerName, domainName);
    }

    /**
     * Builds the key from the broker, "|" and the domain name. Trust or contact strings that fail
     * to decode are logged and left UNKNOWN, rather than causing the domain to be dropped.
     */
    private DomainInfo getDomainHealth(String trackerBroker, String domainName) {
        TrackerObject tObject = domainTracker.getTrackerObject(trackerBroker + "|" + domainName);
        if (tObject == null) {
            log.debug("Could not get domain information for domain " + domainName + " on broker " + this.brokerName);
            return null;
        }
        String name = tObject.getString(TrackerAttributes.ATTR_DOMAIN_NAME.toString());
        String dns = tObject.getString(TrackerAttributes.ATTR_DOMAIN_DNS.toString());
        String trustTypeString = tObject.getString(TrackerAttributes.ATTR_DOMAIN_TRUSTTYPE.toString());
        String contactableString = tObject.getString(TrackerAttributes.ATTR_DOMAIN_CONTACTABLE.toString());
        String isNT4String = tObject.getString(TrackerAttributes.ATTR_DOMAIN_ISNT4.toString());

        DomainInfo.DomainState state = DomainInfo.DomainState.UNKNOWN;
        DomainInfo.DomainTrust trustType = DomainInfo.DomainTrust.UNKNOWN;
        try {
            trustType = DomainInfo.DomainTrust.valueOf(trustTypeString);
        } catch (Exception e) {
            log.error("Cannot decode domain trust value (" + trustTypeString + ")");
        }
        DomainInfo.Contactable contactable = DomainInfo.Contactable.UNKNOWN;
        try {
            contactable = DomainInfo.Contactable.valueOf(contactableString);
        } catch (Exception e) {
            log.error("Cannot decode domain contact value (" + contactableString + ")");
        }
        boolean isNT4 = true;
        if ("false".equalsIgnoreCase(isNT4String)) {
            isNT4 = false;
        }
        // NT4 domains get UNKNOWN state whatever their other values, and an UNKNOWN trust type
        // falls through to the last branch. Example: isNT4 "false", trust "FROMBROKER" and
        // contactable "CANNOTBIND" give WARN.
        if (isNT4 == true) {
            state = DomainInfo.DomainState.UNKNOWN;
        } else if (trustType == DomainInfo.DomainTrust.TWOWAY
                || trustType == DomainInfo.DomainTrust.TWOWAYFOREST
                || trustType == DomainInfo.DomainTrust.MANUAL
                || trustType == DomainInfo.DomainTrust.PRIMARYDOMAIN) {
            /* For these trust types there is no WARN state: either the
             * domain is fully accessible or the state is ERROR.
             */
            if (contactable == DomainInfo.Contactable.FULLYACCESSIBLE) {
                state = DomainInfo.DomainState.OK;
            } else {
                state = DomainInfo.DomainState.ERROR;
            }
        } else {
            if (contactable == DomainInfo.Contactable.FULLYACCESSIBLE) {
                state = DomainInfo.DomainState.OK;
            } else if (contactable == DomainInfo.Contactable.CANNOTBIND) {
                state = DomainInfo.DomainState.WARN;
            } else {
                state = DomainInfo.DomainState.ERROR;
            }
        }
        return new DomainInfo(name, dns, state, trustType, contactable, isNT4);
    }

    /**
     * Returns list of all Domain Monitor identities
     */
    public static List<String> getAllDomainMonitorIdentities() {
        // The set removes duplicates, so each broker appears once, in first-seen order. This check
        // is case-sensitive, unlike the broker matching in the instance methods.
        Set<String> knownIds = new HashSet<String>();
        List<String> resultList = new LinkedList<String>();
        List<String> existingDomainObjects = domainTracker.getTrackerObjectIds();
        for (String aggregatedDomainName : existingDomainObjects) {
            String foundBrokerName = MonitorUtil.aggregatedTrackerId2Broker(aggregatedDomainName);
            if (foundBrokerName != null && !knownIds.contains(foundBrokerName)) {
                resultList.add(foundBrokerName);
                knownIds.add(foundBrokerName);
            }
        }
        return resultList;
    }

    @Override
    public PropertyBag toPropertyBag() {
        // Per-domain bags are keyed by domain name under "domains". isProblem then lists and reads
        // the tracker again on its own pass.
        PropertyBag resultBag = new PropertyBag();
        List<String> existingDomainObjects = domainTracker.getTrackerObjectIds();
        for (String aggregatedDomainName : existingDomainObjects) {
            String foundBrokerName = MonitorUtil.aggregatedTrackerId2Broker(aggregatedDomainName);
            if (foundBrokerName == null || foundBrokerName.equalsIgnoreCase(this.brokerName) == false) {
                continue;
            }
            String domainName = MonitorUtil.aggregatedTrackerId2Entity(aggregatedDomainName);
            if (domainName == null) {
                continue;
            }
            DomainInfo di = getDomainHealth(foundBrokerName, domainName);
            if (di != null) {
                resultBag.addBag(domainName, di.toPropertyBag());
            }
        }
        PropertyBag result = new PropertyBag();
        result.addBag("domains", resultBag);
        result.addBool("isProblem", isProblem());
        result.add("netbiosName", this.brokerName);
        return result;
    }

    /**
     * brokerName is not checked. If it is null, equalsIgnoreCase never matches, so the list-based
     * methods find no domains.
     */
    public DomainMonitor(String brokerName) {
        this.brokerName = brokerName;
    }
}
