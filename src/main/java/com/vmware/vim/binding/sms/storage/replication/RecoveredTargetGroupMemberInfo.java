package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represents a peer end
 * point relationship, like source device id to target device Id mapping including the end point.
 */
@versionClass(version11.class)
@wsdlName("RecoveredTargetGroupMemberInfo")
@data
@propertyOrder(value = {"recoveredDeviceId"})
public interface RecoveredTargetGroupMemberInfo extends TargetGroupMemberInfo {
   /**
    * @return recovered info
    */
   @optional
   @versionClass(version11.class)
   DeviceId getRecoveredDeviceId();
   /**
    * @param value.
    */
   @optional
   @versionClass(version11.class)
   void setRecoveredDeviceId(DeviceId value);
}
