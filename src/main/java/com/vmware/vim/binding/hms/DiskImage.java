/*
 * Describes one disk image as a plain data object: a String id, a DatastorePath, a ProfileId and
 * an int device key. Getters, setters, public fields and the four-argument constructor all act on
 * the same four fields with no checks. Only the storageProfileId accessors carry the optional
 * annotation; nothing in this class stops id or diskImagePath from being null, or
 * primaryDiskDeviceKey from staying 0. toString prints the inherited dynamicType and
 * dynamicProperty, then the four properties in propertyOrder sequence.
 */
package com.vmware.vim.binding.hms;

@com.vmware.vim.binding.evdatix.internal
@com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
@com.vmware.vim.binding.evdatix.wsdlName("HmsDiskImage")
@com.vmware.vim.binding.evdatix.data
@com.vmware.vim.binding.evdatix.propertyOrder({
"id",
"diskImagePath",
"storageProfileId",
"primaryDiskDeviceKey",
})
public class DiskImage extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Reference field that stays null until set; toString then prints null for it.
   public String id;
   public com.vmware.vim.binding.hms.DatastorePath diskImagePath;
   public com.vmware.vim.binding.pbm.profile.ProfileId storageProfileId;
   // Primitive int that reads 0 when never set; no range check is made on it anywhere in this
   // class.
   public int primaryDiskDeviceKey;

   public DiskImage() {
   }

   // Arguments are stored as given; the DatastorePath and ProfileId objects are shared with the
   // caller, not copied.
   public DiskImage(
         String id,
         com.vmware.vim.binding.hms.DatastorePath diskImagePath,
         com.vmware.vim.binding.pbm.profile.ProfileId storageProfileId,
         int primaryDiskDeviceKey) {
      this.id = id;
      this.diskImagePath = diskImagePath;
      this.storageProfileId = storageProfileId;
      this.primaryDiskDeviceKey = primaryDiskDeviceKey;
   }

   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public String getId() {
      return id;
   }

   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setId(String id) {
      this.id = id;
   }

   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public com.vmware.vim.binding.hms.DatastorePath getDiskImagePath() {
      return diskImagePath;
   }

   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setDiskImagePath(com.vmware.vim.binding.hms.DatastorePath diskImagePath) {
      this.diskImagePath = diskImagePath;
   }

   // Carries the optional annotation, unlike the accessors of the other three properties; a null
   // value is rendered as null by toString.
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

   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public int getPrimaryDiskDeviceKey() {
      return primaryDiskDeviceKey;
   }

   @com.vmware.vim.binding.evdatix.versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setPrimaryDiskDeviceKey(int primaryDiskDeviceKey) {
      this.primaryDiskDeviceKey = primaryDiskDeviceKey;
   }

   // Prints in the layout shared by the sibling data classes: header, three-space indented "name =
   // value" lines separated by commas, closing brace.
   @Override
   public String toString() {
      // Initial capacity only; it does not limit the length of the result.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(hms.DiskImage) {\n");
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
      // A null dynamicProperty array prints as null; a present one lists its elements in brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [").append("\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            // Comma goes after every element except the last: with two elements only index 0 gets
            // one.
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
      // Append "id".
      /////////////////////////////////////////////////////////
      objString.append("   ");
      objString.append("id").append(" = ");
      objString.append(getId());
      objString.append(",").append("\n");
      /////////////////////////////////////////////////////////
      // Append "diskImagePath".
      /////////////////////////////////////////////////////////
      objString.append("   ");
      objString.append("diskImagePath").append(" = ");
      // diskImagePath and storageProfileId are null-checked because their text is passed through
      // StringUtil.indent, whereas id is appended directly and prints null when unset.
      if (getDiskImagePath() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDiskImagePath(), false));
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
      // Append "primaryDiskDeviceKey".
      /////////////////////////////////////////////////////////
      objString.append("   ");
      objString.append("primaryDiskDeviceKey").append(" = ");
      objString.append(getPrimaryDiskDeviceKey());
      // Empty string instead of a comma, so no separator trails the last property.
      objString.append("").append("\n");

      objString.append("}");
      return objString.toString();
   }
}
