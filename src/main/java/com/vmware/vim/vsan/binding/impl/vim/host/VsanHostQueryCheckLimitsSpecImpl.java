/*
 * Carries a query specification made of a list of option type names and a fetchAll flag. Both
 * values are set through the constructor or setters and read back unchanged. toString lists the
 * names one per line under a string-array header, or prints null when no list was given, and then
 * prints the flag.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanHostQueryCheckLimitsSpec;

public class VsanHostQueryCheckLimitsSpecImpl extends DynamicDataImpl
   implements
      VsanHostQueryCheckLimitsSpec {

      private static final long serialVersionUID = 1L;

   private String[] optionTypes;

   /**
    * Primitive, so it defaults to false and can never be null.
    */
   private boolean fetchAll;


   public VsanHostQueryCheckLimitsSpecImpl() {
      super();
   }

   /**
    * Keeps the given optionTypes array by reference, so later edits to the caller's array change
    * this spec as well.
    */
   public VsanHostQueryCheckLimitsSpecImpl(
         String[] optionTypes,
         boolean fetchAll
   ) {
      super();
      this.optionTypes = optionTypes;
      this.fetchAll = fetchAll;
   }

   public String[] getOptionTypes() {
      return this.optionTypes;
   }
   public void setOptionTypes(String[] optionTypes) {
      this.optionTypes = optionTypes;
   }

   public boolean isFetchAll() {
      return this.fetchAll;
   }
   public void setFetchAll(boolean fetchAll) {
      this.fetchAll = fetchAll;
   }

   @Override
   public String toString() {
      // 160 is a starting capacity; a long optionTypes list only makes the builder grow.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.VsanHostQueryCheckLimitsSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("optionTypes = ");
      if (getOptionTypes() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i < getOptionTypes().length; i++) {
            // Names are appended as they are, and a null entry prints as the text null. Every
            // entry except the last is followed by a comma.
            objString.append("      ").append(getOptionTypes()[i]);
            if (i < getOptionTypes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("fetchAll = ").append(isFetchAll()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
