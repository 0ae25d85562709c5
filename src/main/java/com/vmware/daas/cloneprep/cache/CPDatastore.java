/*
 * Holds a datastore's cached properties, filled through BasicProperties setters that convert byte
 * counts to gigabytes. reserveSpace takes a planned allocation off the cached free space under the
 * store's selector lock, so later reads of this object see less room. getPath builds a datastore
 * path from the object's name.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;

public class CPDatastore extends CachedObject {

   BasicProperties basic = new BasicProperties();

   CPDatastore(ObjectStore store, String moid) {
      super(store, moid);
   }

   
   public Boolean isMultipleHostAccess() {
      return basic.multipleHostAccess;
   }

   public Double getCapacityInGB() {
      return basic.capacityInGB;
   }

   public Double getFreeSpaceInGB() {
      return basic.freeSpaceInGB;
   }
   
   public String getType() {
      return basic.type;
   }
   
   @Override
   public String getPath() {
      return VcUtil.makeDsPathFromDsName(getName());
   }


   public String[] getHosts() {
      return basic.hosts;
   }

   void reserveSpace(double spaceReservationInGB) {
      store.cm.getSelectorLock().lock();
      try {
         // Clamps at zero instead of going negative: with 5.0 GB free, reserving 8.0 GB leaves 0.0
         // rather than -3.0. A free space that was never set is null and throws
         // NullPointerException.
         if (this.basic.freeSpaceInGB < spaceReservationInGB) {
            this.basic.freeSpaceInGB = 0.0;
         } else {
            // For example, with 100.0 GB free, reserving 20.5 GB leaves 79.5 GB.
            this.basic.freeSpaceInGB -= spaceReservationInGB;
         }
      } finally {
         store.cm.getSelectorLock().unlock();
      }
   }

   public static class BasicProperties {
      private Boolean multipleHostAccess;
      private Double capacityInGB;
      private Double freeSpaceInGB;
      private String type;
      private String[] hosts;

      public void setMultipleHostAccess(Boolean multipleHostAccess) {
         this.multipleHostAccess = multipleHostAccess;
      }

      public void setCapacityInGB(Long capacityInBytes) {
         this.capacityInGB = bytesToGB(capacityInBytes);
      }

      public void setFreeSpaceInGB(Long freeSpaceInBytes) {
         this.freeSpaceInGB = bytesToGB(freeSpaceInBytes);
      }
      
      public void setType(String type) {
         this.type = type;
      }

      public void setHosts(String[] hosts) {
         this.hosts = hosts;
      }

   }
   
   private static double bytesToGB(Long bytes) {
      // Converting to double before dividing keeps the fraction; 1024*1024*1024 = 1073741824 fits
      // in an int. For example 536870912000 bytes gives 500.0 GB, and a null argument throws
      // NullPointerException.
      return  (double) bytes/(1024*1024*1024);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Datastore [")
         .append("moid=").append(this.getMoid())
         .append(", freeSpaceGB=").append(basic.freeSpaceInGB)
         .append(", totalSpaceGB=").append(basic.capacityInGB)
         .append("]");

      return sb.toString();
   }
}
