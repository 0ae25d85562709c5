/*
 * Pairs a sub-category string with an array of CapabilityMetadata entries in a mutable object on
 * top of DynamicDataImpl. CapabilityObjectSchemaImpl keeps an array of these, one per category.
 * Fields are only stored and returned by reference, with no checks, and either constructor or any
 * order of setters fills them. toString prints the inherited dynamic fields, then subCategory,
 * then each metadata entry through its own toString, indented inside brackets.
 */
package com.vmware.vim.binding.impl.pbm.capability.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataPerCategory;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CapabilityObjectMetadataPerCategoryImpl extends DynamicDataImpl
                                        implements CapabilityObjectMetadataPerCategory {

   private static final long serialVersionUID = 1L;

   private String                     subCategory;
   private CapabilityMetadata[]       capabilityMetadata;

   // CapabilityObjectMetadataPerCategory part begins
   @Override
   public String getSubCategory() {
      return this.subCategory;
   }

   @Override
   public void setSubCategory(String newSubCategory) {
      this.subCategory = newSubCategory;
   }

   @Override
   public CapabilityMetadata[] getCapabilityMetadata() {
      // Hands back the very array that was set, so elements edited by a caller change what this
      // object holds and prints.
      return this.capabilityMetadata;
   }

   @Override
   public void setCapabilityMetadata(CapabilityMetadata[] newCapabilityMetadata) {
      this.capabilityMetadata = newCapabilityMetadata;
   }

   // CapabilityObjectMetadataPerCategory part ends

   public CapabilityObjectMetadataPerCategoryImpl() {
   }

   public CapabilityObjectMetadataPerCategoryImpl(
         String newSubCategory,
         CapabilityMetadata[] newCapabilityMetadata) {
      this.subCategory = newSubCategory;
      this.capabilityMetadata = newCapabilityMetadata;
   }

   /**
    * Every value is guarded so a fresh instance from the no-argument constructor prints cleanly.
    * An unset subCategory appears as "null" through StringBuilder.append, and a null array appears
    * as "null" rather than an empty bracket pair.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);

      objString.append("(pbm.capability.provider.CapabilityObjectMetadataPerCategory) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType());

      objString.append(",\n").append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n"); 
         // For three entries, indices 0 and 1 end in ",\n" and index 2 ends in "\n" only. A
         // zero-length array still prints "[" and "]" on consecutive lines.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n").append("   ").append("subCategory = ").append(this.getSubCategory());

      objString.append(",\n").append("   ").append("capabilityMetadata = ");
      if (this.getCapabilityMetadata() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.capability.CapabilityMetadata) [\n"); 
         for (int i = 0; i < this.getCapabilityMetadata().length; i++) {
            // The "" + element form writes a null element as "null". StringUtil.indent then shifts
            // that element's possibly multi-line text so it sits inside the list after the
            // six-space prefix.
            objString.append("      ").append(StringUtil.indent("" + this.getCapabilityMetadata()[i], true));
            if (i < this.getCapabilityMetadata().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append("\n}");
      return objString.toString();
   }

}
