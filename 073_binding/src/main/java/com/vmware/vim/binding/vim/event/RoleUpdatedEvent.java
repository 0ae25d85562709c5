package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event records when a role has been successfully updated.
 * 
 */
@versionClass(version1.class)
@wsdlName("RoleUpdatedEvent")
@data
@propertyOrder({"privilegeList"})
public interface RoleUpdatedEvent extends RoleEvent {

    /**
     * The new list of privileges for the role.
     */
   @optional @versionClass(version1.class) @map
   String[] getPrivilegeList();

    /**
     * The new list of privileges for the role.
     */
   @optional @versionClass(version1.class) @map
   void setPrivilegeList(String[] _value);
}
