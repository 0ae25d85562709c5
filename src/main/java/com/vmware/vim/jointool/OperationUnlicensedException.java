/*
 * Signals that licensing refuses linked mode on either the local or the remote instance, as an
 * OperationException subtype callers can catch separately, built with a Problem.
 */
package com.vmware.vim.jointool;

public class OperationUnlicensedException extends OperationException {

   public static final Problem LOCAL_LICENSE_DOES_NOT_SUPPORT_LINKED_MODE = new Problem("Local VC instance license does not have linked mode capability");


   public static final Problem REMOTE_LICENSE_DOES_NOT_SUPPORT_LINKED_MODE = new Problem("Remote VC instance does not have linked mode capability");

   public OperationUnlicensedException(Action action, Problem problem, String... problemParams) {
      super(action, problem, problemParams);
   }

}
