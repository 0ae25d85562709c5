/*
 * Holds the description of one storage LUN as a mutable bean with nine fields. They are set
 * through the all-arguments constructor or the setters and returned unchanged by the getters. No
 * check ties the fields together, so usedSpaceInMB may exceed capacityInMB. Likewise
 * lunThinProvisioned need not agree with thinProvisioningStatus. Any such rule has to be kept by
 * the code that fills the object. toString lists every field, then the superclass text.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.StorageLun;

/**
 * Data object holding storage LUN information.
 */
@SuppressWarnings("all")
public class StorageLunImpl extends DynamicDataImpl implements StorageLun {
   private static final long serialVersionUID = 1L;

   /**
    * The two long fields start at 0 and the two booleans at false, because they are primitives.
    * Only the String and array fields start as null. A LUN built this way reports 0 MB capacity
    * until setCapacityInMB is called.
    */
   public StorageLunImpl() {
   }

   /**
    * Arguments are stored in the same order as the fields are declared. alternateIdentifier is
    * kept by reference, not copied.
    */
   public StorageLunImpl(
      String uuid,
      String vSphereLunIdentifier,
      String vendorDisplayName,
      long capacityInMB,
      long usedSpaceInMB,
      boolean lunThinProvisioned,
      String[] alternateIdentifier,
      boolean drsManagementPermitted,
      String thinProvisioningStatus) {
      super();
      this.uuid = uuid;
      this.vSphereLunIdentifier = vSphereLunIdentifier;
      this.vendorDisplayName = vendorDisplayName;
      this.capacityInMB = capacityInMB;
      this.usedSpaceInMB = usedSpaceInMB;
      this.lunThinProvisioned = lunThinProvisioned;
      this.alternateIdentifier = alternateIdentifier;
      this.drsManagementPermitted = drsManagementPermitted;
      this.thinProvisioningStatus = thinProvisioningStatus;
   }

   private java.lang.String uuid;

   @Override
   public java.lang.String getUuid() {
      return this.uuid;
   }

   @Override
   public void setUuid(java.lang.String uuid) {
      this.uuid = uuid;
   }

   private java.lang.String vSphereLunIdentifier;

   @Override
   public java.lang.String getVSphereLunIdentifier() {
      return this.vSphereLunIdentifier;
   }

   @Override
   public void setVSphereLunIdentifier(java.lang.String vSphereLunIdentifier) {
      this.vSphereLunIdentifier = vSphereLunIdentifier;
   }

   private java.lang.String vendorDisplayName;

   @Override
   public java.lang.String getVendorDisplayName() {
      return this.vendorDisplayName;
   }

   @Override
   public void setVendorDisplayName(java.lang.String vendorDisplayName) {
      this.vendorDisplayName = vendorDisplayName;
   }

   /**
    * Whole megabytes held as a long. The value is stored without any range check, so negative
    * numbers are accepted as given.
    */
   private long capacityInMB;

   @Override
   public long getCapacityInMB() {
      return this.capacityInMB;
   }

   @Override
   public void setCapacityInMB(long capacityInMB) {
      this.capacityInMB = capacityInMB;
   }

   /**
    * No method here derives free space. A caller computing capacityInMB minus usedSpaceInMB, for
    * example 10240 - 4096 = 6144, gets a negative result if the two were set inconsistently.
    */
   private long usedSpaceInMB;

   @Override
   public long getUsedSpaceInMB() {
      return this.usedSpaceInMB;
   }

   @Override
   public void setUsedSpaceInMB(long usedSpaceInMB) {
      this.usedSpaceInMB = usedSpaceInMB;
   }

   /**
    * This boolean and the thinProvisioningStatus string both describe thin provisioning. They are
    * set separately, so either can change without the other.
    */
   private boolean lunThinProvisioned;

   @Override
   public boolean isLunThinProvisioned() {
      return this.lunThinProvisioned;
   }

   @Override
   public void setLunThinProvisioned(boolean lunThinProvisioned) {
      this.lunThinProvisioned = lunThinProvisioned;
   }

   private java.lang.String[] alternateIdentifier;

   @Override
   public java.lang.String[] getAlternateIdentifier() {
      return this.alternateIdentifier;
   }

   @Override
   public void setAlternateIdentifier(java.lang.String[] alternateIdentifier) {
      this.alternateIdentifier = alternateIdentifier;
   }

   private boolean drsManagementPermitted;

   @Override
   public boolean isDrsManagementPermitted() {
      return this.drsManagementPermitted;
   }

   @Override
   public void setDrsManagementPermitted(boolean drsManagementPermitted) {
      this.drsManagementPermitted = drsManagementPermitted;
   }

   private java.lang.String thinProvisioningStatus;

   @Override
   public java.lang.String getThinProvisioningStatus() {
      return this.thinProvisioningStatus;
   }

   @Override
   public void setThinProvisioningStatus(java.lang.String thinProvisioningStatus) {
      this.thinProvisioningStatus = thinProvisioningStatus;
   }

   @Override
   public String toString() {
      // 360 is a starting capacity only, and the builder grows beyond it when needed.
      StringBuilder objString = new StringBuilder(360);
      objString.append("com.vmware.vim.binding.impl.sms.storage.StorageLunImpl");
      objString.append(":\n");
      objString.append("uuid = ");
      objString.append(uuid);
      objString.append(",\n");
      objString.append("vSphereLunIdentifier = ");
      objString.append(vSphereLunIdentifier);
      objString.append(",\n");
      objString.append("vendorDisplayName = ");
      objString.append(vendorDisplayName);
      objString.append(",\n");
      objString.append("capacityInMB = ");
      // The long and boolean fields append their decimal or true/false text. Unset primitives
      // therefore print as 0 and false rather than null.
      objString.append(capacityInMB);
      objString.append(",\n");
      objString.append("usedSpaceInMB = ");
      objString.append(usedSpaceInMB);
      objString.append(",\n");
      objString.append("lunThinProvisioned = ");
      objString.append(lunThinProvisioned);
      objString.append(",\n");
      objString.append("alternateIdentifier = ");
      // The array prints through its Object.toString, showing its type and identity hash rather
      // than the identifiers. A null array prints as null.
      objString.append(alternateIdentifier);
      objString.append(",\n");
      objString.append("drsManagementPermitted = ");
      objString.append(drsManagementPermitted);
      objString.append(",\n");
      objString.append("thinProvisioningStatus = ");
      objString.append(thinProvisioningStatus);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
