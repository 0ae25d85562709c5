package com.vmware.opsmgmt.client.extension.alarms.configuration;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * What state and metric triggers of the alarm configuration share: the monitored object type they
 * apply to, the trigger group they belong to and the resource id of their name.
 */
public abstract class Trigger {

   @XmlAttribute
   public String monitorObjectType;

   @XmlAttribute
   public int groupId;

   @XmlAttribute
   public String nameResourceId;
}
