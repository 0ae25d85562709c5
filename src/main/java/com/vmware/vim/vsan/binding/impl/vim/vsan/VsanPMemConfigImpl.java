/*
 * Carries one primitive enabled flag that is false unless the constructor or setEnabled sets it,
 * and toString prints the flag after the inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

public
class VsanPMemConfigImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.VsanPMemConfig
{
   private static final long serialVersionUID = 1L;

   /**
    * Primitive, so a newly built instance is false, not unset.
    */
   private boolean enabled;

   public
   VsanPMemConfigImpl()
   {
      super();
   }

   public
   VsanPMemConfigImpl(
      boolean enabled
   )
   {
      super();
      this.enabled = enabled;
   }

   public boolean
   isEnabled()
   {
      return this.enabled;
   }

   public void
   setEnabled(boolean enabled)
   {
      // Plain overwrite with no validation; the last call wins.
      this.enabled = enabled;
   }

   public String
   toString()
   {
      // 120 is an initial capacity, enough for the fixed fields; dynamic properties may make the
      // builder grow.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.VsanPMemConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as null rather than as an empty bracket pair.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("enabled = ");
      // Prints true or false; this field can never show as null.
      objString.append(this.isEnabled());
      objString.append("\n}");
      return objString.toString();
   }
}
