package com.vmware.cis.cm.common.jaxb.healthstatus;

import javax.xml.bind.annotation.XmlRegistry;

/** Makes the health status documents. */
@XmlRegistry
public class ObjectFactory {
   public HealthStatus createHealthStatus() {
      return new HealthStatus();
   }

   public HealthMessage createHealthMessage() {
      return new HealthMessage();
   }
}
