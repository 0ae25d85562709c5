/*
 * Extends the base opaque-data type with an inherited flag, passing key and opaque data to the
 * superclass constructor and keeping only the flag here. toString prints the inherited dynamic
 * entries, then key, opaqueData and inherited.
 */
package com.vmware.vim.binding.impl.vim.dvs;

public class InheritedOpaqueDataImpl extends com.vmware.vim.binding.vim.dvs.InheritedOpaqueData {

   private static final long serialVersionUID = 1L;

   /**
    * Primitive boolean, so the no-argument constructor leaves it false rather than null.
    */
   private boolean inherited;

   public InheritedOpaqueDataImpl() {
   }

   public InheritedOpaqueDataImpl(String key, com.vmware.vim.binding.evdatix.Binary opaqueData, boolean inherited) {
      super(key, opaqueData);
      this.inherited = inherited;
   }

   public boolean isInherited() {
      return inherited;
   }

   public void setInherited(boolean inherited) {
      this.inherited = inherited;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder(200);
      sb.append("(vim.dvs.InheritedOpaqueData) {\n");
      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; ++i0) {
            sb.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      // key and opaqueData are read through superclass getters, since this class declares neither
      // field.
      sb.append("   ").append("key = ").append(getKey()).append(",\n");
      sb.append("   ").append("opaqueData = ").append(getOpaqueData()).append(",\n");
      // Closing entry, printed as true or false with no trailing comma.
      sb.append("   ").append("inherited = ").append(isInherited()).append("\n");
      sb.append("}");
      return sb.toString();
   }

}
