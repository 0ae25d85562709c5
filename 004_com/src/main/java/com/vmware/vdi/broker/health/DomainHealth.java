/*
 * Polls domain health from the Windows auth layer, derives a state for each reported domain from
 * its trust type and contactability, and stores it in the shared "DomainHealth" tracker under an
 * id built from the local computer name and the domain name. New domains get a tracker object that
 * is filled first and then added; domains no longer reported are removed, but only those whose id
 * belongs to this broker. runPeriodicUpdate drives getDomainHealth once a minute, forever, on the
 * calling thread.
 */
package com.vmware.vdi.broker.health;

import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.coreadmin.monitor.DomainInfo;
import com.vmware.vdi.coreadmin.monitor.DomainInfo.DomainState;
import com.vmware.vdi.coreadmin.monitor.DomainInfo.DomainTrust;
import com.vmware.vdi.coreadmin.monitor.DomainMonitor.TrackerAttributes;
import com.vmware.vdi.coreadmin.monitor.MonitorUtil;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.TrackerObject.Updater;

import java.util.Iterator;
import java.util.List;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsagent.orchestrator.PropertyItem;

import org.apache.log4j.Logger;

public class DomainHealth {

   private static Logger logger = Logger.getLogger(DomainHealth.class);
   
   private static final TrackerManager trackerManager = TrackerManager.getInstance();
   /**
    * One tracker instance, fetched at class load, is read and written by every call of
    * getDomainHealth.
    */
   private static final TrackerInstance trackerInstance = trackerManager.getTrackerInstance("DomainHealth");
 
   public static void getDomainHealth() {
      final String local = HealthUtil.getComputerName();

      // Update the domain information. 
      final PropertyBag domainStatusBag = WinAuthUtils.getDomainHealth(false);
      // If the status bag carries error text, the whole pass is skipped, including stale removal,
      // so existing tracker entries keep their last values.
      if (domainStatusBag.getErrorText() != null);
      else {
         // Tracker objects currently known; the ones still left at the end are stale.
         List<String> trackerObjectIds = trackerInstance.getTrackerObjectIds();

         for (Object element : domainStatusBag.getElements()) {
            PropertyItem pi = (PropertyItem) element;
            // Only nested bags named "domain" (any case) describe a domain; plain values and other
            // sub-bags are skipped.
            if (pi.isValue() || !"domain".equalsIgnoreCase(pi.name)) 
               continue;
            
            final PropertyBag domainBag = pi.subbag;
            // Missing attributes become empty strings and isNT4 becomes false, so an empty trust
            // type falls into the non-trusted branch below.
            final String name = domainBag.get("name", "");
            final String dns = domainBag.get("dns", "");
            final String trustType = domainBag.get("trustType", "");
            final String contactable = domainBag.get("contactable", "");
            final boolean isNT4 = domainBag.getBool("isNT4", false);
            
            String state = DomainState.UNKNOWN.toString();

            // NT4 domains stay UNKNOWN whatever their trust type or contactability.
            if (isNT4) {
               state = DomainState.UNKNOWN.toString();
            }
            else {
               // For these four trust types anything short of FULLYACCESSIBLE is an ERROR; other
               // trust types treat CANNOTBIND as only a WARN. For example, contactable CANNOTBIND
               // gives ERROR with TWOWAY trust but WARN with any other trust type.
               if (DomainTrust.TWOWAY.toString().equalsIgnoreCase(trustType) || 
                   DomainTrust.TWOWAYFOREST.toString().equalsIgnoreCase(trustType) || 
                   DomainTrust.MANUAL.toString().equalsIgnoreCase(trustType) || 
                   DomainTrust.PRIMARYDOMAIN.toString().equalsIgnoreCase(trustType)) {
                  if (DomainInfo.Contactable.FULLYACCESSIBLE.toString().equalsIgnoreCase(contactable)) {
                     state = DomainInfo.DomainState.OK.toString();
                  }
                  else {
                     state = DomainInfo.DomainState.ERROR.toString();
                  }
               }
               else {
                  if (DomainInfo.Contactable.FULLYACCESSIBLE.toString().equalsIgnoreCase(contactable)) {
                     state = DomainInfo.DomainState.OK.toString();
                  }
                  else if (DomainInfo.Contactable.CANNOTBIND.toString().equalsIgnoreCase(contactable)) {
                     state = DomainInfo.DomainState.WARN.toString();
                  }
                  else {
                     state = DomainInfo.DomainState.ERROR.toString();
                  }
               }
            }
            
            // For example, local "BROKER1" and domain "CORP" give "BROKER1|CORP"; the removal loop
            // at the end compares the broker part of each id with local.
            final String trackerObjectId = local+"|"+name;
            
            // Lets check if we detected this object before or not
            {
               // Removing the first case-insensitive match marks this id as still reported, so the
               // loop at the end will not delete it.
               Iterator<String> it = trackerObjectIds.iterator();

               while (it.hasNext()) {
                  String trackerId = it.next();
                  if (trackerId.equalsIgnoreCase(trackerObjectId)) {
                     it.remove();
                     break;
                  }
               }
            }
            
            boolean addTracker = false;
            // Now lets find the object by this broker-domain.
            TrackerObject trackerObject = trackerInstance.getTrackerObject(trackerObjectId);
            // An unknown id gets a new object that is only added to the tracker after its
            // attributes are pushed below.
            if (trackerObject == null) {
               trackerObject = new TrackerObject(trackerObjectId);
               addTracker = true;
               
               if (logger.isDebugEnabled()) {
                  logger.debug("Creating updater for tracker object "+" "+trackerObjectId);
               }

            }
            
            // The same limit of 10 attempts applies to both the push loop and the add loop.
            int maxRetries = 10;
            TrackerException decisionException = null;
            // Retry updating the tracker for this object.
            for (int i1=0; i1<maxRetries; i1++) {
               // Get the updater and override the tracker object with the info
               final Updater updater = trackerObject.getUpdater();

               updater.setString(TrackerAttributes.ATTR_DOMAIN_NAME.toString(), name);
               updater.setString(TrackerAttributes.ATTR_DOMAIN_DNS.toString(), dns);
               updater.setString(TrackerAttributes.ATTR_DOMAIN_STATE.toString(), state);
               updater.setString(TrackerAttributes.ATTR_DOMAIN_TRUSTTYPE.toString(), trustType);
               updater.setString(TrackerAttributes.ATTR_DOMAIN_CONTACTABLE.toString(), contactable);
               updater.setString(TrackerAttributes.ATTR_DOMAIN_ISNT4.toString(), isNT4 ? "true" : "false");

               updater.setLong("HEALTH_LAST_UPDATE_TIME", System.currentTimeMillis());
               try {
                  trackerObject.pushUpdates(updater);
                  // success
                  decisionException = null;
                  break;
               }
               catch (TrackerException eUpdater)
               {
                  // we should continue the for loop.
                  // most likely we have a problem.
                  logger.debug("Failed to update tracker for " + name + ", attempt number="+i1);
                  decisionException = eUpdater;
               }
               // do small delay.
               try {
                  // The delay grows linearly: 0 ms after attempt 0, 10 ms after attempt 1, up to
                  // 90 ms after attempt 9, so all failures cost about 450 ms; a success breaks out
                  // before sleeping.
                  Thread.sleep(i1 * 10);
               }
               catch (InterruptedException eSleep) {
                  // keep the interrupt status and stop retrying
                  Thread.currentThread().interrupt();
                  break;
               }
            }
            // After all retries fail only the last exception is logged; processing continues, and
            // a new object is still added to the tracker.
            if (decisionException != null)
            {
               logger.debug("Failed to perform update on domain tracker for " + trackerObjectId, decisionException);
               logger.error("Failed to perform update on domain tracker for " + trackerObjectId);
            }
            // A newly created tracker object still has to be added to the tracker.
            if (addTracker) {
               AddException decisionException1 = null;
               if (logger.isDebugEnabled()) {
                  logger.debug("Adding tracker object "+" "+trackerObjectId);
               }
               for (int i1=0; i1<maxRetries; i1++) {
                  try {
                     trackerInstance.addTrackerObject(trackerObject, false);
                     decisionException1 = null;
                     break;
                  }
                  catch (AddException addException1) {
                     logger.debug("Information for domain " + trackerObjectId + " could not be created in domain tracker");
                     decisionException1 = addException1;
                  }
                  // A permanent add failure ends the retries at once instead of waiting through
                  // the remaining attempts.
                  if (decisionException1 != null && decisionException1.isPermanent())
                     break;
                  // do small delay.
                  try {
                     Thread.sleep(i1 * 10);
                  }
                  catch (InterruptedException eSleep) {
                     // keep the interrupt status and stop retrying
                     Thread.currentThread().interrupt();
                     break;
                  }
               }
               if (decisionException1 != null)
               {
                  logger.debug("Failed to create domain object in domain tracker for " + trackerObjectId, decisionException1);
                  logger.error("Failed to create domain object in domain tracker for " + trackerObjectId);
               }
            }
         }
         // Check if there are still tracker objects in the list
         for (String objectId : trackerObjectIds) {
            // Ids still in the list were not reported in this pass; only those whose broker part
            // equals local (ignoring case) are removed, while ids of other brokers and ids
            // yielding null are left alone.
            final String tracker = MonitorUtil.aggregatedTrackerId2Broker(objectId);
            if (tracker == null || !tracker.equalsIgnoreCase(local)) {
               continue;
            }
            else {
               // There is a tracker object that should be removed
               try {
                  if (logger.isDebugEnabled()) {
                     logger.debug("Could not find information for domain "+objectId+", will remove");
                  }
                  trackerInstance.removeTrackerObject(objectId);
               }
               catch (RemoveException removeException) {
                  // A failed removal is logged and the loop moves on; the id will be found again
                  // and retried on the next pass.
                  logger.error("Could not remove domain information for "+objectId);
               }
            }
         }
      }
   }
   
   /**
    * Periodically update the domain information.
    */
   public static void runPeriodicUpdate() {
      // The loop has no exit; an exception thrown from the sleep is logged at debug and the next
      // update runs at once.
      while (true) {
         if (logger.isTraceEnabled()) {
            logger.trace("Updating domain health information");
         }
         // Get current domain health
         getDomainHealth();

         try {
            // 60 * 1000 ms is one minute, counted from the end of one pass, so passes drift by
            // however long each update takes.
            final int DOMAININFOINTERVALMS = 60*1000;
            Thread.sleep(DOMAININFOINTERVALMS);
         }
         catch (Exception ex) {
            logger.debug("Sleep interrupted during domainHealthUpdate()", ex);
         }
      }
   }

}
