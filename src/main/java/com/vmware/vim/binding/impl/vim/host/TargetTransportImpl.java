package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.TargetTransport;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base type of the information about the SCSI Target transport type.
 */
public class TargetTransportImpl extends TargetTransport
{
    
   /**
    * Constructor.
    */ 
   public TargetTransportImpl() {
   }
    
   /**
    * With no fields of its own, the output ends after dynamicProperty with no trailing comma. A
    * subclass that adds fields must print them in its own toString.
    */
   @Override
   public String toString() {
      // The capacity is small because only the inherited dynamic fields are printed.
      StringBuilder builder = new StringBuilder(80);
      builder.append("(vim.host.TargetTransport) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) builder.append("null");
      else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
            builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
            if (idx < getDynamicProperty().length -1) builder.append(",");
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append("\n}");
      return builder.toString();
   }

   /**
    * Keep this fixed so that stored instances still deserialize.
    */
   private static final long serialVersionUID = 1L;
}
