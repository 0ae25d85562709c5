/*
 * Declares a deprecated event type that extends VmPoweredOnEvent and adds a single required
 * source-host argument, also deprecated.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("VmRestartedOnAlternateHostEvent")
@data
@propertyOrder(value = {"sourceHost"})
@Deprecated
public interface VmRestartedOnAlternateHostEvent extends VmPoweredOnEvent
{

    // sourceHost has no optional mark.
    @versionClass(version2.class)
    @Deprecated
    HostEventArgument getSourceHost();

    @versionClass(version2.class)
    @Deprecated
    void setSourceHost( HostEventArgument sourceHost );

}
