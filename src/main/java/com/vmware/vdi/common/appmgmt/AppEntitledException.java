/*
 * Checked app-management error signalling that the application is entitled, with a message and
 * optional cause.
 */
package com.vmware.vdi.common.appmgmt;

/**
 * Error the application is entitled.
 *
 */
public class AppEntitledException extends AppMgmtException  {
   private static final long serialVersionUID = 1L;

   public AppEntitledException(String message) {
      super(message);
   }

   public AppEntitledException(String message, Throwable cause) {
      super(message, cause);
   }   
}
