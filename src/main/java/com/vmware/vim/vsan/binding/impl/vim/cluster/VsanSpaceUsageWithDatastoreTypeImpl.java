/*
 * Pairs one VsanSpaceUsage with a datastore type string in a mutable data object whose
 * constructors and setters assign without checks or copying. toString prints the inherited dynamic
 * fields, then nests the space usage's own toString text, indented through StringUtil.indent, and
 * ends with the datastore type. Its output therefore contains the full rendering of whatever
 * VsanSpaceUsage implementation is held, such as the nested layout of VsanSpaceUsageImpl.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanSpaceUsage;
import com.vmware.vim.vsan.binding.vim.cluster.VsanSpaceUsageWithDatastoreType;

/**
 * This data object type represents capacity usage for a datastore type.
 * vim.cluster.VsanSpaceUsageWithDatastoreType
 */
public class VsanSpaceUsageWithDatastoreTypeImpl extends DynamicDataImpl
      implements VsanSpaceUsageWithDatastoreType {
   private static final long serialVersionUID = 1L;

   /**
    * Held by reference, so later setter calls on the same VsanSpaceUsage object are visible
    * through this wrapper too.
    */
   private VsanSpaceUsage spaceUsage;

   private String datastoreType;

   public VsanSpaceUsageWithDatastoreTypeImpl() {
   }

   public VsanSpaceUsageWithDatastoreTypeImpl(
         VsanSpaceUsage spaceUsage,
         String datastoreType) {
      this.spaceUsage = spaceUsage;
      this.datastoreType = datastoreType;
   }

   @Override
   public VsanSpaceUsage getSpaceUsage() {
      return this.spaceUsage;
   }

   @Override
   public void setSpaceUsage(
         VsanSpaceUsage spaceUsage) {
      this.spaceUsage = spaceUsage;
   }

   @Override
   public String getDatastoreType() {
      return this.datastoreType;
   }

   @Override
   public void setDatastoreType(String datastoreType) {
      this.datastoreType = datastoreType;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; a nested space usage with many entries simply grows the
      // builder.
      StringBuilder objString = new StringBuilder(160);
      objString
            .append("(vim.cluster.VsanSpaceUsageWithDatastoreType) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString
                  .append("      ")
                  .append(
                        StringUtil
                              .indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("spaceUsage = ");
      // A null usage prints as null; otherwise the nested object's multi-line text is passed to
      // StringUtil.indent with false.
      if (getSpaceUsage() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil
               .indent("" + getSpaceUsage(), false));
      }
      objString.append(",\n");
      // The datastore type is appended directly, so a null string prints as null. It is the last
      // field, so it closes with a newline and brace.
      objString.append("   ").append("datastoreType = ")
            .append(getDatastoreType()).append("\n}");
      return objString.toString();
   }
}
