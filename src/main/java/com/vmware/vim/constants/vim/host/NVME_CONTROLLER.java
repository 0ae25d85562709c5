/*
 * Holds path strings for an NVMe controller's properties by appending each member name to the
 * constructor's prefix. The attached-namespace array gets a plain path, two length paths ending in
 * "._length" and ".length", and a nested NVME_NAMESPACE builder rooted at the array path.
 * NVME_TOPOLOGY_INTERFACE builds one of these under its connected-controller path, so the chain of
 * topology, adapter, controller and namespace is reachable by field access.
 */
package com.vmware.vim.constants.vim.host;

public final class NVME_CONTROLLER {
   public static final String NS_TYPE_ = "vim25:HostNvmeController";
   public static final String TYPE_ = "HostNvmeController";

   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String CONTROLLER_NUMBER;
   public final String SUBNQN;
   public final String NAME;
   public final String ASSOCIATED_ADAPTER;
   public final String TRANSPORT_TYPE;
   public final String FUSED_OPERATION_SUPPORTED;
   public final String NUMBER_OF_QUEUES;
   public final String QUEUE_SIZE;
   public final String ATTACHED_NAMESPACE;
   public final String ATTACHED_NAMESPACE_LENGTH_;
   public final String ATTACHED_NAMESPACE_LENGTH_PC;
   public final NVME_NAMESPACE ATTACHED_NAMESPACE_;
   public final String VENDOR_ID;
   public final String MODEL;
   public final String SERIAL_NUMBER;
   public final String FIRMWARE_VERSION;

   public NVME_CONTROLLER(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.KEY = path + ".key";
      this.CONTROLLER_NUMBER = path + ".controllerNumber";
      this.SUBNQN = path + ".subnqn";
      this.NAME = path + ".name";
      this.ASSOCIATED_ADAPTER = path + ".associatedAdapter";
      this.TRANSPORT_TYPE = path + ".transportType";
      this.FUSED_OPERATION_SUPPORTED = path + ".fusedOperationSupported";
      this.NUMBER_OF_QUEUES = path + ".numberOfQueues";
      this.QUEUE_SIZE = path + ".queueSize";
      this.ATTACHED_NAMESPACE = path + ".attachedNamespace";
      // For the prefix "c" this is "c.attachedNamespace._length", while the next field is
      // "c.attachedNamespace.length".
      this.ATTACHED_NAMESPACE_LENGTH_ = path + ".attachedNamespace._length";
      this.ATTACHED_NAMESPACE_LENGTH_PC = path + ".attachedNamespace.length";
      // Element paths carry no index: ATTACHED_NAMESPACE_.NAME is "c.attachedNamespace.name" for
      // the prefix "c".
      this.ATTACHED_NAMESPACE_ = new NVME_NAMESPACE(path + ".attachedNamespace");
      this.VENDOR_ID = path + ".vendorId";
      this.MODEL = path + ".model";
      this.SERIAL_NUMBER = path + ".serialNumber";
      this.FIRMWARE_VERSION = path + ".firmwareVersion";
   }
}
