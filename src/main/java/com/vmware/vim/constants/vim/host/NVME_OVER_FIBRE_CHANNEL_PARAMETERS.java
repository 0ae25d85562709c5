/*
 * Holds path strings for NVMe over Fibre Channel parameters, each formed as the constructor prefix
 * plus a member name; the prefix "f" gives NODE_WORLD_WIDE_NAME "f.nodeWorldWideName" and
 * PORT_WORLD_WIDE_NAME "f.portWorldWideName".
 */
package com.vmware.vim.constants.vim.host;

public final class NVME_OVER_FIBRE_CHANNEL_PARAMETERS {
   public static final String NS_TYPE_ = "vim25:HostNvmeOverFibreChannelParameters";
   public static final String TYPE_ = "HostNvmeOverFibreChannelParameters";

   public final String DYNAMIC_TYPE;
   public final String NODE_WORLD_WIDE_NAME;
   public final String PORT_WORLD_WIDE_NAME;

   public NVME_OVER_FIBRE_CHANNEL_PARAMETERS(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.NODE_WORLD_WIDE_NAME = path + ".nodeWorldWideName";
      this.PORT_WORLD_WIDE_NAME = path + ".portWorldWideName";
   }
}
