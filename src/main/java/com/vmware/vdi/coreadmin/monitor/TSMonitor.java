/*
 * Reads one transfer server's health from the shared TSHealth tracker and reports it as a liveness
 * flag, a status code or a property bag. Every call looks up the tracker object again by the
 * identifier given at construction, so nothing is cached and each result reflects the tracker's
 * current data. A missing tracker object yields false, UNDEFINED or an empty bag. The static
 * identity list comes straight from the tracker's object ids.
 */
package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Access to metrics/status for a single TS instance.
 *
 */
public class TSMonitor implements Monitor {

   protected static final Logger log = Logger.getLogger(TSMonitor.class);

   /**
    * Name of the tracker instance that is fetched once, when the class loads, into tsTracker.
    */
   public static final String TS_HEALTH_TRACKER = "TSHealth";

   /**
    * isAlive compares the status with this ignoring case, so a status of "ready" also counts as
    * alive.
    */
   public static final String TS_READY_STATE = "READY";

   /**
    * These KEY_ constants are the entry names toPropertyBag writes, so changing one changes what
    * readers of the bag see.
    */
   public static final String KEY_NAME = "name";

   public static final String KEY_VERSION = "version";

   public static final String KEY_STATUS = "status";

   public static final String KEY_NUM_TRANSFERS = "numTransfers";

   public static final String KEY_REPO_MOUNT_POINT = "repoMountPoint";

   public static final String KEY_STORAGE_SPACE = "storageSpace";

   public static final String KEY_USED_SPACE = "usedSpace";

   /**
    * This enumerates the keys used for the tracker objects
    */
   public enum TrackerAttributes {
      /**
       * Each constant's name, for example "ATTR_STATUS", is the key looked up in the tracker
       * object, so renaming a constant changes which tracker entry is read.
       */
      ATTR_NAME, ATTR_VERSION, ATTR_STATUS, ATTR_NUM_TRANSFERS, ATTR_REPO_MOUNT_POINT,
      ATTR_STORAGE_SPACE, ATTR_USED_SPACE
   }

   /**
    * Defines the list of possible status code for transfer server
    */
   public enum TransferServerStatusCode {
      /**
       * The tracker's status string is matched against these names exactly and case-sensitively:
       * "READY" maps to READY, but "Ready" matches nothing and falls back to UNDEFINED.
       */
      UNDEFINED, PENDING, READY, MAINTENANCE, MAINTENANCE_PENDING, BAD_IMAGE_REPO,
      BAD_HEALTH_CHECK, MISSING_IMAGE_REPO, IMAGE_REPO_CONFLICT, INITIALIZING_IMAGE_REPO,
      WEBSERVER_DOWN, NO_IMAGE_REPO_CONFIGURED
   }

   private static final TrackerManager trackerManager = TrackerManager.getInstance();
   private static final TrackerInstance tsTracker = trackerManager
                                                         .getTrackerInstance(TS_HEALTH_TRACKER);

   /**
    * Used unchanged as the tracker key, with no case folding.
    */
   private String transferServerID;

   /**
    * Tells that if the specified transfer server is alive or dead.
    *
    * @return true if the specified transfer server is alive, false, if it's dead.
    */
   public boolean isAlive() {
      TrackerObject tsObj = tsTracker.getTrackerObject(transferServerID);
      if (tsObj == null) {
         return false;
      }

      String status = tsObj.getString(TrackerAttributes.ATTR_STATUS.toString());

      // The comparison is null-safe, so a missing status returns false rather than throwing.
      if (!StringUtils.equalsIgnoreCase(status, TS_READY_STATE)) {
         return false;
      }

      return true;
   }

   /**
    * Returns the status of the transfer server, UNDEFINED if unknown
    */
   public TransferServerStatusCode getStatus() {

      // Stays UNDEFINED when there is no tracker object, the status is blank, or the status names
      // no constant.
      TransferServerStatusCode code = TransferServerStatusCode.UNDEFINED;
      TrackerObject tsObj = tsTracker.getTrackerObject(transferServerID);
      if (tsObj == null) {
         return code;
      }

      String status = tsObj.getString(TrackerAttributes.ATTR_STATUS.toString());

      if (StringUtils.isNotBlank(status)) {
         try {
            // Enum.valueOf throws for an unknown name; the catch logs it and keeps UNDEFINED.
            code = Enum.valueOf(TransferServerStatusCode.class, status);
         }
         catch (Exception e) {
            log.debug("Unknown status for transfer server: " + status);
         }
      }
      return code;
   }

   /**
    * @return List of identifiers of monitored transfer servers
    */
   public static List<String> getAllTSMonitorIdentities() {
      return tsTracker.getTrackerObjectIds();
   }

   @Override
   public PropertyBag toPropertyBag() {
      PropertyBag ret = new PropertyBag();

      TrackerObject tsObj = tsTracker.getTrackerObject(transferServerID);
      if (tsObj == null) {
         // A missing tracker object gives an empty bag, not null.
         log.debug("No health information in the tracker for transfer server with ID: "
               + transferServerID);
         return ret;
      }

      String name = tsObj.getString(TrackerAttributes.ATTR_NAME.toString());
      if (StringUtils.isNotBlank(name)) {
         ret.add(KEY_NAME, name);
      }

      String version = tsObj.getString(TrackerAttributes.ATTR_VERSION.toString());
      if (StringUtils.isNotBlank(version)) {
         ret.add(KEY_VERSION, version);
      }

      String status = tsObj.getString(TrackerAttributes.ATTR_STATUS.toString());
      if (StringUtils.isNotBlank(status)) {
         // Unlike the other string fields, a non-blank but unrecognised status is still written,
         // as "UNDEFINED".
         TransferServerStatusCode statusEnum = TransferServerStatusCode.UNDEFINED;
         try {
            statusEnum = Enum.valueOf(TransferServerStatusCode.class, status);
         }
         catch (Exception e) {
            log.debug("Unknown status for transfer server: " + status);
         }
         ret.add(KEY_STATUS, statusEnum.toString());
      }

      String repoMountPoint = tsObj.getString(TrackerAttributes.ATTR_REPO_MOUNT_POINT.toString());
      if (StringUtils.isNotBlank(repoMountPoint)) {
         ret.add(KEY_REPO_MOUNT_POINT, repoMountPoint);
      }

      // Numeric entries are added only when the tracker holds them; absent values are left out
      // rather than written as zero.
      Integer numTransfers = tsObj.getInteger(TrackerAttributes.ATTR_NUM_TRANSFERS.toString());
      if (numTransfers != null) {
         ret.addInt(KEY_NUM_TRANSFERS, numTransfers);
      }

      Long storageSpace = tsObj.getLong(TrackerAttributes.ATTR_STORAGE_SPACE.toString());
      if (storageSpace != null) {
         ret.addLong(KEY_STORAGE_SPACE, storageSpace);
      }

      Long usedSpace = tsObj.getLong(TrackerAttributes.ATTR_USED_SPACE.toString());
      if (usedSpace != null) {
         ret.addLong(KEY_USED_SPACE, usedSpace);
      }

      return ret;
   }

   /**
    * Creates an object to get metrics related to a Transfer Server
    */
   public TSMonitor(String tsId) {
      transferServerID = tsId;
   }

}
