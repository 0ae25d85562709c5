package com.vmware.vim.constants.vim.host;

/**
 * Automatically generated file with constants for MOB in PropertyCollector
 */
public final class FIRMWARE_SYSTEM {

   /**
    * Only type names are defined here, with no property paths.
    */
   public static final String NS_TYPE_ = "vim25:HostFirmwareSystem";

   public static final String TYPE_ = "HostFirmwareSystem";

}
