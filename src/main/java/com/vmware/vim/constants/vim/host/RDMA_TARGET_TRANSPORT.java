package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostRdmaTargetTransport. */
public final class RDMA_TARGET_TRANSPORT {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostRdmaTargetTransport";
   /** Un-qualified type name */
   public static final String TYPE_ = "HostRdmaTargetTransport";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;

   /**
    * Generate a path to vim25:HostRdmaTargetTransport objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public RDMA_TARGET_TRANSPORT(String path)
   {
      // Only the dynamic type path is built; with path "t.transport" it is
      // "t.transport.dynamicType".
      this.DYNAMIC_TYPE = path + ".dynamicType";
   }
}
