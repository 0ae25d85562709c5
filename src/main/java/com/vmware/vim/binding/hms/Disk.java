/*
 * Holds the settings of one disk as a plain data object: nine public fields, filled by the full
 * constructor or one setter each, read through getters, and rendered by toString. The accessors
 * add no checks and no copies, so a field assigned directly and one assigned through its setter
 * are the same state. The Boolean and Long properties are boxed so they can hold null, while
 * deviceKey is a primitive int that reads as 0 when never set. toString prints the inherited
 * dynamicType and dynamicProperty first, then the nine properties in the same order the
 * propertyOrder annotation lists them.
 */
package com.vmware.vim.binding.hms;

@com.vmware.vim.binding.evdatix.internal
@com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
@com.vmware.vim.binding.evdatix.wsdlName("HmsDisk")
@com.vmware.vim.binding.evdatix.data
@com.vmware.vim.binding.evdatix.propertyOrder({
"deviceKey",
"destination",
"storageProfileId",
"useOfflineCopy",
"virtualDiskType",
"skipDiskUuidValidation",
"replicationDiskId",
"contentId",
"capacityInKb",
})
public class Disk extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

   // Fixed serialization id used by Java serialization when instances are serialized; changing it
   // makes data written with the old value fail to load.
   private static final long serialVersionUID = 1L;

   // Primitive, so it can never be null: the no-arg constructor leaves it at 0, and toString
   // prints it without a null check.
   public int deviceKey;
   public com.vmware.vim.binding.hms.DatastorePath destination;
   public com.vmware.vim.binding.pbm.profile.ProfileId storageProfileId;
   // Boxed Boolean with three states (true, false, or null when unset); code that unboxes it into
   // a boolean must check for null first or get a NullPointerException.
   public java.lang.Boolean useOfflineCopy;
   public String virtualDiskType;
   // Boxed like useOfflineCopy, so null stays a distinct unset value rather than meaning false.
   public java.lang.Boolean skipDiskUuidValidation;
   public String replicationDiskId;
   public String contentId;
   // Boxed Long, so null stays distinct from a capacity of 0; toString prints null for it when
   // unset.
   public Long capacityInKb;

   // Leaves every reference field null and deviceKey at 0; fill fields afterwards with setters or
   // direct assignment.
   public Disk() {
   }

   // Assigns each argument to the field of the same name with no validation; the DatastorePath and
   // ProfileId objects are stored by reference, so the caller and this object share those
   // instances.
   public Disk(
         int deviceKey,
         com.vmware.vim.binding.hms.DatastorePath destination,
         com.vmware.vim.binding.pbm.profile.ProfileId storageProfileId,
         java.lang.Boolean useOfflineCopy,
         String virtualDiskType,
         java.lang.Boolean skipDiskUuidValidation,
         String replicationDiskId,
         String contentId,
         Long capacityInKb) {
      this.deviceKey = deviceKey;
      this.destination = destination;
      this.storageProfileId = storageProfileId;
      this.useOfflineCopy = useOfflineCopy;
      this.virtualDiskType = virtualDiskType;
      this.skipDiskUuidValidation = skipDiskUuidValidation;
      this.replicationDiskId = replicationDiskId;
      this.contentId = contentId;
      this.capacityInKb = capacityInKb;
   }

   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public int getDeviceKey() {
      return deviceKey;
   }

   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setDeviceKey(int deviceKey) {
      this.deviceKey = deviceKey;
   }

   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public com.vmware.vim.binding.hms.DatastorePath getDestination() {
      return destination;
   }

   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setDestination(com.vmware.vim.binding.hms.DatastorePath destination) {
      this.destination = destination;
   }

   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public com.vmware.vim.binding.pbm.profile.ProfileId getStorageProfileId() {
      return storageProfileId;
   }

   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setStorageProfileId(com.vmware.vim.binding.pbm.profile.ProfileId storageProfileId) {
      this.storageProfileId = storageProfileId;
   }

   // Returns the same field as getUseOfflineCopy, so both accessors always agree; toString reads
   // the value through this deprecated one.
   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   @Deprecated
   public java.lang.Boolean isUseOfflineCopy() {
      return useOfflineCopy;
   }

   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public java.lang.Boolean getUseOfflineCopy() {
      return useOfflineCopy;
   }

   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setUseOfflineCopy(java.lang.Boolean useOfflineCopy) {
      this.useOfflineCopy = useOfflineCopy;
   }

   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public String getVirtualDiskType() {
      return virtualDiskType;
   }

   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setVirtualDiskType(String virtualDiskType) {
      this.virtualDiskType = virtualDiskType;
   }

   // Same field as getSkipDiskUuidValidation; toString also reads through this deprecated
   // accessor.
   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   @Deprecated
   public java.lang.Boolean isSkipDiskUuidValidation() {
      return skipDiskUuidValidation;
   }

   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public java.lang.Boolean getSkipDiskUuidValidation() {
      return skipDiskUuidValidation;
   }

   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setSkipDiskUuidValidation(java.lang.Boolean skipDiskUuidValidation) {
      this.skipDiskUuidValidation = skipDiskUuidValidation;
   }

   // The replicationDiskId and contentId accessors carry the version15 class instead of the
   // version7 class used by the properties above, and capacityInKb's carry version16.
   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version15.class)
   public String getReplicationDiskId() {
      return replicationDiskId;
   }

   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version15.class)
   public void setReplicationDiskId(String replicationDiskId) {
      this.replicationDiskId = replicationDiskId;
   }

   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version15.class)
   public String getContentId() {
      return contentId;
   }

   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version15.class)
   public void setContentId(String contentId) {
      this.contentId = contentId;
   }

   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version16.class)
   public Long getCapacityInKb() {
      return capacityInKb;
   }

   @com.vmware.vim.binding.evdatix.optional
   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version16.class)
   public void setCapacityInKb(Long capacityInKb) {
      this.capacityInKb = capacityInKb;
   }

   // Builds a multi-line text block: a header, one "name = value" line per property indented three
   // spaces, each ending in a comma except the last, then a closing brace.
   @Override
   public String toString() {
      // 440 is only the builder's starting capacity; longer text makes it grow, so the value
      // affects allocation, not the output.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(hms.Disk) {\n");
      /////////////////////////////////////////////////////////
      // Append "dynamicType".
      /////////////////////////////////////////////////////////
      objString.append("   ");
      objString.append("dynamicType").append(" = ");
      objString.append(getDynamicType());
      objString.append(",").append("\n");
      /////////////////////////////////////////////////////////
      // Append "dynamicProperty".
      /////////////////////////////////////////////////////////
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
      // A null array prints as the word null; otherwise each element gets its own line inside
      // brackets, and an empty array prints just the brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [").append("\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns each element into its toString text, and a null element
            // into "null", before StringUtil.indent is applied.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            // Adds a comma after every element but the last: with three elements, indices 0 and 1
            // get commas and index 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",").append("\n");
      /////////////////////////////////////////////////////////
      // Append "deviceKey".
      /////////////////////////////////////////////////////////
      objString.append("   ");
      objString.append("deviceKey").append(" = ");
      objString.append(getDeviceKey());
      objString.append(",").append("\n");
      /////////////////////////////////////////////////////////
      // Append "destination".
      /////////////////////////////////////////////////////////
      objString.append("   ");
      objString.append("destination").append(" = ");
      // Nested objects are null-checked because their text is passed through StringUtil.indent; a
      // null is written as null directly.
      if (getDestination() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDestination(), false));
      }
      objString.append(",").append("\n");
      /////////////////////////////////////////////////////////
      // Append "storageProfileId".
      /////////////////////////////////////////////////////////
      objString.append("   ");
      objString.append("storageProfileId").append(" = ");
      if (getStorageProfileId() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getStorageProfileId(), false));
      }
      objString.append(",").append("\n");
      /////////////////////////////////////////////////////////
      // Append "useOfflineCopy".
      /////////////////////////////////////////////////////////
      objString.append("   ");
      objString.append("useOfflineCopy").append(" = ");
      // A null Boolean goes through StringBuilder.append(Object) and prints as null, so an unset
      // flag shows as null, not false.
      objString.append(isUseOfflineCopy());
      objString.append(",").append("\n");
      /////////////////////////////////////////////////////////
      // Append "virtualDiskType".
      /////////////////////////////////////////////////////////
      objString.append("   ");
      objString.append("virtualDiskType").append(" = ");
      objString.append(getVirtualDiskType());
      objString.append(",").append("\n");
      /////////////////////////////////////////////////////////
      // Append "skipDiskUuidValidation".
      /////////////////////////////////////////////////////////
      objString.append("   ");
      objString.append("skipDiskUuidValidation").append(" = ");
      objString.append(isSkipDiskUuidValidation());
      objString.append(",").append("\n");
      /////////////////////////////////////////////////////////
      // Append "replicationDiskId".
      /////////////////////////////////////////////////////////
      objString.append("   ");
      objString.append("replicationDiskId").append(" = ");
      objString.append(getReplicationDiskId());
      objString.append(",").append("\n");
      /////////////////////////////////////////////////////////
      // Append "contentId".
      /////////////////////////////////////////////////////////
      objString.append("   ");
      objString.append("contentId").append(" = ");
      objString.append(getContentId());
      objString.append(",").append("\n");
      /////////////////////////////////////////////////////////
      // Append "capacityInKb".
      /////////////////////////////////////////////////////////
      objString.append("   ");
      objString.append("capacityInKb").append(" = ");
      objString.append(getCapacityInKb());
      // The last property appends an empty string where the others append a comma, so no separator
      // trails before the closing brace.
      objString.append("").append("\n");

      objString.append("}");
      return objString.toString();
   }
}
