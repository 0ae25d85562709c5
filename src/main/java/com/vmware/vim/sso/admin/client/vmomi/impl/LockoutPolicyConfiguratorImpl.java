package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.LockoutPolicyService;
import com.vmware.vim.sso.admin.LockoutPolicy;
import com.vmware.vim.sso.admin.LockoutPolicyConfigurator;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.impl.util.EvdatixTypeConversions;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;

/**
 * The lockout policy of the local domain, through the server's lockout policy service.
 */
final class LockoutPolicyConfiguratorImpl implements LockoutPolicyConfigurator {

   private final LockoutPolicyService _service;

   LockoutPolicyConfiguratorImpl(LockoutPolicyService service) {
      assert service != null;
      _service = service;
   }

   @Override
   public LockoutPolicy getLockoutPolicy() throws NotAuthenticatedException, NoPermissionException {
      return new VmomiClientCommand<LockoutPolicy>() {
         @Override
         public LockoutPolicy actionCommand() {
            return EvdatixTypeConversions.fromEvdatix(_service.getLockoutPolicy());
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class, NoPermissionException.class);
   }

   @Override
   public void updateLockoutPolicy(final LockoutPolicy policy)
         throws NotAuthenticatedException, NoPermissionException {
      ValidateUtil.validateNotNull(policy, "Lockout policy");
      new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() {
            _service.updateLockoutPolicy(EvdatixTypeConversions.toEvdatix(policy));
            return null;
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class, NoPermissionException.class);
   }
}
