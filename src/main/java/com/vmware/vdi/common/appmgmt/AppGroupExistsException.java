/*
 * Checked app-management error signalling that the application group already exists, with a
 * message and optional cause.
 */
package com.vmware.vdi.common.appmgmt;

/**
 * Error the application group already exists
 *
 */
public class AppGroupExistsException extends AppMgmtException  {

   private static final long serialVersionUID = 1L;

   public AppGroupExistsException(String message) {
      super(message);
   }

   public AppGroupExistsException(String message, Throwable cause) {
      super(message, cause);
   }   
}
