/*
 * Holds path strings for an NVMe topology, whose one structured member is the adapter array: a
 * plain path, two length paths ending in "._length" and ".length", and a nested
 * NVME_TOPOLOGY_INTERFACE builder rooted at the array path.
 */
package com.vmware.vim.constants.vim.host;

public final class NVME_TOPOLOGY {
   public static final String NS_TYPE_ = "vim25:HostNvmeTopology";
   public static final String TYPE_ = "HostNvmeTopology";

   public final String DYNAMIC_TYPE;
   public final String ADAPTER;
   public final String ADAPTER_LENGTH_;
   public final String ADAPTER_LENGTH_PC;
   public final NVME_TOPOLOGY_INTERFACE ADAPTER_;

   public NVME_TOPOLOGY(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.ADAPTER = path + ".adapter";
      this.ADAPTER_LENGTH_ = path + ".adapter._length";
      this.ADAPTER_LENGTH_PC = path + ".adapter.length";
      this.ADAPTER_ = new NVME_TOPOLOGY_INTERFACE(path + ".adapter");
   }
}
