/*
 * Holds only the HostSystemDebugManager type name, with and without its vim25 namespace, and
 * defines no property paths.
 */
package com.vmware.vim.constants.vim.host;

public final class SYSTEM_DEBUG_MANAGER {
   final public static String NS_TYPE_ =
      "vim25:HostSystemDebugManager";

   final public static String TYPE_ =
      "HostSystemDebugManager";
}
