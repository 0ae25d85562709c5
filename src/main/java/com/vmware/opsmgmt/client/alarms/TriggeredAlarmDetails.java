package com.vmware.opsmgmt.client.alarms;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vise.core.model.data;

/**
 * Information for additional alarm managed object.
 */
@data
public class TriggeredAlarmDetails extends DataObjectImpl {
   /**
    * Fixed serialization id; changing it breaks reading instances serialized with this value.
    * entityLablesIds is a single String, not an array.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Alarm state on the entity.
    */
   public AlarmState alarmState;
   /**
    * Alarm info stored on the Vim server.
    */
   public AlarmInfo alarmInfo;
   /**
    * Defined in Entity Name
    */
   public String definedInEntityName;
   /**
    * Entity Icon Id
    */
   public String entityIconId;

   /**
    * Entity Lables Ids
    */
   public String entityLablesIds;

   /**
    * Whether the client offers the appliance management link (database health alarms of an
    * appliance server).
    */
   public boolean showVAMILink;

}
