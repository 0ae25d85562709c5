/*
 * Marker action with no fields of its own, used only through its type. Its toString repeats the
 * parent layout under a CrashAction header rather than calling super, so the two copies must be
 * kept in step by hand.
 */
package com.vmware.vim.binding.impl.vpx.faultInjector;

import com.vmware.vim.binding.vpx.faultInjector.CrashAction;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The CrashAction class allows the client to request a
 * service crash when a trigger is satisfied.
 * 
 * 
 * @see CrashAction
 */
public class CrashActionImpl
   extends com.vmware.vim.binding.impl.vpx.faultInjector.ActionImpl
   implements com.vmware.vim.binding.vpx.faultInjector.CrashAction
{
   /**
    * Fixed value so serialized instances match across rebuilds of an unchanged class.
    */
   private static final long serialVersionUID = 1L;
   
   public CrashActionImpl()
   {
      super();
   }
   
   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      // Only this header differs from the ActionImpl rendering.
      objString.append("(vpx.faultInjector.CrashAction) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null, and an empty array prints just the two bracket lines with
      // nothing between them.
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
      // No field follows dynamicProperty, so no comma is written.
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
