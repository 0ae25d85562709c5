package com.vmware.vim.constants.vim.host;

/*
 *
                                                                         This represents PCI passthrough entities for the device.
 */
public final
class SRIOV_DEVICE_POOL_INFO
{
   /**
   * Managed object type name
   */
   public final static String NS_TYPE_ = "vim25:HostSriovDevicePoolInfo";

   /**
   * Managed object type name (without an namespace/prefix)
   */
   public final static String TYPE_ = "HostSriovDevicePoolInfo";

   /**
   * Fully qualified property name
   */
   public final String DYNAMIC_TYPE;

   /**
   * Fully qualified property name
   */
   public final String KEY;


   /**
   * Constructor
   */
   public
   SRIOV_DEVICE_POOL_INFO(String parent_)
   {
      // Only two paths are built. A parent of "pool" gives "pool.dynamicType" and "pool.key", both
      // fixed once built.
      DYNAMIC_TYPE = parent_ + ".dynamicType";
      KEY = parent_ + ".key";
   }
}
