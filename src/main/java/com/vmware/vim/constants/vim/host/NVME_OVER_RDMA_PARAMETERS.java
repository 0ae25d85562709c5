/*
 * Holds path strings for NVMe over RDMA parameters, each formed as the constructor prefix plus a
 * member name; the prefix "r" gives ADDRESS_FAMILY "r.addressFamily" and PORT_NUMBER
 * "r.portNumber", all fixed at construction.
 */
package com.vmware.vim.constants.vim.host;

public final class NVME_OVER_RDMA_PARAMETERS {
   public static final String NS_TYPE_ = "vim25:HostNvmeOverRdmaParameters";
   public static final String TYPE_ = "HostNvmeOverRdmaParameters";

   public final String DYNAMIC_TYPE;
   public final String ADDRESS;
   public final String ADDRESS_FAMILY;
   public final String PORT_NUMBER;

   public NVME_OVER_RDMA_PARAMETERS(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.ADDRESS = path + ".address";
      this.ADDRESS_FAMILY = path + ".addressFamily";
      this.PORT_NUMBER = path + ".portNumber";
   }
}
