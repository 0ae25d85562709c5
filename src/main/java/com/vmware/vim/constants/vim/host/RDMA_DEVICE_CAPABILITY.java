package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostRdmaDeviceCapability. */
public final class RDMA_DEVICE_CAPABILITY {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostRdmaDeviceCapability";
   /** Un-qualified type name */
   public static final String TYPE_ = "HostRdmaDeviceCapability";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** RoCE v1 capable  */
   public final String ROCE_V1CAPABLE;
   /** RoCE v2 capable  */
   public final String ROCE_V2CAPABLE;
   /** iWARP capable  */
   public final String I_WARP_CAPABLE;

   /**
    * Generate a path to vim25:HostRdmaDeviceCapability objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public RDMA_DEVICE_CAPABILITY(String path)
   {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      // The string keeps the property's case: ROCE_V1CAPABLE maps to "roceV1Capable" and
      // I_WARP_CAPABLE to "iWarpCapable". Edit the suffix, not the constant name, to match the
      // property.
      this.ROCE_V1CAPABLE = path + ".roceV1Capable";
      this.ROCE_V2CAPABLE = path + ".roceV2Capable";
      this.I_WARP_CAPABLE = path + ".iWarpCapable";
   }
}
