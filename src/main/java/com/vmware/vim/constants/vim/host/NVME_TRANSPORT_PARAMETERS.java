/*
 * Holds the type names and a single path string, the constructor prefix plus ".dynamicType", for
 * NVMe transport parameters.
 */
package com.vmware.vim.constants.vim.host;

public final class NVME_TRANSPORT_PARAMETERS {
   public static final String NS_TYPE_ = "vim25:HostNvmeTransportParameters";
   public static final String TYPE_ = "HostNvmeTransportParameters";

   public final String DYNAMIC_TYPE;

   public NVME_TRANSPORT_PARAMETERS(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
   }
}
