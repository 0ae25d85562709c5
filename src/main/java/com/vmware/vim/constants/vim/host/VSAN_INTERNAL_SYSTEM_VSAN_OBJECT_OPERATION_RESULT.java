/*
 * Builds property paths for a HostVsanInternalSystemVsanObjectOperationResult under a prefix. It
 * matches the delete-objects result except that it has no success path. The failureReason property
 * has its own path, two length paths, and a LOCALIZABLE_MESSAGE helper built from
 * "<prefix>.failureReason".
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

public final class VSAN_INTERNAL_SYSTEM_VSAN_OBJECT_OPERATION_RESULT {

   public static final String            NS_TYPE_               = "vim25:HostVsanInternalSystemVsanObjectOperationResult";

   public static final String            TYPE_                  = "HostVsanInternalSystemVsanObjectOperationResult";

   public final String                   DYNAMIC_TYPE;

   public final String                   UUID;

   public final String                   FAILURE_REASON;

   public final String                   FAILURE_REASON_LENGTH_;

   public final String                   FAILURE_REASON_LENGTH_PC;

   public final LOCALIZABLE_MESSAGE      FAILURE_REASON_;

   public VSAN_INTERNAL_SYSTEM_VSAN_OBJECT_OPERATION_RESULT(String name) {
      DYNAMIC_TYPE = name + ".dynamicType";
      UUID = name + ".uuid";
      FAILURE_REASON = name + ".failureReason";
      // The two length paths differ only in the underscore: "._length" versus ".length".
      FAILURE_REASON_LENGTH_ = name + ".failureReason._length";
      FAILURE_REASON_LENGTH_PC = name + ".failureReason.length";
      FAILURE_REASON_ = new LOCALIZABLE_MESSAGE(name + ".failureReason");
   }
}
