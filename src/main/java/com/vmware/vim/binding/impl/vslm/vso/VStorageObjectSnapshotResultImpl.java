/*
 * Holds the result of a storage-object snapshot as four independent fields: the backing object ID,
 * the description, the snapshot ID and the disk path. The fields are filled either by the
 * four-argument constructor or by the no-argument constructor followed by the setters. No setter
 * validates its value or depends on another, so any field may stay null. toString lists these
 * fields after the dynamicType and dynamicProperty values that the base class holds.
 */
package com.vmware.vim.binding.impl.vslm.vso;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vslm.vso.VStorageObjectSnapshotResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VStorageObjectSnapshotResultImpl extends DynamicDataImpl implements VStorageObjectSnapshotResult {
   private static final long serialVersionUID = 1L;

   public VStorageObjectSnapshotResultImpl() {
      super();
   }
   
   /**
    * Arguments are stored as given, in the same order as the field declarations; null is accepted
    * for each of them.
    */
   public VStorageObjectSnapshotResultImpl(ID backingObjectId, String description, ID snapshotId, String diskPath) {
      super();
      this.backingObjectId = backingObjectId;
      this.description = description;
      this.snapshotId = snapshotId;
      this.diskPath = diskPath;
   }
   
   public ID getBackingObjectId() {
      return this.backingObjectId;
   }
   
   public void setBackingObjectId(ID backingObjectId) {
      this.backingObjectId = backingObjectId;
   }
   
   public String getDescription() {
      return this.description;
   }
   
   public void setDescription(String description) {
      this.description = description;
   }
   
   public ID getSnapshotId() {
      return this.snapshotId;
   }
   
   public void setSnapshotId(ID snapshotId) {
      this.snapshotId = snapshotId;
   }
   
   public String getDiskPath() {
      return this.diskPath;
   }
   
   public void setDiskPath(String diskPath) {
      this.diskPath = diskPath;
   }
   
   private ID backingObjectId;
   private String description;
   private ID snapshotId;
   private String diskPath;

   public String toString() {
      // The capacity of 240 only presizes the builder, which grows as needed for long property
      // lists or IDs.
      StringBuilder objString = new StringBuilder(240);
      objString.append(
         "(vslm.vso.VStorageObjectSnapshotResult) {\n"
      );
      objString.append("   ").append("dynamicType = ").append(
         getDynamicType()
      ).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element but the last; with three dynamic properties, commas are
         // written after indexes 0 and 1 only.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Concatenating with "" turns each element into its string form and turns a null
            // element into "null" instead of throwing.
            objString.append(StringUtil.indent(
               "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("backingObjectId = ");
      // Null IDs are written as the literal null; non-null IDs are converted to text and passed
      // through StringUtil.indent with false, unlike the true used for dynamic properties.
      if (getBackingObjectId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getBackingObjectId(), false));
      }
      objString.append(",\n");
      // No null check is needed for the String fields, because StringBuilder.append writes "null"
      // for a null String.
      objString.append("   ").append("description = ").append(
         getDescription()
      ).append(",\n");
      objString.append("   ").append("snapshotId = ");
      if (getSnapshotId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getSnapshotId(), false));
      }
      objString.append(",\n");
      // diskPath is the last entry, so it ends with a bare newline rather than ",\n" before the
      // closing brace.
      objString.append("   ").append("diskPath = ").append(
         getDiskPath()
      ).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
