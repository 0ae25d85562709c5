/*
 * Lets a handler say whether it applies to an activation and, if so, which privilege names to
 * check for it.
 */
package com.vmware.vim.storage.common.security.privilege;

import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.ActivationValidator;

import java.util.Set;

public interface PreValidationHandler {
   boolean isApplicable(Activation activation, ActivationValidator.Future future);
   Set<String> getPrivilegesToCheck(Activation activation, ActivationValidator.Future future);
}
