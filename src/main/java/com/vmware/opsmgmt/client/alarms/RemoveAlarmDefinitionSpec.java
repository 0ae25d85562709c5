package com.vmware.opsmgmt.client.alarms;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Spec for AlarmDefinition extension's remove() method.
 */
@data
public class RemoveAlarmDefinitionSpec extends DataObjectImpl {

   /**
    * Declares no fields of its own beyond the serialization id.
    */
   private static final long serialVersionUID = 1L;
}
