/*
 * Adds no properties of its own to the dynamic data base class. It is a named data type whose text
 * form shows only the inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * This data object type describes the transport properties for targets accessible
 * via this host bus adapter.
 */
@versionClass(version1.class)
@wsdlName("HostTargetTransport")
@data
public class TargetTransport extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   /**
    * The output has just two entries, so the closing brace directly follows the dynamic property
    * list. With no dynamic properties set, that entry reads null.
    */
   public String toString()
   {
      // 80 is only a starting capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.host.TargetTransport) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0;i < getDynamicProperty().length; ++ i)
         {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
