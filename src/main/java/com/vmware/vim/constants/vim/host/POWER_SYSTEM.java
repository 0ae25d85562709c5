package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:HostPowerSystem. */
public final class POWER_SYSTEM {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:HostPowerSystem";
   /** Un-qualified type name */
   public static final String TYPE_ = "HostPowerSystem";

   /** power system capabilities  */
   public static final String CAPABILITY = "capability";
   /** power system capabilities, typed version  */
   public static final POWER_SYSTEM_CAPABILITY CAPABILITY_ = new POWER_SYSTEM_CAPABILITY("capability");
   /** power system configuration information  */
   public static final String INFO = "info";
   /** power system configuration information, typed version  */
   public static final POWER_SYSTEM_INFO INFO_ = new POWER_SYSTEM_INFO("info");

}
