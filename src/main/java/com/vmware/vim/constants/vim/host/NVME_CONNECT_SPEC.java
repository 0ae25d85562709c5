/*
 * Holds path strings for an NVMe connect spec's properties, each formed as the constructor prefix
 * plus the member name. The transport parameters member is exposed both as a plain path and as a
 * nested NVME_TRANSPORT_PARAMETERS builder on the same prefix, so with the prefix "c",
 * TRANSPORT_PARAMETERS_.DYNAMIC_TYPE is "c.transportParameters.dynamicType".
 */
package com.vmware.vim.constants.vim.host;

public final class NVME_CONNECT_SPEC {
   public static final String NS_TYPE_ = "vim25:HostNvmeConnectSpec";
   public static final String TYPE_ = "HostNvmeConnectSpec";

   public final String DYNAMIC_TYPE;
   public final String HBA_NAME;
   public final String TRANSPORT_PARAMETERS;
   public final NVME_TRANSPORT_PARAMETERS TRANSPORT_PARAMETERS_;
   public final String SUBNQN;
   public final String CONTROLLER_ID;
   public final String ADMIN_QUEUE_SIZE;
   public final String KEEP_ALIVE_TIMEOUT;

   public NVME_CONNECT_SPEC(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.HBA_NAME = path + ".hbaName";
      this.TRANSPORT_PARAMETERS = path + ".transportParameters";
      this.TRANSPORT_PARAMETERS_ = new NVME_TRANSPORT_PARAMETERS(path + ".transportParameters");
      this.SUBNQN = path + ".subnqn";
      this.CONTROLLER_ID = path + ".controllerId";
      this.ADMIN_QUEUE_SIZE = path + ".adminQueueSize";
      this.KEEP_ALIVE_TIMEOUT = path + ".keepAliveTimeout";
   }
}
