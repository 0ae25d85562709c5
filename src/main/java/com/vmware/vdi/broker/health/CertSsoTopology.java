/*
 * Runs a recurring federated task that copies certificate SSO environment state into tracker
 * objects, with a one-minute wait at the end of each pass. Each pass sends configuration to the
 * enrollment servers and reads their state bags. It then records, for each domain, the template
 * its connector names, and writes one tracker per enrollment server holding template, CA server,
 * domain and enrollment-server objects, plus a global tracker holding the list of
 * enrollment-server names. Every object write follows one pattern: diff the fields against the
 * current object, push only the changed ones with up to ten tries, then add the object if it did
 * not exist. The per-server key list shrinks as objects are rewritten, and whatever is left is
 * removed as stale, so cleanup must run after all writes.
 */
package com.vmware.vdi.broker.health;

import com.vmware.vdi.certssoutil.CertSsoDefs;
import com.vmware.vdi.certssoutil.CertSsoEnv;
import com.vmware.vdi.certssoutil.ConnectorData;
import com.vmware.vdi.certssoutil.TemplateInfo;
import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.TrackerObject.Updater;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Has no instance fields, so every call to looperContents rebuilds its view from CertSsoEnv and
 * the trackers rather than from anything kept between passes.
 */
public class CertSsoTopology extends SimpleLooperFederatedTask  {
   private static final Logger logger = Logger.getLogger(CertSsoTopology.class);
   /**
    * Single manager through which both the per-enrollment-server trackers and the global list
    * tracker are looked up by key.
    */
   private static final TrackerManager trackerManager = TrackerManager.getInstance();

   /**
    * Linear backoff: try 1 sleeps 10 ms and try 5 sleeps 50 ms. The nine waits across ten tries
    * add up to 450 ms. An interrupted sleep keeps the interrupt status for the caller.
    */
   private static void backoff(final int tryCount) {
      final int BACKOFF_STEP = 10; // in ms
      try {
         Thread.sleep(tryCount * BACKOFF_STEP);
      } catch (InterruptedException e) {
         // keep the interrupt status
         Thread.currentThread().interrupt();
      }
   }

   /**
    * Last step of every object write. A failed field push is only logged. An existing object gets
    * no further call, since its changed fields already went through pushUpdates. Only a new object
    * is added to the tracker here, retried up to ten times while AddException reports a
    * non-permanent failure. A permanent failure or a success ends the loop at once.
    */
   private void publishTrackerObject(final TrackerInstance tracker, final TrackerObject trackerObject,
         final String trackerObjectKey, final Exception exception, final boolean isNew) {
      if (exception != null) {
         logger.error("CertSso: " + "[Tracker: " + tracker.getName() + ", TrackerObject: " + trackerObjectKey
               + "] Status : TrackerObject update failed" + ", Error: " + exception.getMessage());
         return;
      } else if (!isNew) {
         // trackerObject was only marked for update
         return;
      }
      // Holds the last add failure and is reset after a successful add, so the log below reflects
      // only the final outcome.
      Exception pushException = null;
      final int TRIES = 10;
      int tryCount;
      for (tryCount = 1; tryCount <= TRIES; ++tryCount) {
         try {
            tracker.addTrackerObject(trackerObject, false);
            pushException = null;
         } catch (AddException e) {
            pushException = e;
            // A transient failure waits tryCount * 10 ms and tries again. A permanent one falls
            // through to the break with pushException still set. For example, a permanent error on
            // try 2 ends the loop after two adds and logs an error.
            if (e.isPermanent() == false) {
               try {
                  backoff(tryCount);
               } catch (Exception ie) {
               }
               continue;
            }
         }
         // Reached on success or on a permanent failure, ending the retries.
         break;
      }

      // Still set when all ten tries failed transiently, or when the loop stopped on a permanent
      // failure.
      if (pushException != null) {
         logger.error("CertSso: " + "[Tracker: " + tracker.getName() + ", TrackerObject: " + trackerObjectKey
               + "] Status: Failed to publish TrackerObject" + ", Error: " + pushException.getMessage());
      } else {
         if (logger.isTraceEnabled()) {
            logger.trace("CertSso: " + "[Tracker: " + tracker.getName() + ", TrackerObject: " + trackerObjectKey
                  + "] Status: TrackerObject published");
         }
      }
   }

   /**
    * Makes a single push of the staged updater; the retrying is done by the caller's loop. On
    * failure it logs, waits tryCount * 10 ms when the error is transient and tries remain, then
    * rethrows so the caller decides. For example, a transient failure on try 4 sleeps 40 ms before
    * the caller builds a fresh updater for try 5, while a failure on try 10 rethrows with no
    * sleep.
    */
   private void pushUpdatesWithRetry(final TrackerObject trackerObject, final Updater trackerObjectUpdater, int tries,
         boolean isFinalUpdateAttempt, final String trackerName, final String trackerObjectKey) throws TrackerException {
      try {
         trackerObject.pushUpdates(trackerObjectUpdater);
      } catch (final TrackerException tex) {
         if (logger.isTraceEnabled()) {
            logger.trace("CertSso: " + "[Tracker: " + trackerName + ", TrackerObject: " + trackerObjectKey + "] "
                  + ", Status: Update failed" + ", Reason: " + tex.getMessage() + ", TryCount: " + tries);
         }
         if (!tex.isPermanent() && !isFinalUpdateAttempt) {
            backoff(tries);
         }
         throw (tex);
      }
   }

   /**
    * Stages key=newValue on the updater unless the object already holds an equal non-null value,
    * and returns whether anything was staged. For example, current "Online" with new "Online"
    * gives false. A null current value, as on a new object or a never-set key, gives true and
    * stages the value. The comparison is case-sensitive.
    */
   private static boolean updateStringIfChanged(final TrackerObject trackerObj, final Updater updater, final String key,
         final String newValue) {
      final String currValue;
      if ((currValue = trackerObj.getString(key)) != null && currValue.equals(newValue)) {
         return false;
      }
      updater.setString(key, newValue);
      return true; // will be returning true for first time when currValue is null
   }

   /**
    * Compares the lists without regard to order: they count as equal when the sizes match and the
    * current list contains every new element. So a current [a, b] against a new [b, a] stages
    * nothing. A null current list always stages the new list.
    */
   private static boolean updateStringListIfChanged(final TrackerObject trackerObj, final Updater updater,
         final String key, final List<String> newValue) {
      final List<String> currValue;
      if ((currValue = trackerObj.getStringList(key)) != null && currValue.size() == newValue.size()
            && currValue.containsAll(newValue)) {
         return false;
      }
      updater.setStringList(key, newValue);
      return true; // will be returning true for first time when currValue is null
   }

   /**
    * Returns the first forest bag whose forestname matches ignoring case, so "CORP" matches a bag
    * holding "corp". Returns null when no bag matches or the list is empty.
    */
   private static PropertyBag findForestBag(List<PropertyBag> forestInfo, String forestName) {

      for (PropertyBag forest : forestInfo) {
         if (StringUtils.equalsIgnoreCase(forestName, forest.get("forestname", ""))) {
            return forest;
         }
      }
      return null;
   }

   /**
    * Writes one tracker object per named CA server in this forest, keyed by forest and server
    * name, so the same server name in two forests gives two objects. Each key that already exists
    * is struck from trackerObjectIds so the later stale cleanup keeps it.
    */
   private void updateCaServers(final TrackerInstance tracker, final PropertyBag forestData, final List<String> trackerObjectIds) {
      final List<PropertyBag> caServersInfo = forestData.getBags("CAServer");
      final String forestName;
      // The whole forest is skipped when it lacks a forest name or is an empty bag. The trace
      // reason says ForestInfo for an empty bag and ForestName otherwise. Objects from earlier
      // passes under this forest then stay in trackerObjectIds and are removed as stale.
      if (StringUtils.isEmpty((forestName = forestData.get("forestname", null)))
            || forestData.size() == 0) {
            if (logger.isTraceEnabled()) {
               logger.trace("CertSso: " + "[Tracker: " + tracker.getName()
                           + "] Status: CAServerData update skipped"
                           + ", Reason: " + (forestData.size() == 0 ? "ForestInfo" : "ForestName")
                           + " missing, ForestData: " + forestData);
            }     
            return;
      }
      for (PropertyBag caServerData : caServersInfo) {
         final String name;
         // A CA server without a Name cannot form a key, so only that entry is skipped and its
         // siblings are still processed.
         if (StringUtils.isEmpty((name = caServerData.get("Name", null)))) {
            if (logger.isTraceEnabled()) {
               logger.trace("CertSso: " + "[Tracker: " + tracker.getName()
                           + "] Status: CAServerData update skipped"
                           + ", , Reason: CAServer Name missing"
                           + ", CAServerData: " + caServerData);
            }
            continue;
         }
         // Absent attributes default to empty strings, so the diff helpers always receive a
         // non-null new value for these fields.
         final String networkaddress = caServerData.get("DnsHostName", "");
         final String castatus = caServerData.get("CertificateStatus", "");
         final String connectionstate = caServerData.get("ConnectionState", "");
         final String connectionstatereason = caServerData.get("StateDescription", "");
         final String status = caServerData.get("CaStatus", "");
         // Every Template value of this CA server goes into the templatenames list, which is later
         // compared without regard to order.
         final List<String> templateNames = caServerData.getAll("Template");
         final String caSrvrTrackerKey = CertSsoDefs.createCaServerTrackerKey(forestName, name);

         boolean isNew = false;
         TrackerObject trackerObj;
         // A key missing from the tracker means a new object. It is built locally, its fields are
         // staged and pushed below, and publishTrackerObject then adds it to the tracker.
         if ((trackerObj = tracker.getTrackerObject(caSrvrTrackerKey)) == null) {
            isNew = true;
            trackerObj = new TrackerObject(caSrvrTrackerKey);
            if (logger.isDebugEnabled()) {
               logger.debug("CertSso: " + "[Tracker: " + tracker.getName() + ", TrackerObject: " + caSrvrTrackerKey
                     + "] Status: Will create TrackerObject for CAServer");
            }
         } else {
            // existing tracker object, remove its entry from trackerObjectIds which contains orphaned tracker
            // objects that needs house-cleaning.
            trackerObjectIds.remove(caSrvrTrackerKey);
         }

         Exception pushException = null;
         int tryCount;
         final int TRIES = 10;
         // Each try takes a fresh updater and diffs every field again, so a retry stages only what
         // still differs from the object's current values. If nothing differs, the loop ends with
         // no push and pushException stays null.
         for (tryCount = 1; tryCount <= TRIES; ++tryCount) {
            final TrackerObject.Updater trackerObjectUpdater = trackerObj.getUpdater();

            boolean needsUpdate = false;
            // The |= operator, rather than ||, makes every helper run and stage its own field even
            // after an earlier one has reported a change.
            needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "name", name);
            needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "networkaddress", networkaddress);
            needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "status", castatus);
            needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "connectionstate", connectionstate);
            needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "connectionstatereason", connectionstatereason);
            // The tracker field castatus takes the bag's CaStatus, while the field status above
            // takes CertificateStatus.
            needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "castatus", status);
            needsUpdate |= updateStringListIfChanged(trackerObj, trackerObjectUpdater, "templatenames", templateNames);
            if (!needsUpdate) {
               // nothing to update for this tracker object
               break;
            } else {
               // try pushing tracker updates
               try {
                  // The final argument is true only on try 10, which skips the backoff sleep
                  // before the last rethrow.
                  pushUpdatesWithRetry(trackerObj, trackerObjectUpdater, tryCount, (tryCount == TRIES), tracker.getName(), caSrvrTrackerKey);
                  if (logger.isDebugEnabled()) {
                     logger.debug("CertSso: " + "[Tracker: " + tracker.getName() + ", TrackerObject: " + caSrvrTrackerKey
                           + "] Status: TrackerObject updated with CAServerData" + ", CAServerData: [" + "name:"
                           + name + "," + "networkaddress:" + networkaddress + "," + "status:" + castatus + "," + "connectionstate:" + connectionstate + ","
                           + "connectionstatereason:" + connectionstatereason + "," + "castatus:" + status + "," + "templatenames:"
                           + StringUtils.join(templateNames, ',') + "]");
                  }
                  pushException = null;
               } catch (TrackerException tex) {
                  pushException = tex;
                  // A transient failure goes on to the next tryCount. A permanent one drops to the
                  // break below with pushException kept, and publishTrackerObject then logs it.
                  if (tex.isPermanent() == false) {
                     // temporary update failure, retry more
                     continue;
                  }
               }
               break;
            }
         }
         // Called after every loop outcome: it logs a failed push, adds a new object, or does
         // nothing for an existing object that was updated.
         publishTrackerObject(tracker, trackerObj, caSrvrTrackerKey, pushException, isNew);
      }
      return;
   }

   /**
    * Writes one tracker object per domain, keyed by DNS name only, unlike CA servers and
    * templates, which are also keyed by forest. Each object combines the domain's own state with
    * the directory state, state description and enrollment-certificate status of the forest it
    * names, plus the names of that forest's CA servers.
    */
   private void updateDomains(final TrackerInstance tracker, final PropertyBag envData, final List<String> trackerObjectIds) {
      final List<PropertyBag> forestInfo = envData.getBags("Forest");
      final List<PropertyBag> domainsInfo = envData.getBags("Domain");

      for (PropertyBag domainData : domainsInfo) {
         final String dnsname = domainData.get("DomainName", null);
         final String forestname = domainData.get("forestname", null);
         // Both names are required: the DNS name forms the key and the forest name finds the
         // forest bag. When both are missing, the trace reason names DomainFqdn.
         if (StringUtils.isEmpty(dnsname) || StringUtils.isEmpty(forestname)) {
            if (logger.isTraceEnabled()) {
               logger.trace("CertSso: " + "[Tracker: " + tracker.getName()
                           + "] Status: DomainData update skipped"
                           + ", Reason: " + (StringUtils.isEmpty(dnsname) ? "DomainFqdn" : "ForestName")
                           + " missing, DomainData: " + domainData);
            }     
            continue;
         }
         final PropertyBag forestData;
         // A domain whose forest is not among this server's Forest bags, or is an empty bag, is
         // skipped without being struck from trackerObjectIds. Its object from an earlier pass is
         // therefore removed as stale at the end of this pass.
         if ((forestData = findForestBag(forestInfo, forestname)) == null
            || forestData.size() == 0) {
            if (logger.isTraceEnabled()) {
               logger.trace("CertSso: " + "[Tracker: " + tracker.getName()
                           + "] Status: DomainData update skipped for DomainFqdn: " + dnsname + " and ForestName: " + forestname
                           + ", Reason: ForestData missing for Domain" + ", DomainData: " + domainData);
            }     
            continue;            
         }
         final String domstatus = domainData.get("DomainState", "");
         final String statusreason = domainData.get("StateDescription", "");
         final String forstatus = forestData.get("DirectoryState", "");
         final String statedescription = forestData.get("StateDescription", "");
         final String enrollcertstatus = forestData.get("EnrollCertStatus", "");

         // Built in forest bag order. Nameless CA servers are left out, matching the entries
         // updateCaServers skips.
         List<String> caservernamelist = new LinkedList<String>();
         for (PropertyBag caServerData : forestData.getBags("CAServer")) {
            final String name;
            if (StringUtils.isEmpty((name = caServerData.get("Name", null)))) {
               if (logger.isTraceEnabled()) {
                  logger.trace("CertSso: " + "[Tracker: " + tracker.getName()
                              + "] Status: Skipping CAServerData during DomainData update"
                              + " for DomainFqdn: " + dnsname + " and ForestName: " + forestname
                              + ", Reason: CAServer Name not found"
                              + ", CAServerData: " + caServerData);
               }
               continue;
            }
            caservernamelist.add(name);
         }

         final String domSrvrTrackerKey = CertSsoDefs.createDomainTrackerKey(dnsname);
         boolean isNew = false;
         TrackerObject trackerObj;
         if ((trackerObj = tracker.getTrackerObject(domSrvrTrackerKey)) == null) {
            isNew = true;
            trackerObj = new TrackerObject(domSrvrTrackerKey);
            if (logger.isDebugEnabled()) {
               logger.debug("CertSso: " + "[Tracker: " + tracker.getName() + ", TrackerObject: " + domSrvrTrackerKey
                     + "] Status: Will create TrackerObject for Domain");
            }
         } else {
            // existing tracker object, remove its entry from trackerObjectIds which contains orphaned tracker
            // objects that needs house-cleaning.
            trackerObjectIds.remove(domSrvrTrackerKey);
         }

         Exception pushException = null;
         int tryCount;
         final int TRIES = 10;
         for (tryCount = 1; tryCount <= TRIES; ++tryCount) {
            final TrackerObject.Updater trackerObjectUpdater = trackerObj.getUpdater();

            boolean needsUpdate = false;
            needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "dnsname", dnsname);
            needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "status", domstatus);
            needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "statusreason", statusreason);
            needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "forestname", forestname);
            needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "directorystate", forstatus);
            needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "statedescription", statedescription);
            needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "enrollcertstatus", enrollcertstatus);
            // Compared without regard to order, so a reordering of the forest's CA servers alone
            // does not trigger a push.
            needsUpdate |= updateStringListIfChanged(trackerObj, trackerObjectUpdater, "caservernamelist", caservernamelist);
            if (!needsUpdate) {
               // nothing to update for this tracker object
               break;
            } else {
               // try pushing tracker updates
               try {
                  pushUpdatesWithRetry(trackerObj, trackerObjectUpdater, tryCount, (tryCount == TRIES), tracker.getName(), domSrvrTrackerKey);
                  if (logger.isDebugEnabled()) {
                     logger.debug("CertSso: " + "[Tracker: " + tracker.getName() + ", TrackerObject: " + domSrvrTrackerKey
                           + "] Status: TrackerObject updated for "
                           + "DomainData" + ", Values: [" + "dnsname:" + dnsname + "," + "status:" + domstatus
                           + "," + "statusreason:" + statusreason + "," + "forestname:" + forestname
                           + "," + "directorystate:" + forstatus + "," + "statedescription:" + statedescription
                           + "," + "enrollcertstatus:" + enrollcertstatus + "," + "caservernamelist:"
                           + StringUtils.join(caservernamelist, ',') + "]");
                  }
                  pushException = null;
               } catch (TrackerException tex) {
                  pushException = tex;
                  if (tex.isPermanent() == false) {
                     // temporary update failure, retry more
                     continue;
                  }
               }
               break;
            }
         }
         publishTrackerObject(tracker, trackerObj, domSrvrTrackerKey, pushException, isNew);
      }
   }

   /**
    * Writes the one object that describes the enrollment server itself. Its name also serves as
    * networkaddress, version comes from ApiVersion, and domains lists the non-empty DomainName of
    * each Domain bag.
    */
   private void updateEnrollmentServer(final TrackerInstance tracker, final PropertyBag envData, final List<String> trackerObjectIds) {
      final String name;
      // Repeats the ESName check already made in updateEnrollmentServers, so a nameless bag
      // produces no object here.
      if (StringUtils.isEmpty((name = envData.get("ESName", null)))) {
         if (logger.isTraceEnabled()) {
            logger.trace("CertSso: " + "[Tracker: " + tracker.getName() + "] Status: EnrollmentServerData not updated"
                  + ", Reason: EnrollmentServer Fqdn missing, EnrollmentServerData: " + envData);
         }
         return;
      }

      final String enrollstatus = envData.get("ApiVersion", "");
      final List<PropertyBag> domainsInfo = envData.getBags("Domain");
      final String conState = envData.get("connectionstate", "");

      final List<String> domains = new LinkedList<String>();
      for (PropertyBag domainData : domainsInfo) {
         final String dnsname;
         // Only the DomainName is checked, without the forest checks updateDomains applies. This
         // list can therefore name domains that have no domain object in this tracker.
         if (StringUtils.isEmpty(dnsname = domainData.get("DomainName", null))) {
            continue;
         }
         domains.add(dnsname);
      }

      final String networkaddress = name;
      // Keyed by the ESName as given, while the tracker itself was chosen from the lower-cased
      // name.
      final String esSrvrTrackerKey = CertSsoDefs.createEnrollmentServerTrackerKey(name);

      boolean isNew = false;
      TrackerObject trackerObj;
      if ((trackerObj = tracker.getTrackerObject(esSrvrTrackerKey)) == null) {
         isNew = true;
         trackerObj = new TrackerObject(esSrvrTrackerKey);
         if (logger.isDebugEnabled()) {
            logger.debug("CertSso: " + "[Tracker: " + tracker.getName() + ", TrackerObject: " + esSrvrTrackerKey
                  + "] Status: Will create TrackerObject for EnrollmentServer");
         }
      } else {
         // existing tracker object, remove its entry from trackerObjectIds which contains orphaned tracker
         // objects that needs house-cleaning.
         trackerObjectIds.remove(esSrvrTrackerKey);
      }

      Exception pushException = null;
      int tryCount;
      final int TRIES = 10;
      // Same diff, push and retry pattern as the CA server and domain writers, with up to ten
      // tries.
      for (tryCount = 1; tryCount <= TRIES; ++tryCount) {
         final TrackerObject.Updater trackerObjectUpdater = trackerObj.getUpdater();

         boolean needsUpdate = false;
         needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "name", name);
         needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "connectionstate", conState);
         needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "networkaddress", networkaddress);
         needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "version", enrollstatus);
         needsUpdate |= updateStringListIfChanged(trackerObj, trackerObjectUpdater, "domains", domains);
         if (!needsUpdate) {
            // nothing to update for this tracker object
            break;
         } else {
            // try pushing tracker updates
            try {
               pushUpdatesWithRetry(trackerObj, trackerObjectUpdater, tryCount, (tryCount == TRIES), tracker.getName(), esSrvrTrackerKey);
               if (logger.isDebugEnabled()) {
                  logger.debug("CertSso: " + "[Tracker: " + tracker.getName() + ", TrackerObject: " + esSrvrTrackerKey
                        + "] Status: TrackerObject updated for EnrollmentServer" + ", Values: [" + "name:" + name
                        + "," + "connectionstate:" + conState + "," + "networkaddress:" + networkaddress + ","
                        + "version:" + enrollstatus + "," + "domains:" + StringUtils.join(domains, ',') + "]");
               }
               pushException = null;
            } catch (TrackerException tex) {
               pushException = tex;
               if (tex.isPermanent() == false) {
                  // temporary update failure, retry more
                  continue;
               }
            }
            break;
         }
      }
      publishTrackerObject(tracker, trackerObj, esSrvrTrackerKey, pushException, isNew);
   }

   /**
    * Processes each enrollment server's state bag against its own tracker in a fixed order: for
    * each forest, templates and then CA servers; then domains; then the server object; finally
    * stale removal. Removal must come last, because each writer strikes the keys it rewrote from
    * trackerObjectIds and only the leftovers are deleted.
    */
   private void updateEnrollmentServers(List<PropertyBag> esEnvDataList) {
      for (PropertyBag esEnvData : esEnvDataList) {
         String esName;
         if (StringUtils.isEmpty((esName = esEnvData.get("ESName", null)))) {
            if (logger.isTraceEnabled()) {
               logger.trace("CertSso: " + "Status: EnrollmentServerData skipped" + ", Reason: EnrollmentServer Fqdn missing, EsEnvData: " + esEnvData);
            }
            continue;
         }
         // The name is lower-cased before the key is built, so ESName values that differ only in
         // case, such as "ES-A" and "es-a", share one tracker.
         final String esTopologyTrackerKey = CertSsoDefs.createEnrollmentServerTopologyTrackerKey(esName.toLowerCase());
         final TrackerInstance tracker = trackerManager.getTrackerInstance(esTopologyTrackerKey);
         // Holds the ids the tracker had when fetched. New objects are never added to it, so at
         // cleanup only earlier objects left unwritten in this pass remain.
         final List<String> trackerObjectIds = tracker.getTrackerObjectIds();

         // update forest information
         for (PropertyBag forestData : esEnvData.getBags("Forest")) {
            // update template information
            String forestName;
            // An unnamed or empty forest skips only its templates here. updateCaServers below
            // applies the same check and skips the forest's CA servers as well.
            if (StringUtils.isEmpty((forestName = forestData.get("forestname", null)))
                  || forestData.size() == 0) {
                  if (logger.isTraceEnabled()) {
                     logger.trace("CertSso: " + "[Tracker: " + tracker.getName()
                                 + "] Status: TemplateData update skipped"
                                 + ", Reason: " + (forestData.size() == 0 ? "ForestInfo" : "ForestName")
                                 + " missing, ForestData: " + forestData);
                  }     
            } else {
               for (PropertyBag templateData : forestData.getBags("Template")) {
                  final String name;
                  if (StringUtils.isEmpty((name = templateData.get("Name", null)))) {
                     if (logger.isTraceEnabled()) {
                        logger.trace("CertSso: " + "[Tracker: " + tracker.getName()
                                    + "] Status: TemplateData update skipped"
                                    + ", Reason: Template name missing"
                                    + ", TemplateData: " + templateData);
                     }
                     continue;
                  }
                  // Numeric attributes default to 0 when absent.
                  final int minkeylength = templateData.getInt("MinKeySize", 0);
                  final String hashalgorithm = templateData.get("HashAlgorithm", "");
                  final String status = templateData.get("Capability", "");
                  final String statusreason = templateData.get("CapabilityReason", "");
                  // The stored period drops the sign, so an ExpirationPeriod of -86400 is stored
                  // as 86400, the same as 86400.
                  final long expiryperiod = Math.abs(templateData.getLong("ExpirationPeriod", 0L));

                  // Template keys combine forest and template name, like CA server keys, so one
                  // template name in two forests gives two objects.
                  final String templTrackerKey = CertSsoDefs.createTemplateTrackerKey(forestName, name);
                  boolean isNew = false;
                  TrackerObject trackerObj;
                  if ((trackerObj = tracker.getTrackerObject(templTrackerKey)) == null) {
                     isNew = true;
                     trackerObj = new TrackerObject(templTrackerKey);
                     if (logger.isDebugEnabled()) {
                        logger.debug("CertSso: " + "[Tracker: " + tracker.getName() + ", TrackerObject: " + templTrackerKey
                              + "] Status: Will create TrackerObject for Template");
                     }
                  } else {
                     // existing tracker object, remove its entry from trackerObjectIds
                     trackerObjectIds.remove(templTrackerKey);
                  }

                  Exception pushException = null;
                  int tryCount;
                  final int TRIES = 10;
                  for (tryCount = 1; tryCount <= TRIES; ++tryCount) {
                     final Updater trackerObjectUpdater = trackerObj.getUpdater();

                     boolean needsUpdate = false;
                     needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "name", name);
                     Integer currentInt;
                     // Integer fields have no helper: a null current value or a different number
                     // stages the new one. The != compares unboxed int values, so equal numbers
                     // count as unchanged whatever their size.
                     if ((currentInt = trackerObj.getInteger("minimumkeylength")) == null || currentInt != minkeylength) {
                        trackerObjectUpdater.setInteger("minimumkeylength", minkeylength);
                        needsUpdate = true;
                     }
                     needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "hashalgorithm", hashalgorithm);
                     needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "status", status);
                     needsUpdate |= updateStringIfChanged(trackerObj, trackerObjectUpdater, "statusreason", statusreason);
                     Long currentLong;
                     // Same rule for the long field. The Long is unboxed before comparing, so an
                     // equal period never triggers a push.
                     if ((currentLong = trackerObj.getLong("expiryperiod")) == null || currentLong != expiryperiod) {
                        trackerObjectUpdater.setLong("expiryperiod", expiryperiod);
                        needsUpdate = true;
                     }
                     if (!needsUpdate) {
                        // nothing to update for this tracker object
                        break;
                     } else {
                        // try pushing tracker updates
                        try {
                           pushUpdatesWithRetry(trackerObj, trackerObjectUpdater, tryCount, (tryCount == TRIES), tracker.getName(), templTrackerKey);
                           if (logger.isDebugEnabled()) {
                              logger.debug("CertSso: " + "[Tracker: " + tracker.getName() + ", TrackerObject: "
                                    + templTrackerKey + "] "
                                    + ", Status: TrackerObject updated with TemplateData" + ", Values: [" + "name:"
                                    + name + "," + "minimumkeylength:" + minkeylength + "," + "hashalgorithm:"
                                    + hashalgorithm + "," + "status:" + status + "," + "statusreason:" + statusreason
                                    + "," + "expiryperiod:" + expiryperiod + "]");
                           }
                           pushException = null;
                        } catch (TrackerException tex) {
                           pushException = tex;
                           if (tex.isPermanent() == false) {
                              // temporary update failure, retry more
                              continue;
                           }
                        }
                        break;
                     }
                  }
                  // Runs once per template after its retry loop, whatever the outcome.
                  publishTrackerObject(tracker, trackerObj, templTrackerKey, pushException, isNew);
               }
            }

            // update CA Server information
            updateCaServers(tracker, forestData, trackerObjectIds);
         }

         // update domain information
         updateDomains(tracker, esEnvData, trackerObjectIds);

         // update enrollment server information
         updateEnrollmentServer(tracker, esEnvData, trackerObjectIds);

         // clean stale tracker objects
         removeStaleTrackerObjects(tracker, trackerObjectIds);
      }
   }

   /**
    * Keeps the single enrollserverfqdnlist object in a separate global tracker in step with
    * CertSsoEnv's list of enrollment-server names. A null list leaves the object untouched for
    * this pass. No stale cleanup applies to this tracker.
    */
   private void updateGlobalEnrollmentServerList() {
      final String goblalEsListTrackerKey = CertSsoDefs.createGlobalEnrollmentServerListTrackerKey();
      final List<String> esFqdnGlobalList = CertSsoEnv.getEsFqdnGlobalList();
      if (esFqdnGlobalList == null) {
         return;
      }

      final TrackerInstance tracker = trackerManager.getTrackerInstance(goblalEsListTrackerKey);
      final String trackerObjectKey = "enrollserverfqdnlist";
      TrackerObject trackerObj = tracker.getTrackerObject(trackerObjectKey);

      boolean isNew = false;
      if (trackerObj == null) {
         isNew = true;
         trackerObj = new TrackerObject(trackerObjectKey);
         if (logger.isDebugEnabled()) {
            logger.debug("CertSso: " + "[Tracker: " + tracker.getName() + ", TrackerObject: "
                  + trackerObjectKey + "] Status: Will create TrackerObject for GlobalEsList");
         }
      }

      Exception pushException = null;
      int tryCount;
      final int TRIES = 10;
      for (tryCount = 1; tryCount <= TRIES; ++tryCount) {
         final Updater trackerObjectUpdater = trackerObj.getUpdater();
         // The list is the only field, so an unchanged list ends the loop before any push, and
         // pushException stays null.
         if (!updateStringListIfChanged(trackerObj, trackerObjectUpdater, "fqdnlist", esFqdnGlobalList)) {
            // no update required
            break;
         }
         // try pushing tracker updates
         try {
            // The final argument is true only on try 10, so the last transient failure rethrows
            // without sleeping.
            pushUpdatesWithRetry(trackerObj, trackerObjectUpdater, tryCount, (tryCount == TRIES), tracker.getName(), trackerObjectKey);
            if (logger.isDebugEnabled()) {
               logger.debug("CertSso: " + "[Tracker: " + tracker.getName() + ", TrackerObject: " + trackerObjectKey
                     + "] " + "Status: TrackerObject updated" + ", Values: [" + "fqdnlist:"
                     + StringUtils.join(esFqdnGlobalList, ',') + "]");
            }
            pushException = null;
         } catch (TrackerException tex) {
            pushException = tex;
            if (tex.isPermanent() == false) {
               // temporary update failure, retry more
               continue;
            }
         }
         break;
      }
      publishTrackerObject(tracker, trackerObj, trackerObjectKey, pushException, isNew);
   }

   /**
    * This method removes tracker objects that were previously updated but not currently updated.
    */
   private static void removeStaleTrackerObjects(final TrackerInstance tracker, final List<String> trackerObjectIds) {
      // An empty list means every earlier object was rewritten, so there is nothing to remove.
      if (trackerObjectIds.isEmpty()) {
         return;
      }
      // A failed removal is logged and the loop moves on, so one bad id does not stop the
      // remaining removals.
      for (String orphanTrackerObjId : trackerObjectIds) {
         try {
            tracker.removeTrackerObject(orphanTrackerObjId);
            if (logger.isTraceEnabled()) {
               logger.trace("CertSso: " + "[Tracker: " + tracker.getName() + ", TrackerObject: " + orphanTrackerObjId
                     + "] " + "Status: Removing unused TrackerObject");
            }
         } catch (RemoveException rmEx) {
            logger.error("CertSso: " + "[Tracker: " + tracker.getName() + ", TrackerObject: " + orphanTrackerObjId
                  + "] " + "Status: Failed to remove unused TrackerObject" + ", Error: " + rmEx.getMessage());
         }
      }
      // Empties the caller's list once all ids have been tried, whether or not each removal
      // succeeded.
      trackerObjectIds.clear();
   }

   /**
    * Nothing to prepare: all state is read afresh in each looperContents pass.
    */
   @Override
   protected void looperStartup() {
      // noop
   }

   @Override
   protected void looperContents() {
      // Sent at the start of every pass, before the state is read and whether or not any state
      // comes back.
      CertSsoEnv.sendConfigToAllEnrollmentServers();

      List<PropertyBag> envData;
      if ((envData = CertSsoEnv.getAllEnvState()) != null) {
         // collect the template info of each domain's connector
         final Map<String, TemplateInfo> domainToTemplateMap = new HashMap<String, TemplateInfo>();
         for (PropertyBag esEnvData : envData) {
            String esName;
            if (StringUtils.isEmpty((esName = esEnvData.get("ESName", null)))) {
               if (logger.isTraceEnabled()) {
                  logger.trace("CertSso: " + "Status: TemplateData update skipped" + ", Reason: No valid EnrollmentServer found"
                        + ", EsEnvData: " + esEnvData);
               }
               continue;
            }

            // Domains and forests are taken from the same enrollment server's bag, so a domain
            // only matches forests that this server reports.
            final List<PropertyBag> domainsInfo = esEnvData.getBags("Domain");
            final List<PropertyBag> forestInfo = esEnvData.getBags("Forest");

            for (PropertyBag domainData : domainsInfo) {
               final String dnsname = domainData.get("DomainName", null);
               final String forestname = domainData.get("forestname", null);
               // Both names are needed: the DNS name becomes the map key and the forest name
               // selects the forest whose templates are searched.
               if (StringUtils.isEmpty(dnsname) || StringUtils.isEmpty(forestname)) {
                  if (logger.isTraceEnabled()) {
                     logger.trace("CertSso: " + "Status: TemplateData update skipped"
                                 + ", Reason: " + (StringUtils.isEmpty(dnsname) ? "DomainFqdn" : "ForestName")
                                 + " is missing, EsEnvData: " + esEnvData);
                  }
                  continue;
               }
               PropertyBag forestData;
               if ((forestData = findForestBag(forestInfo, forestname)) == null
                  || forestData.size() == 0) {
                  if (logger.isTraceEnabled()) {
                     logger.trace("CertSso: " + "Status: TemplateData update skipped"
                                 + ", Reason: No ForestData found for ForestName: " + forestname + " & DomainFqdn: " + dnsname
                                 + ", EsEnvData: " + esEnvData);
                  }   
                  continue;                  
               }
               final ConnectorData connector;
               // A template is tied to a domain only through the connector configured for that
               // domain on this enrollment server. Without one, the domain gets no map entry from
               // this server.
               if ((connector = CertSsoEnv.getConnector(dnsname, esName)) == null) {
                  if (logger.isTraceEnabled()) {
                     logger.trace("CertSso: " + "Status: TemplateData update skipped"
                           + ", Reason: No Connector found" + " for DomainFqdn: " + dnsname + ", EsEnvData: " + esEnvData);
                  }
                  continue;
               }
               // Only the forest template whose name equals the connector's template name,
               // ignoring case, is kept. The break stops at the first match.
               for (PropertyBag templateData : forestData.getBags("Template")) {
                  String name = templateData.get("Name", "");
                  int minKeySize = templateData.getInt("MinKeySize", 0);
                  String hashAlgo = templateData.get("HashAlgorithm", "");
                  if (StringUtils.equalsIgnoreCase(name, connector.getTemplateName())) {
                     if (logger.isTraceEnabled()) {
                        logger.trace("CertSso: " + "Status: Saving TemplateInfo for possible future updates"
                              + " for DomainFqdn: " + dnsname + ", Values: [" + "TemplateName:" + name + ","
                              + "HashAlgorithm:" + hashAlgo + "," + "MinimumKeyLength:" + minKeySize + "]");
                     }
                     // Keyed by DNS name alone, so when several enrollment servers report the same
                     // domain with a matching template, the server processed last overwrites the
                     // earlier entry.
                     domainToTemplateMap.put(dnsname, new TemplateInfo(name, hashAlgo, minKeySize));
                     break;
                  }
               }
            }
         }
         // Handed over before the tracker writes. The map is empty when no domain found a matching
         // connector template.
         CertSsoEnv.updateTemplateInfo(domainToTemplateMap);
         // Receives the same state list that was used to build the template map, so both views
         // come from one read.
         updateEnrollmentServers(envData);
         updateGlobalEnrollmentServerList();
      }
      looperWait(60 * 1000);
   }

   @Override
   protected void looperTeardown() {
      // Asks the task framework to finish. There is no instance state to release.
      requestFinish();
      if (logger.isDebugEnabled()) {
         logger.debug("CertSso: FederatedTask stopping for Trackers: certificatessotopology");
      }
   }

   /**
    * Static method to start a task for Tracker publishing
    */
   public static void start() {
      if (logger.isDebugEnabled()) {
         logger.debug("CertSso: FederatedTask starting for Trackers: certificatessotopology");
      }
      // Creates a new task instance and hands it to the framework's registerAndStart. Looper
      // startup, the repeated passes and teardown run through the overridden hooks above.
      registerAndStart(new CertSsoTopology());
   }

}
