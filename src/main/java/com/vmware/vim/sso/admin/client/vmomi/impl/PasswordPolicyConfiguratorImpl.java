package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.PasswordPolicyService;
import com.vmware.vim.binding.sso.admin.fault.InvalidPasswordPolicyFault;
import com.vmware.vim.sso.admin.PasswordPolicy;
import com.vmware.vim.sso.admin.PasswordPolicyConfigurator;
import com.vmware.vim.sso.admin.exception.InvalidPasswordPolicyException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.impl.util.EvdatixTypeConversions;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;

/**
 * The password policy of the local domain, through the server's password policy service.
 */
final class PasswordPolicyConfiguratorImpl implements PasswordPolicyConfigurator {

   private final PasswordPolicyService _service;

   PasswordPolicyConfiguratorImpl(PasswordPolicyService service) {
      assert service != null;
      _service = service;
   }

   @Override
   public void updateLocalPasswordPolicy(final PasswordPolicy policy)
         throws InvalidPasswordPolicyException, NotAuthenticatedException, NoPermissionException {
      ValidateUtil.validateNotNull(policy, "Password policy");
      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws InvalidPasswordPolicyFault {
            _service.updateLocalPasswordPolicy(EvdatixTypeConversions.toEvdatix(policy));
            return null;
         }
      }.executeEnsuringDomainErrorIs(InvalidPasswordPolicyException.class,
            NotAuthenticatedException.class, NoPermissionException.class);
   }

   @Override
   public PasswordPolicy getLocalPasswordPolicy()
         throws NotAuthenticatedException, NoPermissionException {
      return new VmomiClientCommand<PasswordPolicy>() {
         @Override
         public PasswordPolicy actionCommand() {
            return EvdatixTypeConversions.fromEvdatix(_service.getLocalPasswordPolicy());
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class, NoPermissionException.class);
   }
}
