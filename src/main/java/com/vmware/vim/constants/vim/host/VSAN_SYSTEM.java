/*
 * Names the HostVsanSystem type and roots its config paths at the bare word "config", with no
 * caller prefix.
 */
package com.vmware.vim.constants.vim.host;

public final class VSAN_SYSTEM {

   public static final String             NS_TYPE_ = "vim25:HostVsanSystem";

   public static final String             TYPE_ = "HostVsanSystem";

   public static final String             CONFIG = "config";

   /**
    * Built once, when the class loads, from CONFIG.
    */
   public static final com.vmware.vim.constants.vim.vsan.host.CONFIG_INFO CONFIG_ = new com.vmware.vim.constants.vim.vsan.host.CONFIG_INFO(CONFIG);
}
