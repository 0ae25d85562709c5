/*
 * Holds path strings for one NVMe discovery log entry, each formed as the constructor prefix plus
 * a member name, with the transport parameters also exposed as a nested builder.
 * NVME_DISCOVERY_LOG creates one rooted at its own prefix plus ".entry", so paths reached from
 * there carry no element index.
 */
package com.vmware.vim.constants.vim.host;

public final class NVME_DISCOVERY_LOG_ENTRY {
   public static final String NS_TYPE_ = "vim25:HostNvmeDiscoveryLogEntry";
   public static final String TYPE_ = "HostNvmeDiscoveryLogEntry";

   public final String DYNAMIC_TYPE;
   public final String SUBNQN;
   public final String SUBSYSTEM_TYPE;
   public final String SUBSYSTEM_PORT_ID;
   public final String CONTROLLER_ID;
   public final String ADMIN_QUEUE_MAX_SIZE;
   public final String TRANSPORT_PARAMETERS;
   public final NVME_TRANSPORT_PARAMETERS TRANSPORT_PARAMETERS_;
   public final String TRANSPORT_REQUIREMENTS;
   public final String CONNECTED;

   public NVME_DISCOVERY_LOG_ENTRY(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.SUBNQN = path + ".subnqn";
      this.SUBSYSTEM_TYPE = path + ".subsystemType";
      this.SUBSYSTEM_PORT_ID = path + ".subsystemPortId";
      this.CONTROLLER_ID = path + ".controllerId";
      this.ADMIN_QUEUE_MAX_SIZE = path + ".adminQueueMaxSize";
      this.TRANSPORT_PARAMETERS = path + ".transportParameters";
      // Shares its prefix with TRANSPORT_PARAMETERS, so with the prefix "e" the nested
      // DYNAMIC_TYPE is "e.transportParameters.dynamicType".
      this.TRANSPORT_PARAMETERS_ = new NVME_TRANSPORT_PARAMETERS(path + ".transportParameters");
      this.TRANSPORT_REQUIREMENTS = path + ".transportRequirements";
      this.CONNECTED = path + ".connected";
   }
}
