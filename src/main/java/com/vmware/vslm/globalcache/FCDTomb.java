package com.vmware.vslm.globalcache;

//This class captures the tombstone for a deleted FCD.
//A tombstone is permanent and stored in the remote catalog.
public class FCDTomb {

   //internal id for the FCD.
   private final FCDID fcdid;

   // The datastore from which this FCD was deleted
   private final FCDDatastoreID datastoreID;

   // The vClock of the Datastore that generated this tomb
   // Using this field mark the last visible vClock of this datastore for this FCD ID
   // Effectively, every vClock operation of the FCD with vClock < deleteVClock of 
   // the Tomb can be ignored.
   private final long deleteVClock;

   /**
    * Immutable once built. FCD, datastore and deleteVClock together say which datastore deleted
    * which FCD and at what clock, so operations older than deleteVClock can be dropped.
    */
   public FCDTomb(FCDID fcdid, FCDDatastoreID datastoreId, long deleteVClock) {
      this.fcdid = fcdid;
      this.datastoreID = datastoreId;
      this.deleteVClock = deleteVClock;
   }

   public FCDID getFcdid() {
      return fcdid;
   }

   public FCDDatastoreID getDatastoreID() {
      return datastoreID;
   }

   public long getDeleteVClock() {
      return deleteVClock;
   }

}
