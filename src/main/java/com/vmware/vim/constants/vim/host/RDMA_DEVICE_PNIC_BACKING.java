package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostRdmaDevicePnicBacking. */
public final class RDMA_DEVICE_PNIC_BACKING {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostRdmaDevicePnicBacking";
   /** Un-qualified type name */
   public static final String TYPE_ = "HostRdmaDevicePnicBacking";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** the pRNIC used to back the corresponding RDMA device  */
   public final String PAIRED_UPLINK;

   /**
    * Generate a path to vim25:HostRdmaDevicePnicBacking objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public RDMA_DEVICE_PNIC_BACKING(String path)
   {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      // With path "b", PAIRED_UPLINK is "b.pairedUplink"; no typed version is built for it here.
      this.PAIRED_UPLINK = path + ".pairedUplink";
   }
}
