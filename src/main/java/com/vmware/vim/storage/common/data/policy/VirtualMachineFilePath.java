package com.vmware.vim.storage.common.data.policy;

/**
 * Class which uniquely identifies a virtual machine using its vcUuid, DS url of
 * vmx file and vmx path
 */
public class VirtualMachineFilePath extends VirtualMachineId {

   /**
    * No equals or hashCode is defined, so two instances with the same three values are not equal
    * and do not match as map keys.
    */
   private String vcUuid;
   private String dsUrl;
   private String vmxPath;

   public String getVcUuid() {
      return vcUuid;
   }

   public void setVcUuid(String vcUuid) {
      this.vcUuid = vcUuid;
   }

   public String getDsUrl() {
      return dsUrl;
   }

   public void setDsUrl(String dsUrl) {
      this.dsUrl = dsUrl;
   }

   public String getVmxPath() {
      return vmxPath;
   }

   public void setVmxPath(String vmxPath) {
      this.vmxPath = vmxPath;
   }
}
