package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event records when an alarm has been successfully reconfigured
 * on a managed entity.
 * 
 */
@versionClass(version1.class)
@wsdlName("AlarmReconfiguredEvent")
@data
@propertyOrder({"entity"})
public interface AlarmReconfiguredEvent extends AlarmEvent {

    /**
     * The entity this alarm is defined on.
     */
   @versionClass(version1.class)
   com.vmware.vim.binding.vim.event.ManagedEntityEventArgument getEntity();

    /**
     * The entity this alarm is defined on.
     */
   @versionClass(version1.class)
   void setEntity(com.vmware.vim.binding.vim.event.ManagedEntityEventArgument _value);
}
