package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.GuestRemediationRollbackOption;

/**
 * Mutable holder for rollback options. The two boolean flags are primitives, so they default to
 * false and can never be null. The other three fields may be null.
 */
public class GuestRemediationRollbackOptionImpl extends DynamicDataImpl implements
   GuestRemediationRollbackOption {

   private static final long serialVersionUID = 1L;

   private boolean createSnapshot;

   private boolean takeMemoryDump;

   /**
    * Boxed so that null, meaning not set, stays distinct from 0. Neither negative values nor zero
    * are rejected here.
    */
   private java.lang.Integer hoursToKeepSnapshot;

   private java.lang.String snapshotName;

   private java.lang.String snapshotDesc;

   /**
    * Both flags start out false and the other fields start out null.
    */
   public GuestRemediationRollbackOptionImpl() {
   }

   /**
    * Values are stored as passed. A null hoursToKeepSnapshot is kept as null, not turned into 0.
    */
   public GuestRemediationRollbackOptionImpl(
      boolean createSnapshot,
      boolean takeMemoryDump,
      java.lang.Integer hoursToKeepSnapshot,
      java.lang.String snapshotName,
      java.lang.String snapshotDesc
   ) {
      this.createSnapshot = createSnapshot;
      this.takeMemoryDump = takeMemoryDump;
      this.hoursToKeepSnapshot = hoursToKeepSnapshot;
      this.snapshotName = snapshotName;
      this.snapshotDesc = snapshotDesc;
   }

   /**
    * Get the createSnapshot property.
    *
    * @return The local stored value of the createSnapshot property.
    */
   @Override
   public boolean isCreateSnapshot() {
      return this.createSnapshot;
   }

   /**
    * Set the createSnapshot property.
    *
    * @param createSnapshot The new value for the createSnapshot property.
    */
   @Override
   public void setCreateSnapshot(boolean createSnapshot) {
      this.createSnapshot = createSnapshot;
   }

   /**
    * Get the takeMemoryDump property.
    *
    * @return The local stored value of the takeMemoryDump property.
    */
   @Override
   public boolean isTakeMemoryDump() {
      return this.takeMemoryDump;
   }

   /**
    * Set the takeMemoryDump property.
    *
    * @param takeMemoryDump The new value for the takeMemoryDump property.
    */
   @Override
   public void setTakeMemoryDump(boolean takeMemoryDump) {
      this.takeMemoryDump = takeMemoryDump;
   }

   /**
    * Get the hoursToKeepSnapshot property.
    *
    * @return The local stored value of the hoursToKeepSnapshot property.
    */
   @Override
   public java.lang.Integer getHoursToKeepSnapshot() {
      return this.hoursToKeepSnapshot;
   }

   /**
    * Set the hoursToKeepSnapshot property.
    *
    * @param hoursToKeepSnapshot The new value for the hoursToKeepSnapshot property.
    */
   @Override
   public void setHoursToKeepSnapshot(java.lang.Integer hoursToKeepSnapshot) {
      this.hoursToKeepSnapshot = hoursToKeepSnapshot;
   }

   /**
    * Get the snapshotName property.
    *
    * @return The local stored value of the snapshotName property.
    */
   @Override
   public java.lang.String getSnapshotName() {
      return this.snapshotName;
   }

   /**
    * Set the snapshotName property.
    *
    * @param snapshotName The new value for the snapshotName property.
    */
   @Override
   public void setSnapshotName(java.lang.String snapshotName) {
      this.snapshotName = snapshotName;
   }

   /**
    * Get the snapshotDesc property.
    *
    * @return The local stored value of the snapshotDesc property.
    */
   @Override
   public java.lang.String getSnapshotDesc() {
      return this.snapshotDesc;
   }

   /**
    * Set the snapshotDesc property.
    *
    * @param snapshotDesc The new value for the snapshotDesc property.
    */
   @Override
   public void setSnapshotDesc(java.lang.String snapshotDesc) {
      this.snapshotDesc = snapshotDesc;
   }

   /**
    * Booleans print as true or false, and a null Integer or String prints as null.
    */
   @Override
   public java.lang.String toString() {
      // The capacity of 200 is only an initial size; the builder grows as needed.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(200);
      objString.append("com.vmware.vim.binding.impl.integrity.GuestRemediationRollbackOptionImpl");
      objString.append(":\n");
      objString.append("createSnapshot");
      objString.append(" = ");
      objString.append(this.createSnapshot);
      objString.append(",\n");
      objString.append("takeMemoryDump");
      objString.append(" = ");
      objString.append(this.takeMemoryDump);
      objString.append(",\n");
      objString.append("hoursToKeepSnapshot");
      objString.append(" = ");
      objString.append(this.hoursToKeepSnapshot);
      objString.append(",\n");
      objString.append("snapshotName");
      objString.append(" = ");
      objString.append(this.snapshotName);
      objString.append(",\n");
      objString.append("snapshotDesc");
      objString.append(" = ");
      objString.append(this.snapshotDesc);
      objString.append('\n');
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
