package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Status of a storage alarm. The constant names are the wire values.
 */
@versionClass(version11.class)
@wsdlName("SmsAlarmStatus")
public enum AlarmStatus {
   Red,
   Green,
   Yellow,
}
