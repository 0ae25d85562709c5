/*
 * Reports the health of domains as seen by one broker, using the shared "DomainHealth" tracker,
 * whose object ids combine a broker and a domain name. Each bulk query walks the tracker's ids and
 * keeps only those whose broker part matches brokerName, ignoring case. For each match it turns
 * the stored trust type, contactability and NT4 flag into a verdict. isProblem and the private
 * getDomainHealth apply related but not identical rules, so a change to one should be checked
 * against the other. toPropertyBag combines the per-domain results with isProblem and the broker
 * name.
 */
package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.coreadmin.monitor.DomainInfo.Contactable;
import com.vmware.vdi.coreadmin.monitor.DomainInfo.DomainState;
import com.vmware.vdi.coreadmin.monitor.DomainInfo.DomainTrust;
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
    protected static final Logger log = Logger.getLogger(DomainMonitor.class);

    public static final String DOMAIN_HEALTH_TRACKER_NAME = "DomainHealth";

    public enum TrackerAttributes {
        ATTR_DOMAIN_NAME, ATTR_DOMAIN_STATE, ATTR_DOMAIN_DNS, ATTR_DOMAIN_TRUSTTYPE, ATTR_DOMAIN_CONTACTABLE,
        ATTR_DOMAIN_ISNT4, ATTR_DOMAIN_CSGUID
    }

    /**
     * The tracker handles are static, so every DomainMonitor instance reads the same tracker,
     * whichever broker it was built for.
     */
    private static final TrackerManager trackerManager = TrackerManager.getInstance();
    private static final TrackerInstance domainTracker = trackerManager.getTrackerInstance(DOMAIN_HEALTH_TRACKER_NAME);
    /**
     * Compared case-insensitively against the broker part of each tracker id. It is used as given
     * for single-domain lookups.
     */
    private String brokerName;

    public boolean isProblem()
    {
        // Returns true at the first matching entry that is not NT4 and whose contactability is bad
        // for its trust class. Ids of other brokers never count.
        List<String> existingDomainObjects = domainTracker.getTrackerObjectIds();
        for(String aggregatedDomainName : existingDomainObjects) {
            TrackerObject tObject = domainTracker.getTrackerObject(aggregatedDomainName);
            // An id can be listed but have no object by the time it is fetched, so such entries
            // are skipped.
            if (tObject == null) {
                log.debug("Could not get domain information for " + aggregatedDomainName);
                continue;
            }
            String foundBrokerName = MonitorUtil.aggregatedTrackerId2Broker(aggregatedDomainName);
            if (foundBrokerName != null && foundBrokerName.equalsIgnoreCase(brokerName)) {
                String trustTypeString = tObject.getString(TrackerAttributes.ATTR_DOMAIN_TRUSTTYPE.toString());
                String contactableString = tObject.getString(TrackerAttributes.ATTR_DOMAIN_CONTACTABLE.toString());
                String isNT4String = tObject.getString(TrackerAttributes.ATTR_DOMAIN_ISNT4.toString());

                // Enum.valueOf throws for a null or unknown name, and the catch then skips the
                // whole entry. This means undecodable entries never make isProblem true, whereas
                // getDomainHealth still reports them.
                DomainTrust trustType = DomainTrust.UNKNOWN;
                try {
                    trustType = DomainTrust.valueOf(trustTypeString);
                } catch (Exception e) {
                    log.error("Cannot decode domain trust value (" + trustTypeString + ")");
                    continue;
                }
                Contactable contactable = Contactable.UNKNOWN;
                try {
                    contactable = Contactable.valueOf(contactableString);
                } catch (Exception e) {
                    log.error("Cannot decode domain contact value (" + contactableString + ")");
                    continue;
                }
                // Only the string "false", in any case, marks a domain as not NT4. A null or any
                // other value counts as NT4, and the entry is ignored.
                boolean isNT4 = true;
                if ("false".equalsIgnoreCase(isNT4String)) {
                    isNT4 = false;
                }
                if(isNT4) {
                    continue;
                }
                else if(trustType == DomainTrust.TWOWAY || trustType == DomainTrust.TWOWAYFOREST || trustType == DomainTrust.MANUAL || trustType == DomainTrust.PRIMARYDOMAIN) {
                    if(contactable != Contactable.FULLYACCESSIBLE) {
                        return true;
                    }
                }
                else {
                    // Other trust types are a problem only when UNCONTACTABLE. For example,
                    // CANNOTBIND yields WARN in getDomainHealth but does not count here.
                    if(contactable == Contactable.UNCONTACTABLE) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Only ids of this monitor's broker are looked up, so each domain is listed once.
     */
    public List<DomainInfo> getDomainHealth() {
        List<DomainInfo> resultList = new LinkedList<DomainInfo>();

        List<String> existingDomainObjects = domainTracker.getTrackerObjectIds();
        for(String aggregatedDomainName : existingDomainObjects) {
            String foundBrokerName = MonitorUtil.aggregatedTrackerId2Broker(aggregatedDomainName);
            String domainName = MonitorUtil.aggregatedTrackerId2Entity(aggregatedDomainName);
            // Skips ids that cannot be split into a broker and a domain, and ids belonging to
            // other brokers.
            if (domainName == null || foundBrokerName == null || !foundBrokerName.equalsIgnoreCase(brokerName)) {
                continue;
            }

            // Passes the broker name parsed from the id rather than brokerName. The rebuilt key
            // therefore keeps the id's own case even when the two names differ only in case.
            DomainInfo di = getDomainHealth(foundBrokerName, domainName);
            // A null result means the object vanished between listing the ids and looking them up.
            if(di != null) {
                resultList.add(di);
            }
        }

        return resultList;
    }

    public DomainInfo getDomainHealth(String domainName) {
        // Uses brokerName exactly as passed to the constructor. The key must therefore match the
        // tracker id's case for the lookup to succeed.
        return getDomainHealth(brokerName, domainName);
    }

    private DomainInfo getDomainHealth(String trackerBroker, String domainName) {
        // Rebuilds the tracker key as broker, "|", domain.
        TrackerObject tObject = domainTracker.getTrackerObject(trackerBroker + "|" + domainName);
        if (tObject == null) {
            log.debug("Could not get domain information for domain " + domainName + " on broker " + brokerName);
            return null;
        }

        String name = tObject.getString(TrackerAttributes.ATTR_DOMAIN_NAME.toString());
        String dns = tObject.getString(TrackerAttributes.ATTR_DOMAIN_DNS.toString());
        String trustTypeString = tObject.getString(TrackerAttributes.ATTR_DOMAIN_TRUSTTYPE.toString());
        String contactableString = tObject.getString(TrackerAttributes.ATTR_DOMAIN_CONTACTABLE.toString());
        String isNT4String = tObject.getString(TrackerAttributes.ATTR_DOMAIN_ISNT4.toString());

        DomainState state = DomainState.UNKNOWN;
        DomainTrust trustType = DomainTrust.UNKNOWN;
        // Unlike isProblem, an undecodable value is only logged and left as UNKNOWN, and the
        // domain is still returned.
        try {
            trustType = DomainTrust.valueOf(trustTypeString);
        } catch (Exception e) {
            log.error("Cannot decode domain trust value (" + trustTypeString + ")");        }
        Contactable contactable = Contactable.UNKNOWN;
        try {
            contactable = Contactable.valueOf(contactableString);
        } catch (Exception e) {
            log.error("Cannot decode domain contact value (" + contactableString + ")");        }
        boolean isNT4 = true;
        if ("false".equalsIgnoreCase(isNT4String)) {
            isNT4 = false;
        }
        // An NT4 domain, including one with a missing flag, is always UNKNOWN, whatever its trust
        // and contactability.
        if(isNT4) {
            state = DomainState.UNKNOWN;
        }
        else if(trustType == DomainTrust.TWOWAY || trustType == DomainTrust.TWOWAYFOREST || trustType == DomainTrust.MANUAL || trustType == DomainTrust.PRIMARYDOMAIN) {
            if(contactable == Contactable.FULLYACCESSIBLE) {
                state = DomainState.OK;
            }
            else {
                state = DomainState.ERROR;
            }
        }
        else {
            // For the remaining trust types, including UNKNOWN: FULLYACCESSIBLE gives OK,
            // CANNOTBIND gives WARN, and anything else gives ERROR. For example, trust "xyz" and
            // contactable "abc" decode to UNKNOWN and UNKNOWN, which leads to ERROR.
            if(contactable == Contactable.FULLYACCESSIBLE) {
                state = DomainState.OK;
            }
            else if(contactable == Contactable.CANNOTBIND) {
                state = DomainState.WARN;
            }
            else {
                state = DomainState.ERROR;
            }
        }

        return new DomainInfo(name, dns, state, trustType, contactable, isNT4);
    }

    /**
     * Lists the distinct broker names found across the whole tracker, for all brokers, in order of
     * first appearance. The HashSet is case-sensitive, so "B1" and "b1" would both be listed.
     */
    public static List<String> getAllDomainMonitorIdentities() {
        Set<String> knownIds = new HashSet<>();

        List<String> resultList = new LinkedList<String>();
        List<String> existingDomainObjects = domainTracker.getTrackerObjectIds();
        for(String aggregatedDomainName : existingDomainObjects) {
            String foundBrokerName = MonitorUtil.aggregatedTrackerId2Broker(aggregatedDomainName);
            if (foundBrokerName == null) {
                // Tracker structure unintelligible
                continue;
            }
            if (knownIds.contains(foundBrokerName)) {
                // Don't list any part multiple times
                continue;
            }
            resultList.add(foundBrokerName);
            knownIds.add(foundBrokerName);
        }
        return resultList;
    }

    @Override
    public PropertyBag toPropertyBag() {
        PropertyBag resultBag = new PropertyBag();
        List<String> existingDomainObjects = domainTracker.getTrackerObjectIds();
        for(String aggregatedDomainName : existingDomainObjects) {
            String foundBrokerName = MonitorUtil.aggregatedTrackerId2Broker(aggregatedDomainName);
            if (foundBrokerName != null && foundBrokerName.equalsIgnoreCase(brokerName)) {
                String domainName = MonitorUtil.aggregatedTrackerId2Entity(aggregatedDomainName);
                if (domainName == null) {
                    continue;
                }
                DomainInfo di = getDomainHealth(foundBrokerName, domainName);
                if (di != null) {
                    // Each domain's bag is keyed by the domain name taken from the tracker id.
                    resultBag.addBag(domainName, di.toPropertyBag());
                }
            }
        }
        PropertyBag result = new PropertyBag();
        result.addBag("domains", resultBag);
        // isProblem walks the tracker again, separately from the loop above.
        result.addBool("isProblem", isProblem());
        result.add("netbiosName", brokerName);
        return result;
    }

    public DomainMonitor(String brokerName) {
        this.brokerName = brokerName;
    }
}
