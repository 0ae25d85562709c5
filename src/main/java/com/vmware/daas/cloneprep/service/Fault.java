package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

@EvdatixDataClass
public class Fault {

/**
 * Only AD_FAULT_RETRYABLE and VC_FAULT_RETRYABLE are retryable. Every other type is final.
 */
public enum FaultType {
   AD_FAULT_FATAL(false),
   AD_FAULT_RETRYABLE(true),
   AD_FAULT_AUTHENTICATION(false),
   AD_FAULT_CONSTRAINT_VIOLATION(false),
   AD_FAULT_CANNOT_MOVE_MACHINE_ACCT(false),
   AD_FAULT_INSUFFICIENT_ACCESS_RIGHTS(false),
   VC_FAULT_FATAL(false),
   VC_FAULT_INSUFFICENT_VGPU(false),
   VC_FAULT_RETRYABLE(true),
   INVAlID_CONFIGURATION_FATAL(false),
   SERVER_FAULT_FATAL(false),
   UNSUPPORTED_VC_VERSION(false),
   UNSUPPORTED_HOST_VERSION(false),
   INVALID_STATE(false),
   FOLDER_OCCUPIED_FAULT(false),
   UNKNOWN_FAULT_FATAL(false);

   private boolean isRetryable;

   FaultType(boolean isRetryable) {
      this.isRetryable = isRetryable;
   }

   public boolean isRetryable() {
      return isRetryable;
   }
}

/**
 * Defaults to 1 unless the creator sets it.
 */
public int                  id = 1;
public FaultType            type;
public String               message; // Human readable message, also suitable for logging.
public String               stackTrace; // Full stack trace of internal exception.
}
