package com.vmware.vsm.xml.evs;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** The management-server API version ("vim25/5.0") a dependency on the extension vService needs. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ApiRequirement")
public class ApiRequirement implements Serializable {
   private final static long serialVersionUID = 1L;

   @XmlAttribute(name = "version")
   protected String version;
   @XmlAttribute(name = "exactMatch")
   protected Boolean exactMatch;

   public String getVersion() {
      return version;
   }

   public void setVersion(String value) {
      this.version = value;
   }

   public boolean isExactMatch() {
      return exactMatch != null && exactMatch;
   }
}
