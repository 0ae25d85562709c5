package com.vmware.vim.binding.vasa.data.notification;

import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An enumeration describing different types of alarms for which
 * notifications can be sent to VC by the provider.
 */
@internal
@versionClass(version1.class)
@wsdlName("VasaAlarmType")
public enum AlarmType {
   /**
    * Alarms which deal with issues like compliance issues,
    * operational status of processes etc.
    * are kept in this alarm category
    */
   Compliance,
}
