/*
 * Describes a PCI passthrough target. TargetInfoImpl keeps name and tags, while this class adds a
 * PciDevice reference and a systemId string, both stored as given. toString shows the device by
 * class name and hex hashCode, prints systemId raw, then appends the parent's text.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.host.PciDevice;
import com.vmware.vim.binding.vim.vm.PciPassthroughInfo;

@SuppressWarnings("all")
public class PciPassthroughInfoImpl
      extends  TargetInfoImpl
      implements PciPassthroughInfo
{
   private static final long  serialVersionUID = 1L;

   // PciPassthroughInfo

   private PciDevice      pciDevice;
   private String         systemId;

   public PciPassthroughInfoImpl() {
      super();
   }

   public PciPassthroughInfoImpl(
      String         name,
      String[]       configurationTag,
      PciDevice      pciDevice,
      String         systemId
   )
   {
      // The name and tags go up to TargetInfoImpl first. The device reference and systemId are
      // assigned only after that call returns.
      super(
         name,
         configurationTag
      );
      this.pciDevice = pciDevice;
      this.systemId = systemId;
   }

   public PciDevice getPciDevice() {
      return this.pciDevice;
   }

   public void setPciDevice(PciDevice val) {
      this.pciDevice = val;
   }

   public String getSystemId() {
      return this.systemId;
   }

   public void setSystemId(String val) {
      this.systemId = val;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.vim.vm.PciPassthroughInfoImpl");
      objString.append(":\n");
      // The device's own fields are not printed, only its class name and hex hashCode, or null
      // when none is set.
      objString.append("pciDevice").append(" = ");
      if (this.pciDevice == null) {
         objString.append("null");
      } else {
         objString.append(this.pciDevice.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.pciDevice.hashCode()));
      }
      objString.append(",\n");
      objString.append("systemId").append(" = ").append(this.systemId);
      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
