package com.vmware.opsmgmt.client.extension.alarms.configuration;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * ids tie default triggers to triggers. The first group listed is used when getDefaultTrigger
 * receives -1.
 */
public class TriggerGroup {

   // An integer identifying this group.
   @XmlAttribute
   public int id;

   // Description of the group
   @XmlAttribute
   public String description;

   // The ResourceID of the group note
   @XmlAttribute
   public String noteResourceId;

   // The ResourceID of the group error message
   @XmlAttribute
   public String errorMessageResourceId;

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      return "TriggerGroup [id=" + id + ", description=" + description + ","
               + " noteResourceId=" + noteResourceId + ", errorMessageResourceId="
               + errorMessageResourceId + "]";
   }
}
