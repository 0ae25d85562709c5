/*
 * Checked exception that records the catalog ID, the catalog's current vClock and the vClock an
 * out-of-order operation used, and puts all three in its message. The catalog ID must be non-null,
 * since the constructor calls toString on it.
 */
package com.vmware.vslm.globalcache;

/*
 * Exception for out of order vClock operation. 
 * This identifies the exact set of details
 */
public class OutOfOrderException extends Exception {

   private static final long serialVersionUID = 948740462567089221L;

   private final FCDDatastoreID catalogID;

   private final long currentVClock;

   private final long usedVClock;

   public OutOfOrderException(FCDDatastoreID catalogID, long currentVClock, long usedVClock) {
      super(
         "Out of vClock order operation on catalog " + catalogID.toString() + " currentVClock = " + currentVClock + " usedvClock = " + usedVClock);
      this.catalogID = catalogID;
      this.currentVClock = currentVClock;
      this.usedVClock = usedVClock;
   }

   public FCDDatastoreID getCatalogID() {
      return catalogID;
   }

   public long getCurrentVClock() {
      return currentVClock;
   }

   public long getUsedVClock() {
      return usedVClock;
   }

}
