/*
 * Builds property paths for a HostVsanInternalSystemDeleteVsanObjectsResult under a prefix.
 * Besides its own path, failureReason gets two length paths, "._length" and ".length".
 * FAILURE_REASON_ is built from the failureReason path itself rather than from any indexed
 * element.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.evdatix.LOCALIZABLE_MESSAGE;

public final class VSAN_INTERNAL_SYSTEM_DELETE_VSAN_OBJECTS_RESULT {

   public static final String           NS_TYPE_               = "vim25:HostVsanInternalSystemDeleteVsanObjectsResult";

   public static final String           TYPE_                  = "HostVsanInternalSystemDeleteVsanObjectsResult";

   public final String                  DYNAMIC_TYPE;

   public final String                  UUID;

   public final String                  SUCCESS;

   public final String                  FAILURE_REASON;

   public final String                  FAILURE_REASON_LENGTH_;

   public final String                  FAILURE_REASON_LENGTH_PC;

   public final LOCALIZABLE_MESSAGE     FAILURE_REASON_;

   /**
    * With prefix "r", FAILURE_REASON_LENGTH_ is "r.failureReason._length".
    */
   public VSAN_INTERNAL_SYSTEM_DELETE_VSAN_OBJECTS_RESULT(String name) {
      DYNAMIC_TYPE = name + ".dynamicType";
      UUID = name + ".uuid";
      SUCCESS = name + ".success";
      FAILURE_REASON = name + ".failureReason";
      FAILURE_REASON_LENGTH_ = name + ".failureReason._length";
      FAILURE_REASON_LENGTH_PC = name + ".failureReason.length";
      FAILURE_REASON_ = new LOCALIZABLE_MESSAGE(name + ".failureReason");
   }
}
