/*
 * Declares a resource-pool event type, extending ResourcePoolEvent, whose only property is an
 * optional change-description argument.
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
@wsdlName("ResourcePoolReconfiguredEvent")
@data
@propertyOrder(value = {"configChanges"})
public interface ResourcePoolReconfiguredEvent extends ResourcePoolEvent
{

    // The only property is optional and tagged version11, although the type itself is version2.
    @optional
    @versionClass(version11.class)
    ChangesInfoEventArgument getConfigChanges();

    @optional
    @versionClass(version11.class)
    void setConfigChanges( ChangesInfoEventArgument configChanges );

}
