package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostRdmaDeviceBacking. */
public final class RDMA_DEVICE_BACKING {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostRdmaDeviceBacking";
   /** Un-qualified type name */
   public static final String TYPE_ = "HostRdmaDeviceBacking";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;

   /**
    * Generate a path to vim25:HostRdmaDeviceBacking objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public RDMA_DEVICE_BACKING(String path)
   {
      // Only the dynamic type path is built; with path "r.backing" it is "r.backing.dynamicType".
      this.DYNAMIC_TYPE = path + ".dynamicType";
   }
}
