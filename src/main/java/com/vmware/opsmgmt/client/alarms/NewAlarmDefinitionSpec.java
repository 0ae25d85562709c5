package com.vmware.opsmgmt.client.alarms;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.alarm.AlarmSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * Spec for AlarmDefinition extension's create() method.
 */
@data
public class NewAlarmDefinitionSpec extends DataObjectImpl {

   /**
    * Fixed serialization id; changing it breaks reading instances serialized with this value.
    * alarmSpec and context both start null.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The alarm specification with which this alarm is created
    */
   public AlarmSpec alarmSpec;
   /**
    * The context container in which the alarm will be created
    */
   public ManagedObjectReference context;
}
