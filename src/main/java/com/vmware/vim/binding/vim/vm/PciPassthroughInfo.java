package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.host.PciDevice;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
* Information about a target PCI passthrough
*/
@versionClass(version5.class)
@wsdlName("VirtualMachinePciPassthroughInfo")
@data
@propertyOrder({"pciDevice", "systemId"})
public class PciPassthroughInfo
   extends TargetInfo
{
   private static final long serialVersionUID = 1L;
   /**
   * The PCI passthrough device.
   */
   public PciDevice pciDevice;
   /**
   * System identifier of the host
   */
   public String systemId;
   public PciPassthroughInfo() {
   }

   // Takes only the fields that TargetInfo holds: the form the Impl subclasses pass on.
   public PciPassthroughInfo(
         final String name,
         final String[] configurationTag) {
      super(name, configurationTag);
   }
   public PciPassthroughInfo(
      final String name,
      final String[] configurationTag,
      final PciDevice pciDevice,
      final String systemId
   ) {
      // Name and tags go to TargetInfo; the device and systemId are stored as given, null
      // included.
      super(
         name,
         configurationTag
      );
      this.pciDevice = pciDevice;
      this.systemId = systemId;
   }
   /**
   * @return The PCI passthrough device.
   */
   @versionClass(
      version5.class
   )
   public PciDevice getPciDevice() {
      return this.pciDevice;
   }
   /**
   * @param pciDevice The PCI passthrough device.
   */
   @versionClass(
      version5.class
   )
   public void setPciDevice(final PciDevice pciDevice) {
      // Stores the reference, so later changes to the same PciDevice object show through this
      // getter.
      this.pciDevice = pciDevice;
   }
   /**
   * @return System identifier of the host
   */
   @versionClass(
      version5.class
   )
   public String getSystemId() {
      return this.systemId;
   }
   /**
   * @param systemId System identifier of the host
   */
   @versionClass(
      version5.class
   )
   public void setSystemId(final String systemId) {
      this.systemId = systemId;
   }
   public String toString() {
      // 80 is a starting capacity only.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.vm.PciPassthroughInfo");

      objString
         .append(":\n")
         .append("pciDevice")
         .append(" = ");

      // The device is summarized as class name and hex hash code, not its properties; null prints
      // as "null".
      if (pciDevice == null) {
         objString.append("null");
      } else {
         objString.append(pciDevice.getClass().getName())
            .append("@")
            .append(Integer.toHexString(pciDevice.hashCode()));
      }

      // systemId is appended directly, so an unset value shows as "null".
      objString
         .append(",\n")
         .append("systemId")
         .append(" = ")
         .append(systemId)
         .append("\n")
         .append("inherited from ")
         .append(super.toString());

      return objString.toString();
   };
};
