package com.vmware.vdi.vlsi.server.authentication;

import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.ActivationValidator;

/**
 * Binds the SessionContext of the caller's session (what a login stored) to the thread of each SOAP
 * call as its ViewAPIContext, after dropping what an earlier call on the thread left (the value
 * stays on the thread until the next call there, SOAP or REST, drops it). A call of a
 * session that has not logged in runs with no context, and the API objects refuse it.
 */
public class SessionContextValidator implements ActivationValidator {

   @Override
   public void validate(Activation activation, Future future) {
      ViewAPIContext.clear();
      if (activation.getSession() != null) {
         ViewAPIContext.set(activation);
      }
      future.setValid();
   }
}
