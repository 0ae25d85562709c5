/*
 * Marker action that adds no state to ActionImpl and differs from it only in the header its text
 * rendering prints. Its toString repeats the parent layout line for line instead of calling super,
 * so a change to the shared layout has to be made in both places.
 */
package com.vmware.vim.binding.impl.vpx.faultInjector;

import com.vmware.vim.binding.vpx.faultInjector.CancelAction;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The CancelAction class allows the client to
 * automatically cancel a task that is being injected
 * with a fault.
 * 
 * 
 * @see CancelAction
 */
public class CancelActionImpl
   extends com.vmware.vim.binding.impl.vpx.faultInjector.ActionImpl
   implements com.vmware.vim.binding.vpx.faultInjector.CancelAction
{
   /**
    * Kept at 1L so serialized instances stay readable while the class shape is unchanged.
    */
   private static final long serialVersionUID = 1L;
   
   public CancelActionImpl()
   {
      super();
   }
   
   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      // The header names the concrete type, which is how this action is told apart when FaultImpl
      // prints it as a nested block.
      objString.append("(vpx.faultInjector.CancelAction) {\n");
      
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
      // With no extra fields, dynamicProperty closes the block without a trailing comma.
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
