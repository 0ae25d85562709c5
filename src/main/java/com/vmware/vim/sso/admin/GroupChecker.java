package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.SystemException;

import java.util.Set;

/**
 * Checks group membership: the groups a principal belongs to.
 */
public interface GroupChecker {

   /** The groups that hold the principal, directly or through the groups that hold them. */
   Set<PrincipalId> findAllParentGroups(PrincipalId principalId)
         throws InvalidPrincipalException, NotAuthenticatedException, SystemException;
}
