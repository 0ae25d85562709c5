package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostRdmaDevice. */
public final class RDMA_DEVICE {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostRdmaDevice";
   /** Un-qualified type name */
   public static final String TYPE_ = "HostRdmaDevice";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** unique key matching the key in the corresponding NetworkSystem.PhysicalNic object  */
   public final String KEY;
   /** name of corresponding pRNIC, such as rdma_vmnic1  */
   public final String DEVICE;
   /** driver name of the RDMA device  */
   public final String DRIVER;
   /** description of the RDMA device, if available  */
   public final String DESCRIPTION;
   /** backing device of the RDMA device  */
   public final String BACKING;
   /** backing device of the RDMA device, typed version  */
   public final RDMA_DEVICE_BACKING BACKING_;
   /** connection information  */
   public final String CONNECTION_INFO;
   /** connection information, typed version  */
   public final RDMA_DEVICE_CONNECTION_INFO CONNECTION_INFO_;
   /** RDMA device capability  */
   public final String CAPABILITY;
   /** RDMA device capability, typed version  */
   public final RDMA_DEVICE_CAPABILITY CAPABILITY_;

   /**
    * Generate a path to vim25:HostRdmaDevice objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public RDMA_DEVICE(String path)
   {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.KEY = path + ".key";
      this.DEVICE = path + ".device";
      this.DRIVER = path + ".driver";
      this.DESCRIPTION = path + ".description";
      this.BACKING = path + ".backing";
      // Each typed member is built on the same prefix as its string twin, so BACKING_.DYNAMIC_TYPE
      // becomes path + ".backing.dynamicType".
      this.BACKING_ = new RDMA_DEVICE_BACKING(path + ".backing");
      this.CONNECTION_INFO = path + ".connectionInfo";
      // With path "r", CONNECTION_INFO_.SPEED_IN_MBPS becomes "r.connectionInfo.speedInMbps".
      this.CONNECTION_INFO_ = new RDMA_DEVICE_CONNECTION_INFO(path + ".connectionInfo");
      this.CAPABILITY = path + ".capability";
      // Constructing RDMA_DEVICE also builds these three nested objects, each adding its own
      // suffixes to the shared prefix.
      this.CAPABILITY_ = new RDMA_DEVICE_CAPABILITY(path + ".capability");
   }
}
