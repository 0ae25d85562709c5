/*
 * Keeps a shared long counter, stored as a tracker object whose single field has the object's
 * name, and increments it with optimistic retries. The constructor seeds 0 but tolerates a
 * duplicate object, so later instances reuse the stored count; incrementAndGet reads, adds one and
 * pushes until the version check passes.
 */
package com.vmware.vdi.admin.be.roles;

import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.UpdateException;

public class TrackerSequenceNumber {
   private static final TrackerManager trackerManager = TrackerManager.getInstance();
   private final String objectName;
   private final TrackerInstance trackerInstance;

   /**
    * Only the given expected error is swallowed; any other tracker error is rethrown unchecked.
    */
   private static void checkError(TrackerException ex, TrackerManager.Errors error) {
      if (!error.matches(ex.getError())) {
         throw new RuntimeException(ex);
      }
   }

   public TrackerSequenceNumber(String objectName) {
      this.objectName = objectName;
      trackerInstance = trackerManager.getTrackerInstance(objectName);
      try {
         final TrackerObject trackerObject = new TrackerObject(objectName);
         final TrackerObject.Updater updater = trackerObject.getUpdater();
         updater.setLong(objectName, 0L);
         updater.pushUpdates();
         trackerInstance.addTrackerObject(trackerObject, true);
      } catch (TrackerException e) {
         // An existing object raises DUPLICATE_OBJECT, which keeps its current count instead of
         // resetting it to 0.
         checkError(e, TrackerManager.Errors.DUPLICATE_OBJECT);
      }
   }

   public long get() {
      final TrackerObject trackerObjectConfig = trackerInstance.getTrackerObject(objectName);
      return trackerObjectConfig.getLong(objectName);
   }

   public long incrementAndGet() {
       while (true) { // until succeed or DVS error
         // Gets the object from the tracker instance.
         final TrackerObject trackerObjectDesktops = trackerInstance.getTrackerObject(objectName);
         // Gets the updater with the help of the object.
         final TrackerObject.Updater updater = trackerObjectDesktops.getUpdater(true);
         long value = trackerObjectDesktops.getLong(objectName);
         value++;
         updater.setLong(objectName, value);

         try {
             // Pushes the updates.
             updater.pushUpdates();
             return value;
         } catch (UpdateException e) {
             // The object was modified concurrently, so try again:
             checkError(e, TrackerManager.Errors.VERSION_VALIDATION_FAILED);
         }
       }
   }
}
