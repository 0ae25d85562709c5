/*
 * Storage entity that adds to BaseStorageEntity an ESX LUN identifier, a display name, capacity
 * and used space in megabytes, a thin provisioning flag and status, alternate identifiers, a DRS
 * management flag and a backing config. It is a plain mutable bean with no cross-field rules, so
 * used space may exceed capacity and the flag may disagree with the status text. Its toString
 * prints only these own fields.
 */
package com.vmware.vim.sms.domain.storage;

import com.vmware.vim.sms.domain.BackingConfig;
import com.vmware.vim.sms.domain.BaseStorageEntity;

import java.util.Arrays;

public class StorageLun extends BaseStorageEntity {
   private String esxLunIdentifier;
   private String displayName;
   /**
    * Megabytes as a long, and 0 until set.
    */
   private long capacityInMB;
   /**
    * Compared with capacityInMB, a free space figure computed as capacity minus used, such as 1024
    * - 256 = 768, goes negative if a caller sets used above capacity, since no setter checks this.
    */
   private long usedSpaceInMB;
   /**
    * A primitive flag kept apart from thinProvisioningStatus. Setting one does not update the
    * other.
    */
   private boolean thinProvisioned;
   /**
    * Stored and returned by reference. toString prints null when it is unset and [] when it is
    * empty.
    */
   private String[] alternateIdentifier;
   /**
    * Stays false until set, so an unset permission reads as not permitted.
    */
   private boolean drsManagementPermitted;
   private String thinProvisioningStatus;
   private BackingConfig backingConfig;

   public String getEsxLunIdentifier() {
      return esxLunIdentifier;
   }

   public void setEsxLunIdentifier(String esxLunIdentifier) {
      this.esxLunIdentifier = esxLunIdentifier;
   }

   public String getDisplayName() {
      return displayName;
   }

   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   public long getCapacityInMB() {
      return capacityInMB;
   }

   public void setCapacityInMB(long capacityInMB) {
      this.capacityInMB = capacityInMB;
   }

   public long getUsedSpaceInMB() {
      return usedSpaceInMB;
   }

   public void setUsedSpaceInMB(long usedSpaceInMB) {
      this.usedSpaceInMB = usedSpaceInMB;
   }

   public boolean getThinProvisioned() {
      return thinProvisioned;
   }

   public void setThinProvisioned(boolean thinProvisioned) {
      this.thinProvisioned = thinProvisioned;
   }

   public String[] getAlternateIdentifier() {
      return alternateIdentifier;
   }

   public void setAlternateIdentifier(String[] alternateIdentifier) {
      this.alternateIdentifier = alternateIdentifier;
   }

   public boolean getDrsManagementPermitted() {
      return drsManagementPermitted;
   }

   public void setDrsManagementPermitted(boolean drsManagementPermitted) {
      this.drsManagementPermitted = drsManagementPermitted;
   }

   public String getThinProvisioningStatus() {
      return thinProvisioningStatus;
   }

   public void setThinProvisioningStatus(String thinProvisioningStatus) {
      this.thinProvisioningStatus = thinProvisioningStatus;
   }

   public BackingConfig getBackingConfig() {
      return backingConfig;
   }

   public void setBackingConfig(BackingConfig backingConfig) {
      this.backingConfig = backingConfig;
   }
   
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StorageLun [esxLunIdentifier=");
      builder.append(esxLunIdentifier);
      builder.append(", displayName=");
      builder.append(displayName);
      builder.append(", capacityInMB=");
      builder.append(capacityInMB);
      builder.append(", usedSpaceInMB=");
      builder.append(usedSpaceInMB);
      builder.append(", thinProvisioned=");
      builder.append(thinProvisioned);
      builder.append(", alternateIdentifier=");
      // Arrays.toString prints the identifiers as [a, b] and does not throw when the array is
      // null.
      builder.append(Arrays.toString(alternateIdentifier));
      builder.append(", drsManagementPermitted=");
      builder.append(drsManagementPermitted);
      builder.append(", thinProvisioningStatus=");
      builder.append(thinProvisioningStatus);
      builder.append(", backingConfig=");
      builder.append(backingConfig);
      builder.append("]");
      return builder.toString();
   }
}
