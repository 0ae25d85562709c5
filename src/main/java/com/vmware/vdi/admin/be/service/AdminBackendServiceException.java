package com.vmware.vdi.admin.be.service;

import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedServiceException;

/**
 * A failure of an operation of the administration back-end service, with the text that the
 * service answers its caller.
 */
public class AdminBackendServiceException extends AnnotatedServiceException {
   private static final long serialVersionUID = 1L;

   public AdminBackendServiceException(String message) {
      super(message);
   }

   public AdminBackendServiceException(String message, Throwable cause) {
      super(message, cause);
   }
}
