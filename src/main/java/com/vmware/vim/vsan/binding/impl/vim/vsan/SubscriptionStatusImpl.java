/*
 * Carries a single on/off flag, set by the one-argument constructor or by setEnabled. toString
 * prints it after the inherited dynamic type and dynamic properties, in a brace-delimited text
 * block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class SubscriptionStatusImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.SubscriptionStatus
{
   private static final long serialVersionUID = 1L;

   /**
    * A primitive, so it can never be null. The no-arg constructor leaves it false, and toString
    * prints either true or false.
    */
   private boolean enabled;

   public SubscriptionStatusImpl()
   {
      super();
   }

   public SubscriptionStatusImpl(
      boolean enabled)
   {
      super();
      this.enabled = enabled;
   }

   public boolean isEnabled()
   {
      return this.enabled;
   }

   public void setEnabled(boolean enabled)
   {
      this.enabled = enabled;
   }

   @Override
   public String toString()
   {
      // Starting capacity only; the builder grows if the dynamic property list makes the text
      // longer.
      StringBuilder bld = new StringBuilder(120);
      bld.append("(vim.vsan.SubscriptionStatus)");
      bld.append(" {\n");

      // Dump property: dynamicType
      bld.append("   ");
      bld.append("dynamicType");
      bld.append(" = ");
      bld.append("" + this.getDynamicType());
      bld.append(",\n");

      // Dump property: dynamicProperty
      bld.append("   ");
      bld.append("dynamicProperty");
      bld.append(" = ");
      if (this.getDynamicProperty() == null) {
         bld.append("null");
      } else {
         bld.append("(evdatix.DynamicProperty)");
         bld.append(" [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            bld.append("      ");
            bld.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if( i < this.getDynamicProperty().length - 1 ) {
               bld.append(",");
            }
            bld.append("\n");
         }
         bld.append("   ");
         bld.append("]");
      }
      bld.append(",\n");

      // Dump property: enabled
      bld.append("   ");
      bld.append("enabled");
      bld.append(" = ");
      bld.append("" + this.isEnabled());
      // enabled is the last property, so its line ends with a bare newline instead of a comma.
      bld.append("\n");

      bld.append("}");
      return bld.toString();
   }
}
