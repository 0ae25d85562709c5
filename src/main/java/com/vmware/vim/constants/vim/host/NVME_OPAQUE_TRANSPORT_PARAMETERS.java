/*
 * Holds path strings for opaque NVMe transport parameters, one per member, each formed as the
 * constructor prefix plus the member name exactly as written; the prefix "t" gives TRADDR
 * "t.traddr" and TSAS "t.tsas".
 */
package com.vmware.vim.constants.vim.host;

public final class NVME_OPAQUE_TRANSPORT_PARAMETERS {
   public static final String NS_TYPE_ = "vim25:HostNvmeOpaqueTransportParameters";
   public static final String TYPE_ = "HostNvmeOpaqueTransportParameters";

   public final String DYNAMIC_TYPE;
   public final String TRTYPE;
   public final String TRADDR;
   public final String ADRFAM;
   public final String TRSVCID;
   public final String TSAS;

   public NVME_OPAQUE_TRANSPORT_PARAMETERS(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.TRTYPE = path + ".trtype";
      this.TRADDR = path + ".traddr";
      this.ADRFAM = path + ".adrfam";
      this.TRSVCID = path + ".trsvcid";
      this.TSAS = path + ".tsas";
   }
}
