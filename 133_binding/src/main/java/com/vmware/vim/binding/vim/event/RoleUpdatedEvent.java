/*
 * Declares a role event type, extending RoleEvent, that carries the role's privilege list, an
 * optional previous role name, and optional arrays of added and removed privileges, all as
 * getter/setter pairs listed in propertyOrder.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("RoleUpdatedEvent")
@data
@propertyOrder(value = {"privilegeList","prevRoleName","privilegesAdded","privilegesRemoved"})
public interface RoleUpdatedEvent extends RoleEvent
{

    // All three privilege arrays are String arrays marked map and optional; privilegeList is
    // version2 while the added and removed arrays are version11.
    @map
    @optional
    @versionClass(version2.class)
    String[] getPrivilegeList();

    @map
    @optional
    @versionClass(version2.class)
    void setPrivilegeList( String[] privilegeList );

    // prevRoleName is the only property here marked localizable, and it sits alongside the three
    // privilege arrays.
    @optional
    @versionClass(version11.class)
    @localizable
    String getPrevRoleName();

    @optional
    @versionClass(version11.class)
    @localizable
    void setPrevRoleName( String prevRoleName );

    @map
    @optional
    @versionClass(version11.class)
    String[] getPrivilegesAdded();

    @map
    @optional
    @versionClass(version11.class)
    void setPrivilegesAdded( String[] privilegesAdded );

    @map
    @optional
    @versionClass(version11.class)
    String[] getPrivilegesRemoved();

    @map
    @optional
    @versionClass(version11.class)
    void setPrivilegesRemoved( String[] privilegesRemoved );

}
