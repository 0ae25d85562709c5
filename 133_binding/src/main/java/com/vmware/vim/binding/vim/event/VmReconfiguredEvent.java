/*
 * Declares a virtual-machine event type, extending VmEvent, that carries the ConfigSpec from the
 * vim.vm package together with an optional change-description argument, each as getter/setter
 * pairs listed in propertyOrder.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("VmReconfiguredEvent")
@data
@propertyOrder(value = {"configSpec","configChanges"})
public interface VmReconfiguredEvent extends VmEvent
{

    // configSpec has no optional mark and is version2, unlike configChanges below, which is
    // optional and version11.
    @versionClass(version2.class)
    ConfigSpec getConfigSpec();

    @versionClass(version2.class)
    void setConfigSpec( ConfigSpec configSpec );

    @optional
    @versionClass(version11.class)
    ChangesInfoEventArgument getConfigChanges();

    @optional
    @versionClass(version11.class)
    void setConfigChanges( ChangesInfoEventArgument configChanges );

}
