/*
 * Holds path strings for NVMe over TCP parameters, each formed as the constructor prefix plus a
 * member name; the prefix "t" gives ADDRESS "t.address" and DIGEST_VERIFICATION
 * "t.digestVerification", all computed once and final.
 */
package com.vmware.vim.constants.vim.host;

public final class NVME_OVER_TCP_PARAMETERS {
   public static final String NS_TYPE_ = "vim25:HostNvmeOverTcpParameters";
   public static final String TYPE_ = "HostNvmeOverTcpParameters";

   public final String DYNAMIC_TYPE;
   public final String ADDRESS;
   public final String PORT_NUMBER;
   public final String DIGEST_VERIFICATION;

   public NVME_OVER_TCP_PARAMETERS(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.ADDRESS = path + ".address";
      this.PORT_NUMBER = path + ".portNumber";
      this.DIGEST_VERIFICATION = path + ".digestVerification";
   }
}
