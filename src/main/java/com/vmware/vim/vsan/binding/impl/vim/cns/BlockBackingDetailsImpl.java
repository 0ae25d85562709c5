/*
 * Describes a block disk backing: four string identifiers for the disk plus a capacity value that
 * the constructor passes up to BackingObjectDetailsImpl. Fields are set together through the
 * five-argument constructor or one at a time through setters. toString prints the capacity
 * followed by the four strings in declaration order. No field is validated or normalized, so any
 * of them may be null or empty.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.BlockBackingDetails;

public class BlockBackingDetailsImpl extends BackingObjectDetailsImpl
   implements BlockBackingDetails {

   private static final long serialVersionUID = 1L;

   private String backingDiskId;
   private String backingDiskUrlPath;
   private String backingDiskPath;
   private String backingDiskObjectId;

   public BlockBackingDetailsImpl() {
   }

   /**
    * capacityInMb goes to the parent constructor, and the four disk strings are kept here exactly
    * as passed. All four share the type String, so swapped arguments compile but land in the wrong
    * fields.
    */
   public BlockBackingDetailsImpl(
      Long capacityInMb,
      String backingDiskId,
      String backingDiskUrlPath,
      String backingDiskPath,
      String backingDiskObjectId) {
      super(capacityInMb);
      this.backingDiskId = backingDiskId;
      this.backingDiskUrlPath = backingDiskUrlPath;
      this.backingDiskPath = backingDiskPath;
      this.backingDiskObjectId = backingDiskObjectId;
   }

   @Override
   public String getBackingDiskId() {
      return backingDiskId;
   }

   @Override
   public void setBackingDiskId(String backingDiskId) {
      this.backingDiskId = backingDiskId;
   }

   @Override
   public String getBackingDiskUrlPath() {
      return backingDiskUrlPath;
   }

   @Override
   public void setBackingDiskUrlPath(String backingDiskUrlPath) {
      this.backingDiskUrlPath = backingDiskUrlPath;
   }

   @Override
   public String getBackingDiskPath() {
      return backingDiskPath;
   }

   @Override
   public void setBackingDiskPath(String backingDiskPath) {
      this.backingDiskPath = backingDiskPath;
   }

   @Override
   public String getBackingDiskObjectId() {
      return backingDiskObjectId;
   }

   @Override
   public void setBackingDiskObjectId(String backingDiskObjectId) {
      this.backingDiskObjectId = backingDiskObjectId;
   }

   @Override
   public String toString() {
      // 280 characters is a starting size for five one-line values plus the property list; longer
      // strings make the builder grow.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cns.BlockBackingDetails)").append(" {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Scalar values are appended directly, without StringUtil.indent, because each prints on a
      // single line. A null string shows as the word null.
      objString.append("   ").append("capacityInMb = ").append(getCapacityInMb()).append(",\n");
      objString.append("   ").append("backingDiskId = ").append(getBackingDiskId()).append(",\n");
      objString.append("   ").append("backingDiskUrlPath = ").append(getBackingDiskUrlPath()).append(",\n");
      objString.append("   ").append("backingDiskPath = ").append(getBackingDiskPath()).append(",\n");
      // backingDiskObjectId ends the field list, so no comma follows it.
      objString.append("   ").append("backingDiskObjectId = ").append(getBackingDiskObjectId());
      objString.append("\n").append("}");
      return objString.toString();
   }
}
