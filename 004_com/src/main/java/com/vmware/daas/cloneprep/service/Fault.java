package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;

/**
 * Details for a particular fault.
 */
@EvdatixDataClass
public class Fault {

   /**
    * Fault type. The type also tells whether the failure can be retried.
    */
   public enum FaultType {
      /**
       * Only AD_FAULT_RETRYABLE and VC_FAULT_RETRYABLE are retryable. Every other type, including
       * authentication and constraint violation, is fatal.
       */
      AD_FAULT_FATAL(false), AD_FAULT_RETRYABLE(true), AD_FAULT_AUTHENTICATION(
            false), AD_FAULT_CONSTRAINT_VIOLATION(false), VC_FAULT_FATAL(false), VC_FAULT_RETRYABLE(
            true), INVAlID_CONFIGURATION_FATAL(false), SERVER_FAULT_FATAL(false), UNKNOWN_FAULT_FATAL(
            false);

      private boolean isRetryable;

      FaultType(boolean isRetryable) {
         this.isRetryable = isRetryable;
      }

      public boolean isRetryable() {
         return isRetryable;
      }
   }

   /**
    * Fault Id.
    */
   public int id = 1;

   /**
    * Fault type
    */
   public FaultType type;

   /**
    * Fault message. Detail error message
    */
   public String message;

   /**
    * Stack trace
    */
   public String stackTrace;
}
