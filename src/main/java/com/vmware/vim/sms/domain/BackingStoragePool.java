package com.vmware.vim.sms.domain;

/**
 * Storage entity that adds a type string and two long counters to the identifier and XML element
 * inherited from BaseStorageEntity. Nothing checks that used space stays within capacity or that
 * either value is non-negative.
 */
public class BackingStoragePool extends BaseStorageEntity {

   private String type;
   private long capacityInMB;
   private long usedSpaceInMB;

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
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

   /**
    * Reads uniqueIdentifier straight from the protected base field. The inherited XML element is
    * not part of this text.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BackingStoragePool [type=");
      builder.append(type);
      builder.append(", capacityInMB=");
      builder.append(capacityInMB);
      builder.append(", usedSpaceInMB=");
      builder.append(usedSpaceInMB);
      builder.append(", uniqueIdentifier=");
      builder.append(uniqueIdentifier);
      builder.append("]");
      return builder.toString();
   }
}
