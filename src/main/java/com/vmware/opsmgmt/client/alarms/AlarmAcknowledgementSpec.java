package com.vmware.opsmgmt.client.alarms;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * Spec for AlarmAcknowledgment extension's acknowledgeAlarm() method.
 */
@data
public class AlarmAcknowledgementSpec extends DataObjectImpl {
   /**
    * Fixed serialization id; changing it makes Java reject instances serialized with the current
    * value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Alarm to be acknowledged.
    */
   public ManagedObjectReference alarm;
}
