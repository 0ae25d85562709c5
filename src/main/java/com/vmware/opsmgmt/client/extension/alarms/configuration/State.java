package com.vmware.opsmgmt.client.extension.alarms.configuration;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * One state of a state trigger: its key and the resource id of its label.
 */
public class State {

   @XmlAttribute
   public String key;

   @XmlAttribute
   public String labelResourceId;

   @Override
   public String toString() {
      return "State [key=" + key + ", labelResourceId=" + labelResourceId + "]";
   }
}
