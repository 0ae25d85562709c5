package com.vmware.cis.authorization.impl;

import com.vmware.cis.authorization.client.DocHierarchyPlugin;
import com.vmware.cis.core.PrivilegeChecker;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;

import java.util.Collection;

/**
 * A privilege checker that decides from the access-control lists; the hierarchy plug-in, when
 * set, gives the parents whose permissions an object inherits.
 */
public interface AclPrivilegeValidator extends PrivilegeChecker {

   @Override
   Collection<Role> getRoles();

   void setHierarchyPlugin(DocHierarchyPlugin hierarchyPlugin);
}
