package com.vmware.opsmgmt.client.extension.alarms;

import com.vmware.opsmgmt.client.extension.alarms.definition.actions.ActionGroup;
import com.vmware.opsmgmt.client.extension.alarms.definition.triggers.TriggerConditionGroup;

import java.util.List;

/**
 * Holds information related to all the controls displayed in the "Details" part of the Advanced
 * view of the Alarms module.
 */
public class AlarmDetails {
   
   /**
    * Public fields filled by AlarmDetailsCreator. triggersConditionTxt is "" for expressions that
    * are neither AND nor OR. localizedMonitorType may be null.
    */
   public String triggersBodyTxt;
   
   public String triggersConditionTxt;
   
   public List<TriggerConditionGroup> triggerConditionGroups;
   
   public List<ActionGroup> actionGroups;

   public String localizedMonitorType;
}
