/*
 * Holds path strings for an NVMe namespace's properties, each formed as the constructor prefix
 * plus a member name. NVME_CONTROLLER builds one under its attachedNamespace path, so BLOCK_SIZE
 * becomes "c.attachedNamespace.blockSize" for the controller prefix "c".
 */
package com.vmware.vim.constants.vim.host;

public final class NVME_NAMESPACE {
   public static final String NS_TYPE_ = "vim25:HostNvmeNamespace";
   public static final String TYPE_ = "HostNvmeNamespace";

   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String NAME;
   public final String ID;
   public final String BLOCK_SIZE;
   public final String CAPACITY_IN_BLOCKS;

   public NVME_NAMESPACE(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.KEY = path + ".key";
      this.NAME = path + ".name";
      this.ID = path + ".id";
      this.BLOCK_SIZE = path + ".blockSize";
      this.CAPACITY_IN_BLOCKS = path + ".capacityInBlocks";
   }
}
