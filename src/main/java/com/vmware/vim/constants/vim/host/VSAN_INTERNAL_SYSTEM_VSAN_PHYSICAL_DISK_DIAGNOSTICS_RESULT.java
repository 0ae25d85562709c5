/*
 * Builds property paths for a HostVsanInternalSystemVsanPhysicalDiskDiagnosticsResult under a
 * prefix. Unlike the object results, failureReason here is a single plain path with no length
 * paths or nested helper, so prefix "r" gives "r.failureReason".
 */
package com.vmware.vim.constants.vim.host;

public final class VSAN_INTERNAL_SYSTEM_VSAN_PHYSICAL_DISK_DIAGNOSTICS_RESULT {

   public static final String NS_TYPE_       = "vim25:HostVsanInternalSystemVsanPhysicalDiskDiagnosticsResult";

   public static final String TYPE_          = "HostVsanInternalSystemVsanPhysicalDiskDiagnosticsResult";

   public final String        DYNAMIC_TYPE;

   public final String        DISK_UUID;

   public final String        SUCCESS;

   public final String        FAILURE_REASON;

   public VSAN_INTERNAL_SYSTEM_VSAN_PHYSICAL_DISK_DIAGNOSTICS_RESULT(String name) {
      DYNAMIC_TYPE = name + ".dynamicType";
      DISK_UUID = name + ".diskUuid";
      SUCCESS = name + ".success";
      FAILURE_REASON = name + ".failureReason";
   }
}
