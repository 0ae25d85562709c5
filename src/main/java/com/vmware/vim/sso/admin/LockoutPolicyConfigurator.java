package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;

/**
 * Reads and sets the lockout policy of the local domain.
 */
public interface LockoutPolicyConfigurator {

   LockoutPolicy getLockoutPolicy() throws NotAuthenticatedException, NoPermissionException;

   void updateLockoutPolicy(LockoutPolicy policy)
         throws NotAuthenticatedException, NoPermissionException;
}
