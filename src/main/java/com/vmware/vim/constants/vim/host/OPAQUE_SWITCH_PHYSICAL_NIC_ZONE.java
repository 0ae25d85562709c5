/*
 * Builds property-path strings for a HostOpaqueSwitchPhysicalNicZone value; OPAQUE_SWITCH creates
 * one of these for its pnicZone property, and each field is the given prefix plus a property name.
 */
package com.vmware.vim.constants.vim.host;

/**
 *  Description of physical NIC zone.
 */
public final class OPAQUE_SWITCH_PHYSICAL_NIC_ZONE
{
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String PNIC_DEVICE;
   public final String PNIC_DEVICE_LENGTH_;
   public final String PNIC_DEVICE_LENGTH_PC;
   public static final String TYPE_ = "HostOpaqueSwitchPhysicalNicZone";
   public static final String NS_TYPE_ = "vim25:HostOpaqueSwitchPhysicalNicZone";

   public OPAQUE_SWITCH_PHYSICAL_NIC_ZONE(String base)
   {
      DYNAMIC_TYPE = base + ".dynamicType";
      KEY = base + ".key";
      PNIC_DEVICE = base + ".pnicDevice";
      PNIC_DEVICE_LENGTH_ = base + ".pnicDevice._length";
      PNIC_DEVICE_LENGTH_PC = base + ".pnicDevice.length";
   }
}
