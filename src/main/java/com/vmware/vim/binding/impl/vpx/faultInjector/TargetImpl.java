/*
 * Base data object for fault-injector targets, with no fields beyond DynamicDataImpl.
 * NameTargetImpl and TaskTargetImpl extend it, and FaultImpl stores one through the Target type.
 * Its toString prints only the inherited dynamic fields under a Target header.
 */
package com.vmware.vim.binding.impl.vpx.faultInjector;

import com.vmware.vim.binding.vpx.faultInjector.Target;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents the fault injection target.
 * 
 * 
 * @see Target
 */
public class TargetImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.binding.vpx.faultInjector.Target
{
   /**
    * Fixed serialization identity for this class shape.
    */
   private static final long serialVersionUID = 1L;
   
   public TargetImpl()
   {
      super();
   }
   
   public String toString()
   {
      // 80 is an initial capacity hint only.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vpx.faultInjector.Target) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         
         // With three properties the loop writes commas after the first two and none after the
         // third.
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
      // dynamicProperty is the last field, so the block closes without a comma.
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
