/*
 * Trigger data object holding a single int percent, which it prints after the inherited dynamic
 * fields. The value is stored as given, with no check limiting it to 0 through 100, so negative or
 * larger values pass through unchanged to getPercent and toString.
 */
package com.vmware.vim.binding.impl.vpx.faultInjector;

import com.vmware.vim.binding.vpx.faultInjector.ProgressTrigger;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The ProgressTrigger activates when a specified processing state
 * in the targeted service has been reached.
 * 
 * 
 * @see ProgressTrigger
 */
public class ProgressTriggerImpl
   extends com.vmware.vim.binding.impl.vpx.faultInjector.TriggerImpl
   implements com.vmware.vim.binding.vpx.faultInjector.ProgressTrigger
{
   private static final long serialVersionUID = 1L;
   /**
    * Defaults to 0 with the no-argument constructor, and that default cannot be told apart from an
    * explicit 0.
    */
   private int percent;
   
   public ProgressTriggerImpl()
   {
      super();
   }
   
   public ProgressTriggerImpl(int percent)
   {
      // this() completes base construction before percent is assigned.
      this();
      this.percent = percent;
   }
   
   public int getPercent()
   {
      return this.percent;
   }
   
   public void setPercent(int val)
   {
      // Any int is accepted and replaces the previous value.
      this.percent = val;
   }
   
   public String toString()
   {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vpx.faultInjector.ProgressTrigger) {\n");
      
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
      // The comma follows dynamicProperty because percent is printed after it.
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("percent = ");
      // StringBuilder.append(int) writes decimal digits, so a percent of 50 prints as percent =
      // 50, and -5 prints as percent = -5.
      objString.append(getPercent());
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
