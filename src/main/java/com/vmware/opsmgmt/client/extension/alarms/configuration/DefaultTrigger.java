package com.vmware.opsmgmt.client.extension.alarms.configuration;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * Default warning/alert values of a trigger for a monitored object type.
 */
public class DefaultTrigger {

   /**
    * Looked up by exact match on this type and groupId. triggerNameResourceId must equal a
    * trigger's nameResourceId in the same group to resolve.
    */
   @XmlAttribute
   public String monitorObjectType;

   // ID of the trigger group this default belongs to.
   @XmlAttribute
   public int groupId;

   /*
    * This is the StateTrigger nameResourceId or MetricTrigger
    * nameResourceId that also has a warning/critical value assigned.
    */
   public String triggerNameResourceId;

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      return "DefaultTrigger [monitorObjectType=" + monitorObjectType + ", "
               + "groupId=" + groupId + ", triggerNameResourceId="
               + triggerNameResourceId + "]";
   }
}
