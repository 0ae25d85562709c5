/*
 * VirtualMachineId subtype holding a vcUuid and a VM moid string, neither of which is checked.
 */
package com.vmware.vim.storage.common.data.policy;

/**
 * The parent only supplies the type and a fixed toString, which is replaced here.
 */
public class VirtualMachineMoid extends VirtualMachineId {

   private String vcUuid;
   private String vmMoid;

   public String getVcUuid() {
      return vcUuid;
   }

   public void setVcUuid(String vcUuid) {
      this.vcUuid = vcUuid;
   }

   public String getVmMoid() {
      return vmMoid;
   }

   public void setVmMoid(String vmMoid) {
      this.vmMoid = vmMoid;
   }

   /*
    * (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // Output has the form "VirtualMachineMoid [vcUuid=..., vmMoid=...]", with "null" for any
      // field not yet set.
      StringBuilder builder = new StringBuilder();
      builder.append("VirtualMachineMoid [vcUuid=");
      builder.append(vcUuid);
      builder.append(", vmMoid=");
      builder.append(vmMoid);
      builder.append("]");
      return builder.toString();
   }

}
