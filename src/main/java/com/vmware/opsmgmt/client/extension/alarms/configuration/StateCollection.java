package com.vmware.opsmgmt.client.extension.alarms.configuration;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * The states a state trigger offers: the server collection whose labels name them, and the states
 * listed in the configuration itself.
 */
public class StateCollection {

   @XmlAttribute
   public String serverCollection;

   @XmlElementWrapper(name = "includeStates")
   @XmlElement(name = "State")
   public List<State> includeStates;

   @Override
   public String toString() {
      return "StateCollection [serverCollection=" + serverCollection + ", includeStates="
            + includeStates + "]";
   }
}
