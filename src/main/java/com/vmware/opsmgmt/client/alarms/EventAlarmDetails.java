package com.vmware.opsmgmt.client.alarms;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.event.EventDescription;
import com.vmware.vise.core.model.data;

/**
 * Information about event type alarms.
 */
@data
public class EventAlarmDetails extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Sets isCustomEvent to false because the Boolean wrapper would otherwise start as null. New
    * details therefore count as system events until it is set.
    */
   public EventAlarmDetails() {
      this.isCustomEvent = false;
   }

   /**
    * Type id of the event.
    */
   public String eventTypeId;
   /**
    * Full text of this event.
    */
   public String description;
   /**
    * Whether or not this event is a system event or a custom event
    */
   public Boolean isCustomEvent;
   /**
    * List of arguments for the event.
    */
   public EventDescription.EventArgDesc[] eventArguments;

}
