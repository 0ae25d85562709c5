/*
 * Mirrors the state reported by enrollment servers into tracker objects and repeats the work on
 * each looper pass. A pass pushes configuration to all enrollment servers and builds a per-domain
 * cache of connector template details. Then, for each named enrollment server, it writes template,
 * CA server, domain and enrollment-server objects into that server's topology tracker, deletes
 * objects that were not reported, and refreshes one global tracker object holding the configured
 * FQDN list. Every write compares fields with stored values, stages only the differences on an
 * Updater, and pushes them up to ten times while failures are non-permanent. The list of existing
 * object ids is shared by the per-server update methods, and each method strikes off the keys it
 * still sees.
 */
package com.vmware.vdi.broker.health;

import static org.apache.commons.lang.StringUtils.equalsIgnoreCase;
import static org.apache.commons.lang.StringUtils.isEmpty;

import com.vmware.vdi.certssoutil.CertSsoConfig;
import com.vmware.vdi.certssoutil.CertSsoDefs;
import com.vmware.vdi.certssoutil.ConnectorData;
import com.vmware.vdi.certssoutil.ESConnectionManager;
import com.vmware.vdi.certssoutil.TemplateInfo;
import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.TrackerObject.Updater;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Runs as a looper task. looperStartup does nothing, looperContents performs one full pass and
 * then waits, and looperTeardown asks the looper to finish.
 */
public class CertSsoTopology extends SimpleLooperFederatedTask {

    private static final Logger logger = Logger.getLogger(CertSsoTopology.class);
    /**
     * Fetched once when the class loads and shared by every instance. Every tracker lookup in this
     * class goes through it.
     */
    private static final TrackerManager trackerManager = TrackerManager.getInstance();

    /**
     * Captured at construction. A pass uses it to send configuration, look up connectors, receive
     * the template cache and supply the global FQDN list.
     */
    private final CertSsoConfig config;

    public CertSsoTopology() {
        super();
        this.config = CertSsoConfig.instance();
    }

    /**
     * Nothing is prepared here because each pass reads its state again from the connection manager
     * and the config.
     */
    @Override
    protected void looperStartup() {

    }

    @Override
    protected void looperTeardown() {
        // Requests the finish before logging, so the stop is asked for even if logging fails.
        requestFinish();
        if (logger.isDebugEnabled()) {
            logger.debug("CertSso: FederatedTask stopping for Trackers: " + "certificatessotopology");
        }
    }

    /**
     * Force a thread to sleep for a period of time.
     *
     * @param retry retry count
     */
    private static void backoff(final int retry) {
        try {
            // Pause grows linearly: retry 1 sleeps 10 ms, retry 9 sleeps 90 ms, and nine pauses
            // total 450 ms. An interrupt shortens the pause and its status is kept for the caller.
            Thread.sleep(retry * 10);
        } catch (final InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
    }

    // Logs a failed update, or adds a newly created TrackerObject to the tracker, retrying transient failures
    private void publishTrackerObject(TrackerInstance trackerInstance, TrackerObject trackerObject, String objectKey, Exception caughtException, boolean newlyAdded) {

        // A non-null exception means the push loop ended without a successful push. The object is
        // neither added nor retried here; the failure is only logged.
        if (caughtException != null) {
            logger.error("CertSso: [Tracker: " + trackerInstance.getName() +
                         ", TrackerObject: " + objectKey + "] Status : TrackerObject update failed, Error: " + caughtException.getMessage());
            return;
        } else if (!newlyAdded) {
            return;
        }

        Exception caughtIoException = null;
        // There are up to ten add attempts. A non-permanent AddException sleeps retry*10 ms and
        // then tries again, including after the tenth attempt, so ten transient failures sleep
        // 10+20+...+100 = 550 ms in total. A permanent failure stops at once.
        for (int retry = 1; retry <= 10; retry++) {
            // Cleared on each attempt so that a success after earlier failures leaves null, and
            // the error log below is skipped.
            caughtIoException = null;
            try {
                trackerInstance.addTrackerObject(trackerObject, false);
                break;
            } catch (final AddException e) {
                caughtIoException = e;
                if (!e.isPermanent()) {
                    // non-permanent, backoff and retry
                    try {
                        backoff(retry);
                    } catch (final Exception ignored) {
                        // Ignore
                    }
                    continue;
                }
                break;
            }
        }

        // This is non-null only when the last attempt failed, either permanently or on the tenth
        // try.
        if (caughtIoException != null) {
            logger.error("CertSso: [Tracker: " + trackerInstance.getName() +
                         ", TrackerObject: " + objectKey + "] Status: Failed to publish TrackerObject, Error: " + caughtIoException.getMessage());
            return;
        } else if (logger.isTraceEnabled()) {
            logger.trace("CertSso: [Tracker: " + trackerInstance.getName() +
                         ", TrackerObject: " + objectKey + "] Status: TrackerObject published");
        }
    }

    /**
     * Makes one push attempt, and the callers run the retry loop. On a TrackerException it logs
     * the try count, sleeps retry*10 ms when the failure is non-permanent, then rethrows so the
     * caller can choose to continue or stop. Callers pass true for the flag on the tenth attempt,
     * so no sleep comes before the loop ends.
     */
    private void pushUpdatesWithRetry(final TrackerObject trackerObject, final Updater trackerObjectUpdater, final int retry, final boolean isPenultimateTry, final String trackerInstance, final String trackerObjectKey) {
        try {
            trackerObject.pushUpdates(trackerObjectUpdater);
        } catch (final TrackerException e) {
            if (logger.isTraceEnabled()) {
                logger.trace("CertSso: [Tracker: " + trackerInstance +
                             ", TrackerObject: " + trackerObjectKey +
                             "] , Status: Update failed, Reason: " + e.getMessage() + ", TryCount: " + retry);
            }
            // A permanent failure skips the sleep because the caller will break out at once.
            if (!e.isPermanent() && !isPenultimateTry) {
                backoff(retry);
            }
            throw e;
        }
    }

    /**
     * Stages a string field only when the stored value is absent or differs, and returns whether
     * it staged one. For example, stored "OK" with new "OK" returns false and stages nothing,
     * while a missing stored value always stages. Callers OR these results to decide whether a
     * push is needed.
     */
    private static boolean updateStringValue(final TrackerObject trackerObject, final Updater trackerObjectUpdater, final String key, final String value) {
        boolean changed = false;
        final String oldValue = trackerObject.getString(key);
        if (oldValue == null || !oldValue.equals(value)) {
            trackerObjectUpdater.setString(key, value);
            changed = true;
        }
        return changed;
    }

    /**
     * Treats the lists as unchanged when the stored list exists, has the same size and contains
     * every new element, so order is ignored. Stored [a, b] against new [b, a] stages nothing, and
     * stored [a] against new [a, b] stages the whole new list.
     */
    private static boolean updateStringListValue(final TrackerObject trackerObject, final Updater trackerObjectUpdater, final String key, final List stringList) {
        boolean changed = false;
        boolean condition = true;
        final List oldValue = trackerObject.getStringList(key);
        if (oldValue != null && oldValue.size() == stringList.size() && oldValue.containsAll(stringList)) {
            condition = false;
        }
        if (condition) {
            trackerObjectUpdater.setStringList(key, stringList);
            changed = true;
        }
        return changed;
    }

    /**
     * Does a linear search for the first forest bag whose "forestname" matches without regard to
     * case. It returns null when none matches, and a null name never matches because the
     * comparison is null-safe.
     */
    private static PropertyBag findForestBag(final List forestBags, final String forestName) {
        for (final Iterator iterator = forestBags.iterator(); iterator.hasNext();) {
            final PropertyBag forestBag = (PropertyBag) iterator.next();
            if (equalsIgnoreCase(forestName, forestBag.get("forestname", ""))) {
                return forestBag;
            }
        }
        return null;
    }

    /**
     * For one forest bag, creates or updates one tracker object for each Template bag that has a
     * name. Any existing key it touches is removed from trackerObjectKeys so that later cleanup
     * keeps it.
     */
    private void updateTemplateObjects(final TrackerInstance trackerInstance, final PropertyBag forestData, final List trackerObjectKeys) {
        final List templateBags = forestData.getBags("Template");
        final String forestName = forestData.get("forestname", null);
        // The forest needs a non-empty name and a non-empty bag. The skip log reports "ForestInfo"
        // when the bag is empty and "ForestName" otherwise.
        if (!isEmpty(forestName) && forestData.size() != 0) {
            final Iterator iterator = templateBags.iterator();
            while (iterator.hasNext()) {
                final PropertyBag templateData = (PropertyBag) iterator.next();
                final String templateName = templateData.get("Name", null);
                // An unnamed template cannot form a key, so it is only logged and produces no
                // object.
                if (isEmpty(templateName)) {
                    if (logger.isTraceEnabled()) {
                        logger.trace("CertSso: [Tracker: " + trackerInstance.getName() +
                                     "] Status: TemplateData update skipped, Reason: Template name missing, TemplateData: " +
                                     templateData);
                    }
                } else {
                    // The key combines forest and template name, so a template name seen in two
                    // forests gives two separate objects.
                    final String trackerObjectKey = CertSsoDefs.createTemplateTrackerKey(forestName, templateName);
                    // Missing fields fall back to 0 or "", and these defaults are still written. A
                    // field that disappears from the reported data therefore overwrites the stored
                    // value.
                    final int templateMinKeyLength = templateData.getInt("MinKeySize", 0);
                    final String templateHashAlgo = templateData.get("HashAlgorithm", "");
                    final String templateStatus = templateData.get("Capability", "");
                    final String templateStatusReason = templateData.get("CapabilityReason", "");
                    // Stores the magnitude, so -5 becomes 5. By Java rules, Math.abs of
                    // Long.MIN_VALUE stays negative.
                    final long templateMaxExpiryPeriod = Math.abs(templateData.getLong("ExpirationPeriod", 0L));
                    boolean newlyAdded = false;
                    // A key with no existing object gets a new local TrackerObject. It is added to
                    // the tracker only by publishTrackerObject, after the push loop.
                    TrackerObject trackerObject = trackerInstance.getTrackerObject(trackerObjectKey);
                    if (trackerObject == null) {
                        newlyAdded = true;
                        trackerObject = new TrackerObject(trackerObjectKey);
                        if (logger.isDebugEnabled()) {
                            logger.debug("CertSso: [Tracker: " + trackerInstance.getName() +
                                         ", TrackerObject: " + trackerObjectKey +
                                         "] Status: Will create TrackerObject for Template");
                        }
                    } else {
                        // Striking the key off here is what stops removeUnusedObjects from
                        // deleting an object that is still reported.
                        trackerObjectKeys.remove(trackerObjectKey);
                    }

                    TrackerException caughtException = null;
                    // Each attempt takes a fresh Updater and recomputes the differences against
                    // the object's current values. Changes staged in a failed attempt are rebuilt
                    // instead of reused.
                    for (int retry = 1; retry <= 10; retry++) {
                        Updater trackerObjectUpdater = trackerObject.getUpdater();
                        boolean doUpdate = false;
                        int newValue = templateMinKeyLength;
                        doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "name", templateName);
                        // Integer counterpart of updateStringValue. A missing stored value counts
                        // as a change.
                        final Integer oldValue = trackerObject.getInteger("minimumkeylength");
                        if (oldValue != null && oldValue.intValue() == newValue) {
                            doUpdate |= false;
                        } else {
                            trackerObjectUpdater.setInteger("minimumkeylength", newValue);
                            doUpdate |= true;
                        }
                        doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "hashalgorithm", templateHashAlgo);
                        doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "status", templateStatus);
                        doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "statusreason", templateStatusReason);
                        final long newLongValue = templateMaxExpiryPeriod;
                        final Long longValue = trackerObject.getLong("expiryperiod");
                        // Long comparison done the same way for the expiry period.
                        if (longValue != null && longValue.longValue() == newLongValue) {
                            doUpdate |= false;
                        } else {
                            trackerObjectUpdater.setLong("expiryperiod", newLongValue);
                            doUpdate |= true;
                        }
                        // If nothing differs, for example when a retry finds the values already in
                        // place, the loop ends with no exception recorded.
                        if (!doUpdate) {
                            break;
                        }

                        try {
                            // retry == 10 marks the last attempt, so pushUpdatesWithRetry does not
                            // sleep before the loop gives up.
                            pushUpdatesWithRetry(trackerObject, trackerObjectUpdater, retry, retry == 10, trackerInstance.getName(), trackerObjectKey);
                            if (logger.isDebugEnabled()) {
                                logger.debug("CertSso: [Tracker: " + trackerInstance.getName() +
                                             ", TrackerObject: " + trackerObjectKey +
                                             "] , Status: TrackerObject updated with TemplateData, " + "Values: [name:" + templateName + ",minimumkeylength:" + templateMinKeyLength + ",hashalgorithm:" + templateHashAlgo + ",status:" + templateStatus + ",statusreason:" + templateStatusReason + ",expiryperiod:" + templateMaxExpiryPeriod + "]");
                            }
                            // Clears an earlier transient failure so that a success on a later
                            // attempt is reported as a success.
                            caughtException = null;
                            break;
                        } catch (final TrackerException e) {
                            caughtException = e;
                            // The backoff already happened inside pushUpdatesWithRetry. A
                            // non-permanent failure goes straight to the next attempt, and a
                            // permanent one leaves the exception for publishTrackerObject to log.
                            if (!e.isPermanent()) {
                                continue;
                            }
                            break;
                        }
                    }

                    // Runs for every named template. It adds new objects, logs final failures and
                    // otherwise does nothing.
                    publishTrackerObject(trackerInstance, trackerObject, trackerObjectKey, caughtException, newlyAdded);
                }
            }
        } else if (logger.isTraceEnabled()) {
            logger.trace("CertSso: [Tracker: " + trackerInstance.getName() +
                         "] Status: TemplateData update skipped, Reason: " + ((forestData.size() == 0) ? "ForestInfo" : "ForestName") +
                         " missing, ForestData: " + forestData);
        }
    }

    /**
     * Mirrors each named CAServer bag of one forest into a tracker object keyed by forest and
     * server name. It uses the same compare, stage and retry pattern as the template objects.
     */
    private void updateCaServerObjects(final TrackerInstance trackerInstance, final PropertyBag forestData, final List trackerObjectKeys) {
        final List caServerBags = forestData.getBags("CAServer");
        final String forestName = forestData.get("forestname", null);
        if (!isEmpty(forestName) && forestData.size() != 0) {
            final Iterator iterator = caServerBags.iterator();
            while (iterator.hasNext()) {
                final PropertyBag caServerData = (PropertyBag) iterator.next();
                final String caServerName = caServerData.get("Name", null);
                if (isEmpty(caServerName)) {
                    if (logger.isTraceEnabled()) {
                        logger.trace("CertSso: [Tracker: " + trackerInstance.getName() +
                                     "] Status: CAServerData update skipped, " +
                                     ", Reason: CAServer Name missing, CAServerData: " +
                                     caServerData);
                    }
                    // Unnamed CA servers are skipped, so they create no object and strike off no
                    // key.
                    continue;
                }
                final String trackerObjectKey = CertSsoDefs.createCaServerTrackerKey(forestName, caServerName);
                final String caServerFqdn = caServerData.get("DnsHostName", "");
                final String caServerStatus = caServerData.get("CertificateStatus", "");
                final String caServerConnStatus = caServerData.get("ConnectionState", "");
                final String caServerConnStatusReason = caServerData.get("StateDescription", "");
                final String caServerCaStatus = caServerData.get("CaStatus", "");
                // Takes every "Template" value on the CA server bag as a plain list. It is stored
                // as "templatenames" and compared without regard to order.
                final List caServerTemplates = caServerData.getAll("Template");
                boolean newlyAdded = false;
                TrackerObject trackerObject = trackerInstance.getTrackerObject(trackerObjectKey);
                if (trackerObject == null) {
                    newlyAdded = true;
                    trackerObject = new TrackerObject(trackerObjectKey);
                    if (logger.isDebugEnabled()) {
                        logger.debug("CertSso: [Tracker: " + trackerInstance.getName() +
                                     ", TrackerObject: " + trackerObjectKey +
                                     "] Status: Will create TrackerObject for CAServer");
                    }
                } else {
                    trackerObjectKeys.remove(trackerObjectKey);
                }

                // Same ten-attempt loop as for templates. caughtException stays null when a push
                // succeeds or when nothing needs pushing.
                TrackerException caughtException = null;
                for (int retry = 1; retry <= 10; retry++) {
                    Updater trackerObjectUpdater = trackerObject.getUpdater();
                    boolean doUpdate = false;
                    doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "name", caServerName);
                    doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "networkaddress", caServerFqdn);
                    doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "status", caServerStatus);
                    doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "connectionstate", caServerConnStatus);
                    doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "connectionstatereason", caServerConnStatusReason);
                    doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "castatus", caServerCaStatus);
                    // The list compare ignores order, so the same templates reported in a new
                    // order trigger no push.
                    doUpdate |= updateStringListValue(trackerObject, trackerObjectUpdater, "templatenames", caServerTemplates);
                    if (!doUpdate) {
                        break;
                    }

                    try {
                        pushUpdatesWithRetry(trackerObject, trackerObjectUpdater, retry, retry == 10, trackerInstance.getName(), trackerObjectKey);
                        if (logger.isDebugEnabled()) {
                            logger.debug("CertSso: [Tracker: " + trackerInstance.getName() +
                                         ", TrackerObject: " + trackerObjectKey +
                                         "] Status: TrackerObject updated with CAServerData, " +
                                         "CAServerData: [name:" + caServerName + ",networkaddress:" + caServerFqdn + ",status:" + caServerStatus + ",connectionstate:" + caServerConnStatus + ",connectionstatereason:" + caServerConnStatusReason + ",castatus:" + caServerCaStatus + ",templatenames:" + StringUtils.join(caServerTemplates, ',') + "]");
                        }
                        caughtException = null;
                        break;
                    } catch (final TrackerException e) {
                        caughtException = e;
                        if (!e.isPermanent()) {
                            continue;
                        }
                        break;
                    }
                }

                // Adds the object if it was newly created, or logs the final push failure.
                publishTrackerObject(trackerInstance, trackerObject, trackerObjectKey, caughtException, newlyAdded);
            }
        } else if (logger.isTraceEnabled()) {
            logger.trace("CertSso: [Tracker: " + trackerInstance.getName() +
                         "] Status: CAServerData update skipped" + ", Reason: " + ((forestData.size() == 0) ? "ForestInfo" : "ForestName") +
                         " missing, ForestData: " + forestData);
        }
    }

    /**
     * Domains are listed at the enrollment-server level and each names its forest. The matching
     * forest bag supplies the trust and enrollment state and the CA server names. The domain
     * object is keyed by domain FQDN alone, not by forest.
     */
    private void updateDomainObjects(final TrackerInstance trackerInstance, final PropertyBag esEnvData, final List trackerObjectKeys) {
        final List forestBags = esEnvData.getBags("Forest");
        final List domainBags = esEnvData.getBags("Domain");
        final Iterator iterator = domainBags.iterator();
        while (iterator.hasNext()) {
            final PropertyBag domainData = (PropertyBag) iterator.next();
            final String domainFqdn = domainData.get("DomainName", null);
            final String forestName = domainData.get("forestname", null);
            // Both names are needed. The skip log reports "DomainFqdn" when that is empty and
            // "ForestName" otherwise.
            if (!isEmpty(domainFqdn) && !isEmpty(forestName)) {
                final PropertyBag forestData = findForestBag(forestBags, forestName);
                // A domain whose forest is absent or empty in this enrollment server's data is
                // skipped. Its old object, if any, is then not struck off and gets removed.
                if (forestData == null || forestData.size() == 0) {
                    if (logger.isTraceEnabled()) {
                        logger.trace("CertSso: [Tracker: " + trackerInstance.getName() +
                                     "] Status: DomainData update skipped for DomainFqdn: " + domainFqdn +
                                     " and ForestName: " + forestName + ", Reason: ForestData missing for Domain" +
                                     ", DomainData: " + domainData);
                    }
                } else {
                    final String trackerObjectKey = CertSsoDefs.createDomainTrackerKey(domainFqdn);
                    final String domainStatus = domainData.get("DomainState", "");
                    final String domainStatusReason = domainData.get("StateDescription", "");
                    // These three values come from the forest bag, so every domain in the same
                    // forest stores the same values.
                    final String domainTrustStatus = forestData.get("DirectoryState", "");
                    final String domainEnrollStatusReason = forestData.get("StateDescription", "");
                    final String domainEnrollCertStatus = forestData.get("EnrollCertStatus", "");
                    // Collects the names of the forest's CA servers and leaves out unnamed ones.
                    // This matches the CA servers that updateCaServerObjects keeps.
                    final List domainCaServers = new LinkedList();
                    final Iterator iterator1 = forestData.getBags("CAServer").iterator();
                    while (iterator1.hasNext()) {
                        final PropertyBag caServerData = (PropertyBag) iterator1.next();
                        final String caServerName = caServerData.get("Name", null);
                        if (isEmpty(caServerName)) {
                            if (logger.isTraceEnabled()) {
                                logger.trace("CertSso: [Tracker: " + trackerInstance.getName() +
                                             "] Status: Skipping CAServerData during" + " DomainData update for DomainFqdn: " + domainFqdn +
                                             " and ForestName: " + forestName +
                                             ", Reason: CAServer Name not found, CAServerData: " +
                                             caServerData);
                            }
                        } else {
                            domainCaServers.add(caServerName);
                        }
                    }

                    boolean newlyAdded = false;
                    TrackerObject trackerObject = trackerInstance.getTrackerObject(trackerObjectKey);
                    if (trackerObject == null) {
                        newlyAdded = true;
                        trackerObject = new TrackerObject(trackerObjectKey);
                        if (logger.isDebugEnabled()) {
                            logger.debug("CertSso: [Tracker: " + trackerInstance.getName() +
                                         ", TrackerObject: " + trackerObjectKey +
                                         "] Status: Will create TrackerObject for Domain");
                        }
                    } else {
                        trackerObjectKeys.remove(trackerObjectKey);
                    }

                    // Same bounded retry loop as for the other object kinds.
                    TrackerException caughtException = null;
                    for (int retry = 1; retry <= 10; retry++) {
                        Updater trackerObjectUpdater = trackerObject.getUpdater();
                        boolean doUpdate = false;
                        doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "dnsname", domainFqdn);
                        doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "status", domainStatus);
                        doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "statusreason", domainStatusReason);
                        doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "forestname", forestName);
                        doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "directorystate", domainTrustStatus);
                        doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "statedescription", domainEnrollStatusReason);
                        doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "enrollcertstatus", domainEnrollCertStatus);
                        // Compared without regard to order, so a reordered CA server list causes
                        // no update.
                        doUpdate |= updateStringListValue(trackerObject, trackerObjectUpdater, "caservernamelist", domainCaServers);
                        if (!doUpdate) {
                            break;
                        }

                        try {
                            pushUpdatesWithRetry(trackerObject, trackerObjectUpdater, retry, retry == 10, trackerInstance.getName(), trackerObjectKey);
                            if (logger.isDebugEnabled()) {
                                logger.debug("CertSso: [Tracker: " + trackerInstance.getName() +
                                             ", TrackerObject: " + trackerObjectKey +
                                             "] Status: TrackerObject updated for DomainData" + ", Values: [dnsname:" + domainFqdn + ",status:" + domainStatus + ",statusreason:" + domainStatusReason + ",forestname:" + forestName + ",directorystate:" + domainTrustStatus + ",statedescription:" + domainEnrollStatusReason + ",enrollcertstatus:" + domainEnrollCertStatus + ",caservernamelist:" + StringUtils.join(domainCaServers, ',') + "]");
                            }
                            caughtException = null;
                            break;
                        } catch (final TrackerException e) {
                            caughtException = e;
                            if (!e.isPermanent()) {
                                continue;
                            }
                            break;
                        }
                    }

                    // Adds a new domain object or logs the final push failure.
                    publishTrackerObject(trackerInstance, trackerObject, trackerObjectKey, caughtException, newlyAdded);
                }
            } else if (logger.isTraceEnabled()) {
                // Reached only when the trace level is on. Otherwise domains missing a name or
                // forest are skipped silently.
                logger.trace("CertSso: [Tracker: " + trackerInstance.getName() +
                             "] Status: DomainData update skipped, Reason: " + (isEmpty(domainFqdn) ? "DomainFqdn" : "ForestName") +
                             " missing, DomainData: " + domainData);
            }
        }
    }

    /**
     * Writes the single object that describes the enrollment server itself into its own topology
     * tracker. The unchanged ESName serves as key, name and network address.
     */
    private void updateEnrollmentServerObject(final TrackerInstance trackerInstance, final PropertyBag esEnvData, final List trackerObjectKeys) {
        final String esName = esEnvData.get("ESName", null);
        if (isEmpty(esName)) {
            if (logger.isTraceEnabled()) {
                logger.trace("CertSso: [Tracker: " + trackerInstance.getName() +
                             "] Status: EnrollmentServerData not updated" + ", Reason: EnrollmentServer Fqdn missing" +
                             ", EnrollmentServerData: " + esEnvData);
            }
            return;
        }

        // Not lower-cased here, unlike the tracker name in updateEnrollmentServerTopology, so the
        // stored values keep the reported case.
        final String fqdn = esName;
        final String trackerObjectKey = CertSsoDefs.createEnrollmentServerTrackerKey(fqdn);
        final String esVersion = esEnvData.get("ApiVersion", "");
        final List domainBags = esEnvData.getBags("Domain");
        final String esConnState = esEnvData.get("connectionstate", "");
        // Lists every domain with a non-empty name, with no forest check. A domain skipped by
        // updateDomainObjects can still appear here.
        final List esDomainsList = new LinkedList();
        final Iterator iterator = domainBags.iterator();
        while (iterator.hasNext()) {
            final PropertyBag domainData = (PropertyBag) iterator.next();
            final String domainFqdn = domainData.get("DomainName", null);
            if (!isEmpty(domainFqdn)) {
                esDomainsList.add(domainFqdn);
            }
        }
        boolean newlyAdded = false;
        TrackerObject trackerObject = trackerInstance.getTrackerObject(trackerObjectKey);
        if (trackerObject == null) {
            newlyAdded = true;
            trackerObject = new TrackerObject(trackerObjectKey);
            if (logger.isDebugEnabled()) {
                logger.debug("CertSso: [Tracker: " + trackerInstance.getName() +
                             ", TrackerObject: " + trackerObjectKey +
                             "] Status: Will create TrackerObject for EnrollmentServer");
            }
        } else {
            trackerObjectKeys.remove(trackerObjectKey);
        }

        TrackerException caughtException = null;
        // Same ten-attempt loop. Name and network address both come from the one FQDN, so a
        // changed ESName changes both fields.
        for (int retry = 1; retry <= 10; retry++) {
            Updater trackerObjectUpdater = trackerObject.getUpdater();
            boolean doUpdate = false;
            doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "name", fqdn);
            doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "connectionstate", esConnState);
            doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "networkaddress", fqdn);
            doUpdate |= updateStringValue(trackerObject, trackerObjectUpdater, "version", esVersion);
            doUpdate |= updateStringListValue(trackerObject, trackerObjectUpdater, "domains", esDomainsList);
            if (!doUpdate) {
                break;
            }

            try {
                pushUpdatesWithRetry(trackerObject, trackerObjectUpdater, retry, retry == 10, trackerInstance.getName(), trackerObjectKey);
                if (logger.isDebugEnabled()) {
                    logger.debug("CertSso: [Tracker: " + trackerInstance.getName() +
                                 ", TrackerObject: " + trackerObjectKey +
                                 "] Status: TrackerObject updated for EnrollmentServer" + ", Values: [name:" + fqdn + ",connectionstate:" + esConnState + ",networkaddress:" + fqdn + ",version:" + esVersion + ",domains:" + StringUtils.join(esDomainsList, ',') + "]");
                }
                caughtException = null;
                break;
            } catch (final TrackerException e) {
                caughtException = e;
                if (!e.isPermanent()) {
                    continue;
                }
                break;
            }
        }

        // Adds the object on first sight or logs the final push failure.
        publishTrackerObject(trackerInstance, trackerObject, trackerObjectKey, caughtException, newlyAdded);
    }

    /**
     * Handles each enrollment server separately. Its tracker is found by the lower-cased name, so
     * names that differ only in case share one tracker.
     */
    private void updateEnrollmentServerTopology(final List pbest) {
        for (final Iterator iterator = pbest.iterator(); iterator.hasNext();) {
            final PropertyBag esEnvData = (PropertyBag) iterator.next();
            final String esName = esEnvData.get("ESName", null);
            // A nameless entry cannot name a tracker, so none of its data is written and no
            // cleanup runs for it.
            if (isEmpty(esName)) {
                if (logger.isTraceEnabled()) {
                    logger.trace("CertSso: Status: EnrollmentServerData skipped, Reason: EnrollmentServer Fqdn missing" +
                                 ", EsEnvData: " + esEnvData);
                }
            } else {
                final String fqdn = esName.toLowerCase();
                final String trackerName = CertSsoDefs.createEnrollmentServerTopologyTrackerKey(fqdn);
                final TrackerInstance trackerInstance = trackerManager.getTrackerInstance(trackerName);
                // Snapshot of the ids present before this pass. The update methods below strike
                // off each key they still find, so only unreported keys remain for removal.
                final List trackerObjectKeys = trackerInstance.getTrackerObjectIds();
                final List forestDataList = esEnvData.getBags("Forest");
                // Template and CA server objects are written per forest, and each forest
                // contributes its own keys.
                for (final Iterator iterator1 = forestDataList.iterator(); iterator1.hasNext();) {
                    final PropertyBag forestData = (PropertyBag) iterator1.next();
                    updateTemplateObjects(trackerInstance, forestData, trackerObjectKeys);
                    updateCaServerObjects(trackerInstance, forestData, trackerObjectKeys);
                }

                // Domains need the whole environment bag because they look up their forest bag by
                // name.
                updateDomainObjects(trackerInstance, esEnvData, trackerObjectKeys);
                updateEnrollmentServerObject(trackerInstance, esEnvData, trackerObjectKeys);
                // Must come after all update calls. Keys left in the list then belong to objects
                // no longer reported; for example, with stored T1, T2 and D and a pass reporting
                // only T1 and D, T2 is removed.
                removeUnusedObjects(trackerInstance, trackerObjectKeys);
            }
        }
    }

    /**
     * Keeps one object, "enrollserverfqdnlist", in a global tracker. It holds the FQDN list from
     * the config, and no stale-object cleanup is done for this tracker.
     */
    private void updateGlobalEsList() {
        final String trackerName = CertSsoDefs.createGlobalEnrollmentServerListTrackerKey();
        final List esFqdnList = config.getEsFqdnGlobalList();
        final TrackerInstance trackerInstance = trackerManager.getTrackerInstance(trackerName);
        TrackerObject trackerObject = trackerInstance.getTrackerObject("enrollserverfqdnlist");
        boolean newlyAdded = false;
        // Created locally when missing and added to the tracker by publishTrackerObject after the
        // push loop.
        if (trackerObject == null) {
            newlyAdded = true;
            trackerObject = new TrackerObject("enrollserverfqdnlist");
            if (logger.isDebugEnabled()) {
                logger.debug("CertSso: [Tracker: " + trackerInstance.getName() +
                             ", TrackerObject: enrollserverfqdnlist" +
                             "] Status: Will create TrackerObject for GlobalEsList");
            }
        }

        TrackerException caughtException = null;
        for (int retry = 1; retry <= 10; retry++) {
            Updater trackerObjectUpdater = trackerObject.getUpdater();
            boolean dataFound = false;
            // The name dataFound is used here, but it holds whether the list changed. An unchanged
            // list ends the loop without a push.
            dataFound |= updateStringListValue(trackerObject, trackerObjectUpdater, "fqdnlist", esFqdnList);
            if (!dataFound) {
                break;
            }

            try {
                pushUpdatesWithRetry(trackerObject, trackerObjectUpdater, retry, retry == 10, trackerInstance.getName(), "enrollserverfqdnlist");
                if (logger.isDebugEnabled()) {
                    logger.debug("CertSso: [Tracker: " + trackerInstance.getName() +
                                 ", TrackerObject: enrollserverfqdnlist" +
                                 "] Status: TrackerObject updated" + ", Values: [fqdnlist:" + StringUtils.join(esFqdnList, ',') + "]");
                }
                caughtException = null;
                break;
            } catch (final TrackerException e) {
                caughtException = e;
                if (!e.isPermanent()) {
                    continue;
                }
                break;
            }
        }

        // Adds the object on first creation or logs a final push failure. An existing, unchanged
        // object needs no further step.
        publishTrackerObject(trackerInstance, trackerObject, "enrollserverfqdnlist", caughtException, newlyAdded);
    }

    /**
     * Deletes each leftover key from the tracker. A failed removal is logged and the next key is
     * still tried. The passed list is emptied at the end.
     */
    private static void removeUnusedObjects(final TrackerInstance trackerInstance, final List trackerObjectKeys) {
        // An empty list means every existing object was reported again this pass.
        if (trackerObjectKeys.isEmpty()) {
            return;
        }
        final Iterator iterator = trackerObjectKeys.iterator();
        while (iterator.hasNext()) {
            final String trackerObjectKey = (String) iterator.next();
            try {
                trackerInstance.removeTrackerObject(trackerObjectKey);
                if (logger.isTraceEnabled()) {
                    logger.trace("CertSso: [Tracker: " + trackerInstance.getName() +
                                 ", TrackerObject: " + trackerObjectKey +
                                 "] Status: Removing unused TrackerObject");
                }
            } catch (final RemoveException e) {
                logger.error("CertSso: [Tracker: " + trackerInstance.getName() +
                             ", TrackerObject: " + trackerObjectKey +
                             "] Status: Failed to remove unused TrackerObject, Error: " + e.getMessage());
            }
        }
        // Empties the list that was passed in, so it holds no keys once cleanup is done.
        trackerObjectKeys.clear();
    }

    /**
     * One pass of the task: push configuration, read environment state, refresh the template cache
     * in config, update the per-server trackers, then the global list, then wait.
     */
    @Override
    protected void looperContents() {

        // Send the configuration to all enrollment servers
        final CertSsoTopology topologyTask = this;
        // Runs before the environment state is read.
        config.sendConfigToAllEnrollmentServers();

        // One PropertyBag per enrollment server. The same list feeds both the template cache and
        // the tracker updates.
        final List pbest = ESConnectionManager.instance().getEnvState();
        final CertSsoConfig localCertSsoConfig = topologyTask.config;
        // Maps domain FQDN to the TemplateInfo of the template named by that domain's connector.
        // It is rebuilt from scratch on every pass.
        final Map localTemplateInfoCache = new HashMap();
        for (final Iterator iterator = pbest.iterator(); iterator.hasNext();) {
            final PropertyBag esEnvData = (PropertyBag) iterator.next();
            final String esName = esEnvData.get("ESName", null);
            if (isEmpty(esName)) {
                if (logger.isTraceEnabled()) {
                    logger.trace("CertSso: Status: TemplateData update skipped, Reason: No valid EnrollmentServer found" + ", EsEnvData: " + esEnvData);
                }
            } else {
                final List domainBags = esEnvData.getBags("Domain");
                final List forestBags = esEnvData.getBags("Forest");
                for (final Iterator iterator1 = domainBags.iterator(); iterator1.hasNext();) {
                    final PropertyBag domainData = (PropertyBag) iterator1.next();
                    final String domainFqdn = domainData.get("DomainName", null);
                    final String forestName = domainData.get("forestname", null);
                    // Uses the same name and forest checks as updateDomainObjects, so only domains
                    // that have a matching non-empty forest can enter the cache.
                    if (!isEmpty(domainFqdn) && !isEmpty(forestName)) {
                        final PropertyBag forestData = findForestBag(forestBags, forestName);
                        if (forestData == null || forestData.size() == 0) {
                            if (logger.isTraceEnabled()) {
                                logger.trace("CertSso: Status: TemplateData update skipped, Reason: No ForestData found" + " for ForestName: " + forestName + " & DomainFqdn: " + domainFqdn +
                                             ", EsEnvData: " + esEnvData);
                            }
                        } else {
                            // The connector is looked up by domain and enrollment server name.
                            // Domains without a connector get no cache entry.
                            final ConnectorData connectorData = localCertSsoConfig.getConnector(domainFqdn, esName);
                            if (connectorData == null) {
                                if (logger.isTraceEnabled()) {
                                    logger.trace("CertSso: Status: TemplateData update skipped, Reason: No Connector found" + " for DomainFqdn: " + domainFqdn +
                                                 ", EsEnvData: " + esEnvData);
                                }
                            } else {
                                final List templateBags = forestData.getBags("Template");
                                final Iterator iterator2 = templateBags.iterator();
                                while (iterator2.hasNext()) {
                                    final PropertyBag templateData = (PropertyBag) iterator2.next();
                                    final String templateName = templateData.get("Name", "");
                                    final int templateMinKeyLength = templateData.getInt("MinKeySize", 0);
                                    final String templateHashAlgo = templateData.get("HashAlgorithm", "");
                                    // The first template whose name matches the connector's
                                    // without regard to case wins, and the break ignores any later
                                    // duplicates.
                                    if (equalsIgnoreCase(templateName, connectorData.getTemplateName())) {
                                        if (logger.isTraceEnabled()) {
                                            logger.trace("CertSso: Status: Saving TemplateInfo for possible future updates" + " for DomainFqdn: " + domainFqdn + ", Values: [TemplateName:" + templateName + ",HashAlgorithm:" + templateHashAlgo + ",MinimumKeyLength:" + templateMinKeyLength +
                                                         "]");
                                        }
                                        // put overwrites, so a domain reported by several
                                        // enrollment servers keeps the entry from the last one in
                                        // the list.
                                        localTemplateInfoCache.put(domainFqdn, new TemplateInfo(templateName, templateHashAlgo, templateMinKeyLength));
                                        break;
                                    }
                                }
                            }
                        }
                    } else if (logger.isTraceEnabled()) {
                        logger.trace("CertSso: Status: TemplateData update skipped, Reason: " + (isEmpty(domainFqdn) ? "DomainFqdn" : "ForestName") + " is missing" +
                                     ", EsEnvData: " + esEnvData);
                    }
                }
            }
        }
        // Handed over even when empty, before the trackers are updated.
        topologyTask.config.updateTemplateInfo(localTemplateInfoCache);

        // Update the trackers with the state of each ES
        topologyTask.updateEnrollmentServerTopology(pbest);
        // Update the global list of ES names
        topologyTask.updateGlobalEsList();

        // Passes 60000 to looperWait to pace the passes. The next pass begins only after this
        // returns.
        looperWait(60000);
    }

    /**
     * Creates and starts the FederatedTask that watches the CertSso Enrollment Server Topology
     * and updates Trackers on changes.
     */
    public static void startTopologyTask() {
        if (logger.isDebugEnabled()) {
            logger.debug("CertSso: FederatedTask starting for Trackers: " + "certificatessotopology");
        }
        // Each call builds a new task with its own config reference and registers and starts it
        // through the inherited helper.
        final CertSsoTopology topologyTask = new CertSsoTopology();
        registerAndStart(topologyTask);
    }
}
