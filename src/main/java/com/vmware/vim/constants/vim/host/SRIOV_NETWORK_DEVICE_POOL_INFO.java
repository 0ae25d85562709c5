/*
 * Builds dotted path strings for a HostSriovNetworkDevicePoolInfo under a given prefix, and passes
 * the pnic path to a PHYSICAL_NIC object so that its own paths continue from there.
 */
package com.vmware.vim.constants.vim.host;

public final class SRIOV_NETWORK_DEVICE_POOL_INFO {
   final public static String NS_TYPE_ =
      "vim25:HostSriovNetworkDevicePoolInfo";

   final public static String TYPE_ =
      "HostSriovNetworkDevicePoolInfo";

   public final String DYNAMIC_TYPE;

   public final String KEY;

   public final String SWITCH_KEY;

   public final String SWITCH_UUID;

   public final String PNIC;

   public final String PNIC_LENGTH_;
   public final String PNIC_LENGTH_PC;
   public final PHYSICAL_NIC PNIC_;


   public SRIOV_NETWORK_DEVICE_POOL_INFO (String prefix){
      DYNAMIC_TYPE = prefix + ".dynamicType";
      KEY = prefix + ".key";
      SWITCH_KEY = prefix + ".switchKey";
      SWITCH_UUID = prefix + ".switchUuid";
      PNIC = prefix + ".pnic";
      // With prefix "pool", these give "pool.pnic._length" and "pool.pnic.length". PNIC_ receives
      // "pool.pnic", the same string held in PNIC.
      PNIC_LENGTH_ = prefix + ".pnic._length";
      PNIC_LENGTH_PC = prefix + ".pnic.length";
      PNIC_ = new PHYSICAL_NIC(prefix + ".pnic");
    }
}
