/*
 * Holds a storage fault that adds a groupMoId and a parent and a child disk storage type, all
 * plain strings, to the datastore fields kept by StorageFault. The seven-argument constructor
 * fills the inherited part first and then the three new fields, and setters can change each one
 * later without checks. toString prints the four inherited values, then groupMoId,
 * parentDiskStorageType and childDiskStorageType, in the order that propertyOrder gives.
 */
package com.vmware.vim.binding.hms.fault.datastore;

import com.vmware.vim.binding.hms.version.version17;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Unlike the version7 classes beside it, this class and its fields are tagged with version17; its
 * wsdlName and fully qualified name are distinct strings, and each is kept as written.
 */
@internal
@versionClass(version17.class)
@wsdlName("HmsFaultInvalidTargetDiskTypesHierarchy")
@propertyOrder({"groupMoId", "parentDiskStorageType", "childDiskStorageType"})
@fullyQualifiedEvdatixName("hms.fault.datastore.InvalidTargetStorageTypesHierarchy")
public class InvalidTargetStorageTypesHierarchy extends StorageFault {
   private static final long serialVersionUID = 1L;
   // The three fields start null with the no-argument constructor and stay null until set.
   @versionClass(version17.class)
   private String groupMoId;
   @versionClass(version17.class)
   private String parentDiskStorageType;
   @versionClass(version17.class)
   private String childDiskStorageType;

   public InvalidTargetStorageTypesHierarchy() {
   }

   // The constructor takes seven strings in a row: the first four go to StorageFault and the last
   // three to this class, so an argument moved across that boundary still compiles but lands in
   // the wrong field.
   public InvalidTargetStorageTypesHierarchy(String originalMessage, String datastoreUUID, String datastorePath, String datastoreMoId, String groupMoId, String parentDiskStorageType, String childDiskStorageType) {
      super(originalMessage, datastoreUUID, datastorePath, datastoreMoId);
      this.groupMoId = groupMoId;
      this.parentDiskStorageType = parentDiskStorageType;
      this.childDiskStorageType = childDiskStorageType;
   }

   @versionClass(version17.class)
   public String getGroupMoId() {
      return this.groupMoId;
   }

   @versionClass(version17.class)
   public void setGroupMoId(String groupMoId) {
      this.groupMoId = groupMoId;
   }

   @versionClass(version17.class)
   public String getParentDiskStorageType() {
      return this.parentDiskStorageType;
   }

   @versionClass(version17.class)
   public void setParentDiskStorageType(String parentDiskStorageType) {
      this.parentDiskStorageType = parentDiskStorageType;
   }

   @versionClass(version17.class)
   public String getChildDiskStorageType() {
      return this.childDiskStorageType;
   }

   @versionClass(version17.class)
   public void setChildDiskStorageType(String childDiskStorageType) {
      this.childDiskStorageType = childDiskStorageType;
   }

   public String toString() {
      // 360 is a starting capacity for the seven string fields plus the nested cause and messages;
      // the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(hms.fault.datastore.InvalidTargetStorageTypesHierarchy) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         // For messages [a, b] the block reads the opening line, then a with a six-space prefix
         // and a comma, then b without a comma, then three spaces and the bracket.
         for(int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      objString.append(this.getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreUUID = ");
      objString.append(this.getDatastoreUUID());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastorePath = ");
      objString.append(this.getDatastorePath());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreMoId = ");
      objString.append(this.getDatastoreMoId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupMoId = ");
      objString.append(this.getGroupMoId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("parentDiskStorageType = ");
      objString.append(this.getParentDiskStorageType());
      objString.append(",\n");
      objString.append("   ");
      // childDiskStorageType comes last, so it is followed by the newline and closing brace rather
      // than a comma.
      objString.append("childDiskStorageType = ");
      objString.append(this.getChildDiskStorageType());
      objString.append("\n}");
      return objString.toString();
   }
}
