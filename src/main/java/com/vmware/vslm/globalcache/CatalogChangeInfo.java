package com.vmware.vslm.globalcache;

/**
 * This class represents a set of changes performed on VStorageObjects on a
 * datastore. It is a contract between the client and the provider.
 */
public class CatalogChangeInfo {

   /**
    * The constructor stores every argument as given, so the records array is shared with the
    * caller and with anyone calling getChangedVStorageObjects.
    */
   VClockInfo lastVClockTime;
   VClockInfo tidyVClockTime;
   FCDDatastore datastore;
   boolean fullSync;
   boolean allRecordsReturned;

   VStorageObjectInfo[] changedVStorageObjects;

   public CatalogChangeInfo(VClockInfo lastVClock,
                            VClockInfo tidyVClock,
                            com.vmware.vslm.globalcache.FCDDatastore datastore,
                            boolean fullSync,
                            boolean isDone,
                            VStorageObjectInfo[] vStorageObjects) {
      this.lastVClockTime = lastVClock;
      this.tidyVClockTime = tidyVClock;
      this.datastore = datastore;
      this.fullSync = fullSync;
      // The isDone argument is what isAllRecordsReturned reports.
      this.allRecordsReturned = isDone;
      this.changedVStorageObjects = vStorageObjects;
   }

   /**
    * Returns the clock until which the records in this object represent the correct state of the VStorageObjects
    * on this datastore.
    *
    * @return
    */
   public VClockInfo getLastVClockTime() {
      return lastVClockTime;
   }

   /**
    * Returns the tidy vClock time of this catalog change.
    *
    * @return
    */
   public VClockInfo getTidyVClockTime() {
      return tidyVClockTime;
   }

   /**
    * The datastore for which this CatalogChangeInfo was requested.
    *
    * @return
    */
   public FCDDatastore getDatastore() {
      return datastore;
   }

   /**
    * Returns whether this CatalogChangeInfo object should be considered to be the full catalog
    * for a datastore (that is, the provider does not maintain the catalog for additional/different objects).
    *
    * If this is indicated and isAllRecordsReturned is also true, the client should consider that this
    * catalog completely overwrites any previous knowledge about what objects exist on the indicated datastore.
    *
    * @return
    */
   public boolean isFullSync() {
      return fullSync;
   }

   /**
    * Returns whether this CatalogChangeInfo contains all relevant records for the specified datastore (as of the
    * last vClocks for this object).
    *
    * This will be true for all catalogs which include all possible changes since the last known vClock, false for
    * incremental updates that only include the most recent updates.
    *
    * @return
    */
   public boolean isAllRecordsReturned() {
      return allRecordsReturned;
   }

   /**
    * Returns the object records associated with this catalog change.
    *
    * @return
    */
   public VStorageObjectInfo[] getChangedVStorageObjects() {
      return changedVStorageObjects;
   }

   public String toString() {
      // changedVStorageObjects must be non-null here because its length is read directly. Pass an
      // empty array when nothing changed.
      return "CatalogChangeInfo [lastVClockTime=" + lastVClockTime + ", tidyVClock=" + tidyVClockTime + ", datastore=" + datastore
             + ", fullSync=" + fullSync
             + ", allRecordsReturned=" + allRecordsReturned + " numChanged = " + changedVStorageObjects.length + "]";
   }

   /**
    * A class which represents the metadata for a single VStorageObject. It is sufficient to describe all FCD
    * modifications except for snapshots. This object should suffice in almost all use cases.
    */
   public static class VStorageObjectInfo {

      /**
       * The fields are public and mutable, so any holder of a record can change its id, vClock or
       * change type.
       */
      public FCDID id;
      public long vClock;
      public ChangeType changeType;

      public enum ChangeType {
         MODIFIED,
         DELETED
      }

      public VStorageObjectInfo(FCDID id, long vClock, ChangeType changeType) {
         this.id = id;
         this.vClock = vClock;
         this.changeType = changeType;
      }

      public String toString() {
         // changeType must be non-null when printing, because name() is called on it.
         return "VStorageObjectInfo [id=" + id + ", vClock=" + vClock + ", changeType =" + changeType.name() +"]";
      }

   }


}
