/*
 * Builds property paths for a vFlash module info record from a prefix. The configurationTag
 * property gets "._length" and ".length" variants. The vFlashModule property gets a nested path
 * object from the host package.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.host.VFLASH_MANAGER_VFLASH_CACHE_CONFIG_INFO_VFLASH_MODULE_CONFIG_OPTION;

public final class VFLASH_MODULE_INFO
{
   public final String DYNAMIC_TYPE;

   public final String NAME;

   public final String CONFIGURATION_TAG;

   public final String CONFIGURATION_TAG_LENGTH_;

   public final String CONFIGURATION_TAG_LENGTH_PC;

   /**
    * Plain path for the vFlashModule property. V_FLASH_MODULE_ below is constructed from this same
    * string, so for prefix "m" both are based on "m.vFlashModule".
    */
   public final String V_FLASH_MODULE;

   public final VFLASH_MANAGER_VFLASH_CACHE_CONFIG_INFO_VFLASH_MODULE_CONFIG_OPTION V_FLASH_MODULE_;

   public static final String NS_TYPE_ = "vim25:VirtualMachineVFlashModuleInfo";

   public static final String TYPE_ = "VirtualMachineVFlashModuleInfo";

   public VFLASH_MODULE_INFO(String prefix)
   {
      DYNAMIC_TYPE =prefix+".dynamicType";
      NAME =prefix+".name";
      CONFIGURATION_TAG =prefix+".configurationTag";
      CONFIGURATION_TAG_LENGTH_ =prefix+".configurationTag._length";
      CONFIGURATION_TAG_LENGTH_PC =prefix+".configurationTag.length";
      V_FLASH_MODULE =prefix+".vFlashModule";
      V_FLASH_MODULE_ =new VFLASH_MANAGER_VFLASH_CACHE_CONFIG_INFO_VFLASH_MODULE_CONFIG_OPTION(prefix+".vFlashModule");
   }
}
