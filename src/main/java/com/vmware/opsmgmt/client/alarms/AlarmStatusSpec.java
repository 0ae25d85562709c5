package com.vmware.opsmgmt.client.alarms;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * Spec for AlarmDefinition extension's setAlarmDefinitionStatus() method.
 */
@data
public class AlarmStatusSpec extends DataObjectImpl {
   /**
    * Fixed serialization id; changing it makes existing serialized instances unreadable. status is
    * an enum reference, so it is null when unset.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The alarm for which the status has to be changed.
    */
   public ManagedObjectReference alarm;
   /**
    * The status value to be set for this alarm.
    */
   public ManagedEntity.Status status;
}
