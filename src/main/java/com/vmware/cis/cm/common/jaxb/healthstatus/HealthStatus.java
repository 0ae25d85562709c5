package com.vmware.cis.cm.common.jaxb.healthstatus;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/** The health status document a platform service serves: a status (GREEN, YELLOW ...). */
@XmlRootElement(name = "status")
@XmlAccessorType(XmlAccessType.FIELD)
public class HealthStatus {
   @XmlAttribute(name = "schemaVersion")
   private String schemaVersion;

   @XmlElement(name = "health")
   private String status;

   @XmlElement(name = "message")
   private List<HealthMessage> message;

   public String getSchemaVersion() {
      return schemaVersion;
   }

   public void setSchemaVersion(String schemaVersion) {
      this.schemaVersion = schemaVersion;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   /** The live list of messages. */
   public List<HealthMessage> getMessage() {
      if (message == null) {
         message = new ArrayList<HealthMessage>();
      }
      return message;
   }
}
