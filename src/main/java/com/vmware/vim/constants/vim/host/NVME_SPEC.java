/*
 * Holds path strings for an NVMe spec's dynamic type, hbaName and transport parameters; the
 * transport parameters appear both as a plain path and as a nested NVME_TRANSPORT_PARAMETERS
 * builder that uses that same path as its prefix.
 */
package com.vmware.vim.constants.vim.host;

public final class NVME_SPEC {
   public static final String NS_TYPE_ = "vim25:HostNvmeSpec";
   public static final String TYPE_ = "HostNvmeSpec";

   public final String DYNAMIC_TYPE;
   public final String HBA_NAME;
   public final String TRANSPORT_PARAMETERS;
   public final NVME_TRANSPORT_PARAMETERS TRANSPORT_PARAMETERS_;

   public NVME_SPEC(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.HBA_NAME = path + ".hbaName";
      this.TRANSPORT_PARAMETERS = path + ".transportParameters";
      this.TRANSPORT_PARAMETERS_ = new NVME_TRANSPORT_PARAMETERS(path + ".transportParameters");
   }
}
