package com.vmware.opsmgmt.client.alarms;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Spec for AlarmDefinition extension's enableAlarmActions() method.
 */
@data
public class EnableAlarmActionsSpec extends DataObjectImpl {
   /**
    * Fixed serialization id. enabled is a primitive, so a spec that never sets it means disable.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Enable the alarm actions if true or disable if false.
    */
   public boolean enabled;
}
