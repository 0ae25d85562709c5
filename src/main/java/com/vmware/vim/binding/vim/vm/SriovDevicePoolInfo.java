/*
 * Holds a device pool key as a one-field data object and serves as the base that
 * SriovNetworkDevicePoolInfo extends with switch details. The getter and setter only read or
 * assign the public key field. toString prints the key after the inherited dynamic fields.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("VirtualMachineSriovDevicePoolInfo")
@data
@propertyOrder({ "key" })
public class SriovDevicePoolInfo
   extends DynamicDataImpl
{

   private static final long serialVersionUID = 1L;

   public String  key;


   public SriovDevicePoolInfo()
   {
   }
   public SriovDevicePoolInfo(
      String key
   )
   {
      // Nothing checks key, so null or empty values are stored as given.
      this.key = key;
   }

   @versionClass(version11.class)
   public String getKey()
   {
      return this.key;
   }
   @versionClass(version11.class)
   public void setKey(String val)
   {
      this.key = val;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(
         120);
      objString
         .append("(vim.vm.SriovDevicePoolInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
         .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent(
                  "" + this.getDynamicProperty()[i],
                  true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null key prints as the text null. The trailing newline with no comma marks it as the
      // last field.
      objString.append("   ").append("key = ").append("" + this.getKey()).append(
         "\n");
      objString.append("}");
      return (objString.toString());
   }
}
