/*
 * Holds path strings for an NVMe discover spec's hbaName, transport parameters, autoConnect and
 * rootDiscoveryController members, each formed as the constructor prefix plus the member name.
 */
package com.vmware.vim.constants.vim.host;

public final class NVME_DISCOVER_SPEC {
   public static final String NS_TYPE_ = "vim25:HostNvmeDiscoverSpec";
   public static final String TYPE_ = "HostNvmeDiscoverSpec";

   public final String DYNAMIC_TYPE;
   public final String HBA_NAME;
   public final String TRANSPORT_PARAMETERS;
   public final NVME_TRANSPORT_PARAMETERS TRANSPORT_PARAMETERS_;
   public final String AUTO_CONNECT;
   public final String ROOT_DISCOVERY_CONTROLLER;

   public NVME_DISCOVER_SPEC(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.HBA_NAME = path + ".hbaName";
      this.TRANSPORT_PARAMETERS = path + ".transportParameters";
      // Nested builder on the same prefix as TRANSPORT_PARAMETERS, so its single field extends
      // that path by ".dynamicType".
      this.TRANSPORT_PARAMETERS_ = new NVME_TRANSPORT_PARAMETERS(path + ".transportParameters");
      this.AUTO_CONNECT = path + ".autoConnect";
      this.ROOT_DISCOVERY_CONTROLLER = path + ".rootDiscoveryController";
   }
}
