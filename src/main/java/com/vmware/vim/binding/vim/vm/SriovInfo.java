/*
 * Extends the PCI passthrough data with three SR-IOV fields: a virtualFunction flag, a pnic string
 * and an optional device pool. The inherited name, configurationTag, pciDevice and systemId are
 * passed to the superclass constructor and read back through its getters, so this class stores
 * only its own three fields. toString prints the inherited and own fields in one flat list. The
 * pool is rendered through the toString of its runtime class, so a SriovNetworkDevicePoolInfo pool
 * also shows its switch fields.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.host.PciDevice;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9.class)
@wsdlName("VirtualMachineSriovInfo")
@data
@propertyOrder({ "virtualFunction", "pnic", "devicePool" })
public class SriovInfo
   extends PciPassthroughInfo
{

   private static final long serialVersionUID = 1L;

   // A primitive, so it is always present and defaults to false.
   public boolean                   virtualFunction;

   public String                    pnic;

   public SriovDevicePoolInfo       devicePool;


   public SriovInfo()
   {
   }

   // Takes only the fields that PciPassthroughInfo holds: the form the Impl subclasses pass on.
   public SriovInfo(
         String name,
         String[] configurationTag,
         PciDevice pciDevice,
         String systemId) {
      // Leaves virtualFunction false and both pnic and devicePool null, the defaults for their
      // types, until the setters are called.
      super(name, configurationTag, pciDevice, systemId);
   }
   public SriovInfo(
      String name,
      String[] configurationTag,
      PciDevice pciDevice,
      String systemId,
      boolean virtualFunction,
      String pnic,
      SriovDevicePoolInfo devicePool
   )
   {
      super(
         name,
         configurationTag,
         pciDevice,
         systemId
      );
      // The own fields are assigned only after super returns, because Java requires the superclass
      // constructor call to come first.
      this.virtualFunction = virtualFunction;
      this.pnic = pnic;
      this.devicePool = devicePool;
   }

   @versionClass(version9.class)
   public boolean isVirtualFunction()
   {
      return this.virtualFunction;
   }
   @versionClass(version9.class)
   public void setVirtualFunction(boolean val)
   {
      this.virtualFunction = val;
   }

   @optional
   @versionClass(version9.class)
   public String getPnic()
   {
      return this.pnic;
   }
   @optional
   @versionClass(version9.class)
   public void setPnic(String val)
   {
      this.pnic = val;
   }

   // devicePool is tagged version11, while virtualFunction and pnic are version9; the
   // SriovDevicePoolInfo class it holds is itself version11.
   @optional
   @versionClass(version11.class)
   public SriovDevicePoolInfo getDevicePool()
   {
      return this.devicePool;
   }
   @optional
   @versionClass(version11.class)
   public void setDevicePool(SriovDevicePoolInfo val)
   {
      this.devicePool = val;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(
         360);
      objString.append("(vim.vm.SriovInfo) {\n");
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
      // The inherited fields come first, in the same order as the superclass constructor
      // arguments, followed by the three own fields in propertyOrder sequence.
      objString.append("   ").append("name = ").append("" + this.getName()).append(
         ",\n");
      objString.append("   ").append("configurationTag = ");
      if (this.getConfigurationTag() == null) {
         objString.append("null");
      }
      else {
         // Tag strings are appended directly, without the StringUtil.indent call used for nested
         // objects, and a null tag prints as null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getConfigurationTag().length; i++) {
            objString.append("      ").append(
               "" + this.getConfigurationTag()[i]);
            if (i < this.getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pciDevice = ");
      if (this.getPciDevice() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getPciDevice(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("systemId = ").append("" + this.getSystemId())
         .append(",\n");
      objString.append("   ").append("virtualFunction = ").append(
         "" + this.isVirtualFunction()).append(",\n");
      objString.append("   ").append("pnic = ").append("" + this.getPnic()).append(
         ",\n");
      objString.append("   ").append("devicePool = ");
      if (this.getDevicePool() == null) {
         objString.append("null");
      }
      else {
         // The pool's runtime toString is used, so a network pool prints its switchKey and
         // switchUuid at this point.
         objString.append(StringUtil.indent("" + this.getDevicePool(), false));
      }
      objString.append("\n");
      objString.append("}");
      return (objString.toString());
   }
}
