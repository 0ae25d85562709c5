/*
 * Declares one entry point that starts, stops or queries a named service and returns the resulting
 * status. Each implementing class decides how to run the operation.
 */
package com.vmware.vim.jointool.util;

public interface ServiceControl {
   public static enum ServiceStatus {
      SERVICE_UP,
      SERVICE_DOWN,
      SERVICE_STATUS_UNKNOWN
   }

   public static enum ServiceOperation {
      STOP_SERVICE,
      START_SERVICE,
      GET_SERVICE_STATUS
   }

   /**
    * SERVICE_STATUS_UNKNOWN is a returned result, separate from failures thrown as UtilException.
    */
   ServiceStatus serviceControl(String serviceName, ServiceOperation op) throws UtilException;
}
