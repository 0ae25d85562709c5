/*
 * Declares a permission event type, extending PermissionEvent, that pairs the current role and
 * propagate flag with optional previous values of both, each as getter/setter pairs listed in
 * propertyOrder.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("PermissionUpdatedEvent")
@data
@propertyOrder(value = {"role","propagate","prevRole","prevPropagate"})
public interface PermissionUpdatedEvent extends PermissionEvent
{

    @versionClass(version2.class)
    RoleEventArgument getRole();

    @versionClass(version2.class)
    void setRole( RoleEventArgument role );

    // Propagate is a primitive boolean and cannot be null, whereas prevPropagate below is a boxed
    // Boolean that can.
    @versionClass(version2.class)
    boolean isPropagate();

    @versionClass(version2.class)
    void setPropagate( boolean propagate );

    @optional
    @versionClass(version11.class)
    RoleEventArgument getPrevRole();

    @optional
    @versionClass(version11.class)
    void setPrevRole( RoleEventArgument prevRole );

    // isPrevPropagate and getPrevPropagate both return Boolean for the same property under one
    // setter; the is-form is the deprecated one.
    @optional
    @versionClass(version11.class)
    @Deprecated
    Boolean isPrevPropagate();

    @optional
    @versionClass(version11.class)
    Boolean getPrevPropagate();

    @optional
    @versionClass(version11.class)
    void setPrevPropagate( Boolean prevPropagate );

}
