package com.vmware.vim.vmomi.server;

/**
 * Checks a call before an {@link AdapterServer} dispatches it: the validator answers through the
 * future, valid or with the fault the caller gets instead of the call's result.
 */
public interface ActivationValidator {
   interface Future {
      void setValid();

      void setFault(Exception fault);
   }

   void validate(Activation activation, Future future);
}
