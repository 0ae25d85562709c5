/*
 * Checked app-management error for an application that still has associated endpoints, carrying a
 * message and optional cause.
 */
package com.vmware.vdi.common.appmgmt;

/**
 * Error application endpoints are associated.
 */
public class AppEndpointsAssociatedException extends AppMgmtException {

   private static final long serialVersionUID = 1L;

   public AppEndpointsAssociatedException(String message) {
      super(message);
   }

   public AppEndpointsAssociatedException(String message, Throwable cause) {
      super(message, cause);
   }   
}
