package com.vmware.vim.binding.vasa.data.notification;

import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This enum defines the event types that can be raised by provider.
 */
@internal
@versionClass(version1.class)
@wsdlName("VasaEventType")
public enum EventType {
   /**
    * Events raised due to changes in configuration schema or storage
    * object container.
    * @see ConfigEventType
    */
   Config;
}
