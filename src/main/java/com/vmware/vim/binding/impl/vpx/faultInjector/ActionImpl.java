/*
 * Base data object for fault-injector actions that adds no fields to DynamicDataImpl. Its toString
 * only renders the inherited dynamicType and dynamicProperty values as an indented text block.
 * CancelActionImpl, CrashActionImpl and ExceptionActionImpl each override that method with their
 * own copy of the same layout.
 */
package com.vmware.vim.binding.impl.vpx.faultInjector;

import com.vmware.vim.binding.vpx.faultInjector.Action;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see Action
 */
public class ActionImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.binding.vpx.faultInjector.Action
{
   /**
    * Held at 1L so the serialized form keeps one identity across rebuilds while the class shape is
    * unchanged.
    */
   private static final long serialVersionUID = 1L;
   
   public ActionImpl()
   {
      super();
   }
   
   public String toString()
   {
      // 80 is only a starting capacity; the builder grows past it when the properties run longer.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vpx.faultInjector.Action) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the word null, while an empty array prints the opening bracket line
      // followed directly by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Every element but the last gets a comma, so two properties print as the first with a
            // comma and then the second without one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         
         objString.append("   ");
         objString.append("]");
      }
      // dynamicProperty is the last field here, so its line ends with a bare newline.
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
