package com.vmware.opsmgmt.client.alarms;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vise.core.model.data;
import com.vmware.vise.data.query.PropertyValue;

/**
 * Groups collector states, performance counter descriptions and alarm-capable events. Every array
 * here starts as null until it is filled.
 */
@data
public class AlarmDefinitionInfo extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   /**
    * One or more collector information for health updates.
    */
   public ServerCollection[] states;
   /**
    * One or more performance counters.
    */
   public PerformanceManager.CounterInfo[] counters;
   /**
    * Available events that can generate alarms.
    */
   public EventAlarmDetails[] events;

   public PropertyValue[] migrateActionArgs;
}
