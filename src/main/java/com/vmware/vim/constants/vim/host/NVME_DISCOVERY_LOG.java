/*
 * Holds path strings for an NVMe discovery log: a COMPLETE path, plus an entry array with its two
 * length paths and a nested NVME_DISCOVERY_LOG_ENTRY builder rooted at the array path.
 */
package com.vmware.vim.constants.vim.host;

public final class NVME_DISCOVERY_LOG {
   public static final String NS_TYPE_ = "vim25:HostNvmeDiscoveryLog";
   public static final String TYPE_ = "HostNvmeDiscoveryLog";

   public final String DYNAMIC_TYPE;
   public final String ENTRY;
   public final String ENTRY_LENGTH_;
   public final String ENTRY_LENGTH_PC;
   public final NVME_DISCOVERY_LOG_ENTRY ENTRY_;
   public final String COMPLETE;

   public NVME_DISCOVERY_LOG(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.ENTRY = path + ".entry";
      this.ENTRY_LENGTH_ = path + ".entry._length";
      this.ENTRY_LENGTH_PC = path + ".entry.length";
      // The prefix "l" makes ENTRY_.SUBNQN "l.entry.subnqn", with no element index.
      this.ENTRY_ = new NVME_DISCOVERY_LOG_ENTRY(path + ".entry");
      this.COMPLETE = path + ".complete";
   }
}
