/*
 * Supplies the current user and decides permission checks against sets of access-control entries.
 */
package com.vmware.vim.zeppelin.cr.auth;

import java.util.Set;

public interface CRAuthManager {

   public CRUser getCurrentUser();

   public boolean isAllowed(CRUser user, Set<CRAccessControl> acls, int perm);

}
