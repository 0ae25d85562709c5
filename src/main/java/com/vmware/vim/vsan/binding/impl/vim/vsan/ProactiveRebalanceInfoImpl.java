/*
 * Stores an enable flag and an integer threshold, both as nullable wrappers, so an unset value is
 * distinct from false or zero. isEnabled and getEnabled return the same field, giving one value
 * two accessor names, and setEnabled changes what both return. toString prints the flag through
 * isEnabled and the threshold through getThreshold after the inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.ProactiveRebalanceInfo;

public
class ProactiveRebalanceInfoImpl extends ProactiveRebalanceInfo {

   private static final long             serialVersionUID                = 1L;
   /**
    * A Boolean wrapper, so null means not set and toString prints it as null.
    */
   private              Boolean  enabled;
   /**
    * No range check is made; any Integer, including null, zero or a negative number, is stored as
    * given.
    */
   private              Integer  threshold;

   public
   ProactiveRebalanceInfoImpl() {
   }

   public
   ProactiveRebalanceInfoImpl(
      Boolean                    enabled,
      Integer                    threshold
   ) {
      super(
      );
      this.enabled = enabled;
      this.threshold = threshold;
   }

   /**
    * Returns the same field as getEnabled. Unboxing the result to boolean throws
    * NullPointerException when the value was never set.
    */
   @Override
   public
   Boolean
   isEnabled() {
      return this.enabled;
   }

   @Override
   public
   Boolean
   getEnabled() {
      return this.enabled;
   }

   @Override
   public
   void
   setEnabled(
      Boolean enabled
   ) {
      this.enabled = enabled;
   }

   @Override
   public
   Integer
   getThreshold() {
      return this.threshold;
   }

   @Override
   public
   void
   setThreshold(
      Integer threshold
   ) {
      this.threshold = threshold;
   }

   @Override
   public
   String
   toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.ProactiveRebalanceInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i] , true));
            if (i < this.getDynamicProperty().length - 1
                  
               ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("enabled");
      objString.append(" = ");
      // A null Boolean or Integer appends as the text null, which keeps an unset value visible in
      // the output.
      objString.append(this.isEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("threshold");
      objString.append(" = ");
      objString.append(this.getThreshold());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
