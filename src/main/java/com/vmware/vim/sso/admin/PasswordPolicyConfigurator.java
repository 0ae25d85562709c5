package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.admin.exception.InvalidPasswordPolicyException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;

/**
 * Sets/retrieves password policy.
 * 
 */
public interface PasswordPolicyConfigurator {

   /**
    * Updates the local domain password policy.
    * 
    * @param policy
    *           Mandatory. The new policy. Cannot be null.
    * 
    * @throws InvalidPasswordPolicyException
    *            If any of the conditions the properties must adhere to does not
    *            hold.
    * @throws NotAuthenticatedException
    * @throws NoPermissionException
    * 
    * @throw IllegalArgumentException When policy is null
    */
   @RoleManagement.Privilege(RoleManagement.Role.Administrator)
   public void updateLocalPasswordPolicy(PasswordPolicy policy) throws InvalidPasswordPolicyException,
         NotAuthenticatedException, NoPermissionException;

   /**
    * Retrieves the password policy of the local domain.
    * 
    * @return The password policy.
    * 
    * @throws NotAuthenticatedException
    * @throws NoPermissionException
    */
   @RoleManagement.Privilege(RoleManagement.Role.RegularUser)
   public PasswordPolicy getLocalPasswordPolicy() throws NotAuthenticatedException, NoPermissionException;

}
