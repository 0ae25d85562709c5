/*
 * Mutable holder for one datastore's reference, name, type, capacity and free space. The
 * constructor sets all five, the setters change them one at a time, and toString lists them all
 * for logging.
 */
package com.vmware.vim.storage.common.util;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class DatastoreSummary {
   /**
    * The reference is stored as given; neither the constructor nor the setter checks it for null.
    */
   private ManagedObjectReference dsMoRef;
   private String dsName;
   /**
    * The type is kept as a plain string, which DatastoreType.is and isLegacy can test
    * case-insensitively.
    */
   private String dsType;
   /**
    * Capacity and free space are stored as given, and their setters change each one independently
    * of the other.
    */
   private long capacity;
   private long freeSpace;
   public DatastoreSummary(ManagedObjectReference dsMoRef, String dsName, String dsType,
         long capacity, long freeSpace) {
      super();
      this.dsMoRef = dsMoRef;
      this.dsName = dsName;
      this.dsType = dsType;
      this.capacity = capacity;
      this.freeSpace = freeSpace;
   }
   public ManagedObjectReference getDsMoRef() {
      return dsMoRef;
   }
   public void setDsMoRef(ManagedObjectReference dsMoRef) {
      this.dsMoRef = dsMoRef;
   }
   public String getDsName() {
      return dsName;
   }
   public void setDsName(String dsName) {
      this.dsName = dsName;
   }
   public String getDsType() {
      return dsType;
   }
   public void setDsType(String dsType) {
      this.dsType = dsType;
   }
   public long getCapacity() {
      return capacity;
   }
   public void setCapacity(long capacity) {
      this.capacity = capacity;
   }
   public long getFreeSpace() {
      return freeSpace;
   }
   public void setFreeSpace(long freeSpace) {
      this.freeSpace = freeSpace;
   }
   @Override
   public String toString() {
      // Uses dsMoRef's own toString, so the format of that part depends on the reference class.
      StringBuilder builder = new StringBuilder();
      builder.append("DatastoreSummary [dsMoRef=");
      builder.append(dsMoRef);
      builder.append(", dsName=");
      builder.append(dsName);
      builder.append(", dsType=");
      builder.append(dsType);
      builder.append(", capacity=");
      builder.append(capacity);
      builder.append(", freeSpace=");
      builder.append(freeSpace);
      builder.append("]");
      return builder.toString();
   }
}
