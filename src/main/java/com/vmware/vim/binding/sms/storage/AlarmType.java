package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Kind of a storage alarm. The constant names are the wire values.
 */
@versionClass(version11.class)
@wsdlName("AlarmType")
public enum AlarmType {
   SpaceCapacityAlarm,
   CapabilityAlarm,
   StorageObjectAlarm,
   ObjectAlarm,
   ComplianceAlarm,
   ManageabilityAlarm,
   ReplicationAlarm,
}
