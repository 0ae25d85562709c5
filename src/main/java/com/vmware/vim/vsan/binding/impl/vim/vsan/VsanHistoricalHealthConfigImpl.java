/*
 * Wraps one primitive boolean that is false unless the constructor or setEnabled sets it, and
 * prints that flag after the inherited dynamic fields in toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

public
class VsanHistoricalHealthConfigImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.vsan.VsanHistoricalHealthConfig
{
   private static final long serialVersionUID = 1L;

   /**
    * Primitive, so there is no unset state; a fresh instance reports false.
    */
   private boolean enabled;

   public
   VsanHistoricalHealthConfigImpl()
   {
      super();
   }

   public
   VsanHistoricalHealthConfigImpl(
      boolean enabled
   )
   {
      super();
      this.enabled = enabled;
   }

   /**
    * Only an is-style getter exists for this field; there is no getEnabled here.
    */
   public boolean
   isEnabled()
   {
      return this.enabled;
   }

   public void
   setEnabled(boolean enabled)
   {
      this.enabled = enabled;
   }

   public String
   toString()
   {
      // 120 is an initial capacity; the builder grows when many dynamic properties are appended.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.VsanHistoricalHealthConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element except the last, so three properties produce two commas.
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
      // Always prints true or false, never null.
      objString.append(this.isEnabled());
      objString.append("\n}");
      return objString.toString();
   }
}
