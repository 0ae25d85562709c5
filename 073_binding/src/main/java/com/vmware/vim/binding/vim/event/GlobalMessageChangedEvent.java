package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event records the modification of the message of the day in the
 * vCenter Server system.
 * 
 */
@versionClass(version1.class)
@wsdlName("GlobalMessageChangedEvent")
@data
@propertyOrder({"message"})
public interface GlobalMessageChangedEvent extends SessionEvent {

    /**
     * The new message.
     */
   @versionClass(version1.class)
   String getMessage();

    /**
     * The new message.
     */
   @versionClass(version1.class)
   void setMessage(String _value);
}
