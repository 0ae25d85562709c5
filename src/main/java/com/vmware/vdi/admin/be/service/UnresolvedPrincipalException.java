package com.vmware.vdi.admin.be.service;

import java.util.Collection;

/** Users or groups named in a request that the directory does not know. */
public class UnresolvedPrincipalException extends AdminBackendServiceException {
   private static final long serialVersionUID = 1L;

   public UnresolvedPrincipalException(String message) {
      super(message);
   }

   /** The unknown principals, by SID. */
   public UnresolvedPrincipalException(Collection<?> unresolvedSids) {
      super("Could not resolve the principals: " + unresolvedSids);
   }
}
