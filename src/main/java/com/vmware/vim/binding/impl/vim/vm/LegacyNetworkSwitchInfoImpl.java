/*
 * Stores one switch name alongside the inherited dynamic type and properties, and renders all
 * three as an indented, multi-line text block.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.LegacyNetworkSwitchInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LegacyNetworkSwitchInfoImpl extends LegacyNetworkSwitchInfo {

   private static final long serialVersionUID = 1L;

   private String name;


   public LegacyNetworkSwitchInfoImpl() {
        super();
   }

   public LegacyNetworkSwitchInfoImpl(String name) {
      super();
      this.name = name;
   }


   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }


   public String toString() {
      // 120 is only a starting capacity; the builder grows as needed.
      StringBuilder sb = new StringBuilder(120);
      sb.append("(vim.vm.LegacyNetworkSwitchInfo) {\n");
      sb.append("   ");
      sb.append("dynamicType = ");
      sb.append(this.getDynamicType());
      sb.append(",\n");
      sb.append("   ");
      sb.append("dynamicProperty = ");
      // A null array prints as null, while an empty one prints an empty bracketed list.
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            sb.append("      ");
            // Concatenating with an empty string makes a null entry print as null rather than
            // throwing.
            sb.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Skips the comma after the last entry, so two entries yield one comma.
            if (i < this.getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("name = ");
      // A null name appears as the text null.
      sb.append(this.getName());
      sb.append("\n");
      sb.append("}");

      return sb.toString();
   }

}
