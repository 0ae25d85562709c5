/*
 * Defines an empty base data object for device backing locators: it declares no properties, so
 * instances hold only the inherited dynamicType and dynamicProperty. DeviceInfo.backing is typed
 * against this class, so any subclass, such as DiskBackingLocator or FileDeviceBackingLocator, can
 * be stored there.
 */
package com.vmware.vim.binding.dr.vimext;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>DeviceBackingLocator</code> data object is the base class for
 * locators of device backings.
 */
@versionClass(version0.class)
@wsdlName("DrVimextDeviceBackingLocator")
@data
public class DeviceBackingLocator extends DynamicDataImpl 
{
   private static final long serialVersionUID = 1L;
   
   public DeviceBackingLocator()
   {
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.vimext.DeviceBackingLocator) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property is printed on its own line after passing through
         // StringUtil.indent; a comma follows every element except the last, so two properties
         // give one line ending in "," and one without.
         for (int i = 0; i < this.getDynamicProperty().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
