package com.vmware.vdi.common.appmgmt;

/**
 * Base class of the errors of the application repositories (connection, format, a repository that
 * already exists).
 */
public class AppRepositoryException extends AppMgmtException {

   private static final long serialVersionUID = 1L;

   public AppRepositoryException(String message) {
      super(message);
   }

   public AppRepositoryException(String message, Throwable cause) {
      super(message, cause);
   }
}
