/*
 * Adds two switch identifiers, switchKey and switchUuid, to a device pool key, making this the
 * network form of SriovDevicePoolInfo. The key goes to the superclass constructor, while the two
 * switch fields are set here. toString overrides the parent's version and prints the inherited key
 * together with both switch fields under this class's own header. Instances can be stored wherever
 * a SriovDevicePoolInfo is expected, such as the devicePool field of SriovInfo.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("VirtualMachineSriovNetworkDevicePoolInfo")
@data
@propertyOrder({ "switchKey", "switchUuid" })
public class SriovNetworkDevicePoolInfo
   extends SriovDevicePoolInfo
{

   private static final long serialVersionUID = 1L;

   public String   switchKey;

   public String   switchUuid;


   public SriovNetworkDevicePoolInfo()
   {
   }
   public SriovNetworkDevicePoolInfo(
      String key,
      String switchKey,
      String switchUuid
   )
   {
      // The key is handed to the parent, so it lives in the parent's field and is read back
      // through getKey.
      super(
         key
      );
      this.switchKey = switchKey;
      this.switchUuid = switchUuid;
   }

   // Both switch properties are optional and can be set independently; toString prints a missing
   // one as null.
   @optional
   @versionClass(version11.class)
   public String getSwitchKey()
   {
      return this.switchKey;
   }
   @optional
   @versionClass(version11.class)
   public void setSwitchKey(String val)
   {
      this.switchKey = val;
   }

   @optional
   @versionClass(version11.class)
   public String getSwitchUuid()
   {
      return this.switchUuid;
   }
   @optional
   @versionClass(version11.class)
   public void setSwitchUuid(String val)
   {
      this.switchUuid = val;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(
         200);
      objString
         .append("(vim.vm.SriovNetworkDevicePoolInfo) {\n");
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
      // The key is printed again here because this override replaces the parent's toString
      // entirely rather than calling it.
      objString.append("   ").append("key = ").append("" + this.getKey()).append(
         ",\n");
      objString.append("   ").append("switchKey = ").append(
         "" + this.getSwitchKey()).append(",\n");
      objString.append("   ").append("switchUuid = ").append(
         "" + this.getSwitchUuid()).append("\n");
      objString.append("}");
      return (objString.toString());
   }
}
