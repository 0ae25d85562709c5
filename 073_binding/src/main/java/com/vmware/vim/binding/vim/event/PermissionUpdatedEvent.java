package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event records when a permission was changed.
 * 
 */
@versionClass(version1.class)
@wsdlName("PermissionUpdatedEvent")
@data
@propertyOrder({"role","propagate"})
public interface PermissionUpdatedEvent extends PermissionEvent {

    /**
     * Role and Privileges for this permission.
     */
   @versionClass(version1.class)
   RoleEventArgument getRole();

    /**
     * Role and Privileges for this permission.
     */
   @versionClass(version1.class)
   void setRole(RoleEventArgument _value);

    /**
     * True if the permissions should be recursively applied to child entities.
     */
   @versionClass(version1.class)
   boolean isPropagate();

    /**
     * True if the permissions should be recursively applied to child entities.
     */
   @versionClass(version1.class)
   void setPropagate(boolean _value);
}
