/*
 * Holds path strings for one NVMe topology interface: key, adapter, and a connected-controller
 * array with its two length paths and a nested NVME_CONTROLLER builder. That builder in turn nests
 * NVME_NAMESPACE, so constructing this class builds the whole chain of path objects below it.
 */
package com.vmware.vim.constants.vim.host;

public final class NVME_TOPOLOGY_INTERFACE {
   public static final String NS_TYPE_ = "vim25:HostNvmeTopologyInterface";
   public static final String TYPE_ = "HostNvmeTopologyInterface";

   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String ADAPTER;
   public final String CONNECTED_CONTROLLER;
   public final String CONNECTED_CONTROLLER_LENGTH_;
   public final String CONNECTED_CONTROLLER_LENGTH_PC;
   public final NVME_CONTROLLER CONNECTED_CONTROLLER_;

   public NVME_TOPOLOGY_INTERFACE(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.KEY = path + ".key";
      this.ADAPTER = path + ".adapter";
      this.CONNECTED_CONTROLLER = path + ".connectedController";
      this.CONNECTED_CONTROLLER_LENGTH_ = path + ".connectedController._length";
      this.CONNECTED_CONTROLLER_LENGTH_PC = path + ".connectedController.length";
      // With the prefix "a", CONNECTED_CONTROLLER_.ATTACHED_NAMESPACE_.ID is
      // "a.connectedController.attachedNamespace.id".
      this.CONNECTED_CONTROLLER_ = new NVME_CONTROLLER(path + ".connectedController");
   }
}
