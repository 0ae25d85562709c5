package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasHostInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class has no fields of its own, so its text shows only the inherited dynamicType and
 * dynamicProperty.
 */
public class DasHostInfoImpl extends DasHostInfo {

   /**
    * Serial Version UID
    */
   private static final long serialVersionUID = 1L;

   public DasHostInfoImpl() {
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(80);

      str.append("(vim.cluster.DasHostInfo) {\n");
      str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      str.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         str.append("null");
      }
      else {
         str.append("(evdatix.DynamicProperty) [\n");
         // An empty array still prints the bracketed header and the closing bracket. Only null
         // prints as "null".
         for( int i = 0; i < getDynamicProperty().length; i++ ) {
            str.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      str.append("\n");
      str.append("}");
      return str.toString();
   }

}
