package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.ParallelScsiTargetTransport;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Adds no fields, and toString shows only dynamicType and dynamicProperty.
 */
public class ParallelScsiTargetTransportImpl extends ParallelScsiTargetTransport {

   private static final long serialVersionUID = 1L;

   /**
    * Constructor
    */
   public ParallelScsiTargetTransportImpl() {
   }

   public String toString() {
      // 80 is only an initial capacity.
      StringBuilder builder = new StringBuilder(80);
      builder.append("(vim.host.ParallelScsiTargetTransport) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      builder.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            builder.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length -1)) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      // dynamicProperty is the last entry printed, so it ends with a newline instead of a comma.
      builder.append("\n");

      builder.append("}");
      return builder.toString();
   }
}
