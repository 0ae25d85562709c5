package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;

/** 
 *  ACL cache will send updates when there is a role definition change.
 */
public interface RolesAndPrivilegesChangeListener {

 /**
  * Removals carry only the id; additions and updates carry the full object.
  */
 void roleAddedOrUpdated(Role role);
 void privilegeAddedOrUpdated(Privilege privilege);
 
 void roleRemoved(long roleId);
 void privilegeRemoved(String privilegeId);
 
}
