/*
 * Groups an edition name and cost unit with an array of vcIds strings, as a DynamicDataImpl
 * subtype with no capacity or usage fields. The accessors store and return values exactly as
 * given. toString prints the fields, listing the ids under a STRING-tagged bracket.
 */
package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.usage.EditionVcGroup;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class EditionVcGroupImpl extends DynamicDataImpl implements EditionVcGroup {

   /**
    * Fixed serialization version; changing it breaks compatibility with existing serialized data.
    */
   private static final long serialVersionUID = 1L;

   private String editionName;
   private String costUnit;
   /**
    * Kept by reference, so the array passed in and the one returned by getVcIds are the same
    * object.
    */
   private String[] vcIds;

   public
   EditionVcGroupImpl() {
   }

   public
   EditionVcGroupImpl(
      String editionName,
      String costUnit,
      String[] vcIds) {
      super();
      this.editionName = editionName;
      this.costUnit = costUnit;
      this.vcIds = vcIds;
   }

   public
   String getEditionName() {
      return this.editionName;
   }

   public
   void setEditionName(String editionName) {
      this.editionName = editionName;
   }

   public
   String getCostUnit() {
      return this.costUnit;
   }

   public
   void setCostUnit(String costUnit) {
      this.costUnit = costUnit;
   }

   public
   String[] getVcIds() {
      return this.vcIds;
   }

   public
   void setVcIds(String[] vcIds) {
      this.vcIds = vcIds;
   }

   /**
    * Return a string representation of this object.
    */
   public String toString() {
      // Initial capacity hint only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(license.usage.EditionVcGroup) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                 objString.append(",");
               }
              objString.append("\n");
            }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("editionName = ").append(getEditionName()).append(",\n");
      objString.append("   ").append("costUnit = ").append(getCostUnit()).append(",\n");
      objString.append("   ").append("vcIds = ");
      if (getVcIds() == null) {
         objString.append("null");
      } else {
         // Ids are appended as-is after six spaces, without StringUtil.indent. A null entry prints
         // as null, because StringBuilder.append writes that text for a null String.
         objString.append("(STRING) [\n");
            for (int i = 0; i < getVcIds().length; i++) {
               objString.append("      ").append(getVcIds()[i]);
               // For ids a, b, c, the lines for a and b end in commas and c does not.
               if (i < getVcIds().length - 1) {
                 objString.append(",");
               }
              objString.append("\n");
            }
         objString.append("   ").append("]");
      }
      // vcIds is the last field, so the block ends with a newline and the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
