/*
 * Holds a resource type string together with an array of capability object schemas as a plain
 * mutable data object. It builds on DynamicDataImpl, so it also carries the inherited dynamic type
 * and dynamic properties. Values come in through the two-argument constructor or the setters, in
 * any order, and no call sequence is needed; the no-argument constructor leaves both fields null.
 * toString prints the inherited fields first and then these two, turning each schema into text
 * through its own toString so the output nests.
 */
package com.vmware.vim.binding.impl.pbm.capability.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataInfo;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CapabilityObjectMetadataInfoImpl extends DynamicDataImpl
                                        implements CapabilityObjectMetadataInfo {

   private static final long serialVersionUID = 1L;

   private String                    resourceType;
   private CapabilityObjectSchema[]  capabilitySchema;

   // CapabilityObjectMetadataInfo part begins
   @Override
   public String getResourceType() {
      return this.resourceType;
   }

   @Override
   public void setResourceType(String newResourceType) {
      this.resourceType = newResourceType;
   }

   @Override
   public CapabilityObjectSchema[] getCapabilitySchema() {
      // Returns the stored array itself rather than a copy, so changes a caller makes to its
      // elements show up in this object and in toString.
      return this.capabilitySchema;
   }

   @Override
   public void setCapabilitySchema(CapabilityObjectSchema[] newCapabilitySchema) {
      this.capabilitySchema = newCapabilitySchema;
   }

   // CapabilityObjectMetadataInfo part ends

   public CapabilityObjectMetadataInfoImpl() {
   }

   public CapabilityObjectMetadataInfoImpl(
         String newResourceType,
         CapabilityObjectSchema[] newCapabilitySchema) {
      this.resourceType = newResourceType;
      this.capabilitySchema = newCapabilitySchema;
   }

   /**
    * Builds a multi-line form: a type header, then one "name = value" entry per field, each
    * indented three spaces and joined by ",\n". A null array prints as "null", and a present array
    * prints as a bracketed list.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);

      objString.append("(pbm.capability.provider.CapabilityObjectMetadataInfo) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType());

      objString.append(",\n").append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n"); 
         // With two properties, element 0 gets "," then a newline and element 1 gets only a
         // newline, so no comma trails. An empty array prints the opening bracket line followed
         // directly by the closing bracket.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      // StringBuilder.append writes "null" for a null String, so an unset resourceType needs no
      // separate check.
      objString.append(",\n").append("   ").append("resourceType = ").append(this.getResourceType());

      objString.append(",\n").append("   ").append("capabilitySchema = ");
      if (this.getCapabilitySchema() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.capability.provider.CapabilityObjectSchema) [\n"); 
         for (int i = 0; i < this.getCapabilitySchema().length; i++) {
            // Concatenating with "" turns a null schema slot into the text "null" instead of
            // throwing, before the text is indented under the bracket.
            objString.append("      ").append(StringUtil.indent("" + this.getCapabilitySchema()[i], true));
            if (i < this.getCapabilitySchema().length - 1) {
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
