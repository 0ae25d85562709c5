/*
 * Base data object for fault-injector triggers that adds nothing to DynamicDataImpl.
 * ProgressTriggerImpl builds on it, and FaultImpl holds one through the Trigger type. Its toString
 * renders only the inherited dynamic fields under a Trigger header.
 */
package com.vmware.vim.binding.impl.vpx.faultInjector;

import com.vmware.vim.binding.vpx.faultInjector.Trigger;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see Trigger
 */
public class TriggerImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.binding.vpx.faultInjector.Trigger
{
   /**
    * Fixed serialization identity for the unchanged class shape.
    */
   private static final long serialVersionUID = 1L;
   
   public TriggerImpl()
   {
      super();
   }
   
   public String toString()
   {
      // Starting capacity only; longer output grows the builder.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vpx.faultInjector.Trigger) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null, and an empty one prints an opening bracket line followed
      // directly by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         
         objString.append("   ");
         objString.append("]");
      }
      // No field follows, so the line ends without a comma.
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
