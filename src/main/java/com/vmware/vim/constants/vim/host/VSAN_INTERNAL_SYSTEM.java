/*
 * Names the HostVsanInternalSystem type, bare and with the vim25 prefix; it has no property paths.
 */
package com.vmware.vim.constants.vim.host;

public final class VSAN_INTERNAL_SYSTEM {

   public static final String NS_TYPE_ = "vim25:HostVsanInternalSystem";

   public static final String TYPE_    = "HostVsanInternalSystem";

}
