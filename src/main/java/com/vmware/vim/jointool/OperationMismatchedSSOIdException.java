/*
 * Marks an operation failure where a remote instance's SSO domain ID does not match, as an
 * OperationException subtype callers can catch apart.
 */
package com.vmware.vim.jointool;

public class OperationMismatchedSSOIdException extends OperationException {

   public static final Problem NOT_VALID_SSO_DOMAIN_ID = new Problem("Remote VC's %1$s SSO domain ID is does not match.");

   public OperationMismatchedSSOIdException(Action action, Problem problem, String... problemParams) {
      super(action, problem, problemParams);
   }

}
