package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostRdmaDeviceConnectionInfo. */
public final class RDMA_DEVICE_CONNECTION_INFO {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostRdmaDeviceConnectionInfo";
   /** Un-qualified type name */
   public static final String TYPE_ = "HostRdmaDeviceConnectionInfo";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** link state of the RDMA device  */
   public final String STATE;
   /** maximum transmission unit, in bytes  */
   public final String MTU;
   /** speed in Mbps  */
   public final String SPEED_IN_MBPS;

   /**
    * Generate a path to vim25:HostRdmaDeviceConnectionInfo objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public RDMA_DEVICE_CONNECTION_INFO(String path)
   {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.STATE = path + ".state";
      // Each field is only a path string; the units in the field notes describe the value found
      // there. With path "c", MTU is "c.mtu".
      this.MTU = path + ".mtu";
      this.SPEED_IN_MBPS = path + ".speedInMbps";
   }
}
