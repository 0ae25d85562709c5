/*
 * Action data object that carries one Exception value and renders it after the inherited dynamic
 * fields. The value is set through the one-argument constructor or setFault and read back through
 * getFault. Nothing here throws or inspects the stored exception; it is only held and printed.
 */
package com.vmware.vim.binding.impl.vpx.faultInjector;

import com.vmware.vim.binding.vpx.faultInjector.ExceptionAction;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The ExceptionAction class allows the client
 * to inject an exception to trigger a server
 * fault.
 * 
 * 
 * @see ExceptionAction
 */
public class ExceptionActionImpl
   extends com.vmware.vim.binding.impl.vpx.faultInjector.ActionImpl
   implements com.vmware.vim.binding.vpx.faultInjector.ExceptionAction
{
   private static final long serialVersionUID = 1L;
   /**
    * Null until given by the one-argument constructor or setFault, since the no-argument
    * constructor leaves it unset.
    */
   private Exception fault;
   
   public ExceptionActionImpl()
   {
      super();
   }
   
   public ExceptionActionImpl(Exception fault)
   {
      // this() runs the no-argument constructor, and so the DynamicDataImpl setup, before the
      // field is assigned.
      this();
      this.fault = fault;
   }
   
   public Exception getFault()
   {
      return this.fault;
   }
   
   /**
    * Replaces any earlier value; null is accepted and later prints as null.
    */
   public void setFault(Exception val)
   {
      this.fault = val;
   }
   
   public String toString()
   {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vpx.faultInjector.ExceptionAction) {\n");
      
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
      // The comma is written here because fault follows, and only the last field ends with a bare
      // newline.
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         // Concatenation calls the exception's own toString, and the result passes through
         // StringUtil.indent with false, unlike the true used for dynamicProperty elements.
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
