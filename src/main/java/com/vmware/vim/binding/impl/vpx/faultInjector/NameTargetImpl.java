/*
 * Target data object that identifies a service by a name string. Its text rendering adds that name
 * after the inherited dynamic fields. The name is stored exactly as given, with no checks, and
 * getName returns it as is.
 */
package com.vmware.vim.binding.impl.vpx.faultInjector;

import com.vmware.vim.binding.vpx.faultInjector.NameTarget;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The NameTarget class targets a service
 * by its symbolic name.
 * 
 * 
 * @see NameTarget
 */
public class NameTargetImpl
   extends com.vmware.vim.binding.impl.vpx.faultInjector.TargetImpl
   implements com.vmware.vim.binding.vpx.faultInjector.NameTarget
{
   private static final long serialVersionUID = 1L;
   /**
    * Null until set; an empty or repeated name is not rejected here.
    */
   private String name;
   
   public NameTargetImpl()
   {
      super();
   }
   
   public NameTargetImpl(String name)
   {
      // Running this() first gives the same base setup as the no-argument constructor before the
      // name is stored.
      this();
      this.name = name;
   }
   
   public String getName()
   {
      return this.name;
   }
   
   public void setName(String val)
   {
      // Overwrites any earlier name, and null is accepted.
      this.name = val;
   }
   
   public String toString()
   {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vpx.faultInjector.NameTarget) {\n");
      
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
      // The comma is written because the name line follows.
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("name = ");
      // Appended without a null check, so a null name shows as null through StringBuilder.
      objString.append(getName());
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
