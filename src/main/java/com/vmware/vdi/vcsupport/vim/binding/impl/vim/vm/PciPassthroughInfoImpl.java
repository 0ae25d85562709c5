package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.host.PciDevice;
import com.vmware.vim.binding.vim.vm.PciPassthroughInfo;

public class PciPassthroughInfoImpl extends PciPassthroughInfo {

   private static final long serialVersionUID = 1L;


   public PciPassthroughInfoImpl() {
   }

   /**
    * TargetInfoImpl keeps description and summary. pciDevice and systemId are stored exactly as
    * given, with no checks.
    */
   public PciPassthroughInfoImpl(String description, String[] summary, PciDevice pciDevice, String systemId) {
      super(description, summary, pciDevice, systemId);
      this.pciDevice = pciDevice;
      this.systemId = systemId;
   }


   private PciDevice pciDevice;
   private String systemId;



   /**
    * [get] T"get PciDevice" [set] T"set PciDevice"
    */
   @Override
   public PciDevice getPciDevice() {
      return pciDevice;
   }

   @Override
   public void setPciDevice(PciDevice pciDevice) {
      this.pciDevice = pciDevice;
   }


   /**
    * [get] T"get SystemId" [set] T"set SystemId"
    */
   @Override
   public String getSystemId() {
      return systemId;
   }

   @Override
   public void setSystemId(String systemId) {
      this.systemId = systemId;
   }

   // class com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.PciPassthroughInfoImpl out of 2 properties
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append(PciPassthroughInfoImpl.class.getName()).append(":").append('\n');
      // The device is shown only by class name and hex hash code, not by its own toString. Null
      // prints as "null".
      buf.append("pciDevice").append(" = ").append((this.pciDevice == null ? "null" : this.pciDevice.getClass().getName() + "@" + Integer.toHexString(this.pciDevice.hashCode()))).append(",").append('\n');
      // systemId is the last property, so it ends with a newline instead of a comma.
      buf.append("systemId").append(" = ").append(this.systemId).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }


}
