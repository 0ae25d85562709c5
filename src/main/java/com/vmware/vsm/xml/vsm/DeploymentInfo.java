package com.vmware.vsm.xml.vsm;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** An OVF section of a node being deployed: the resource pool it goes to. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "resourcePool" })
@XmlRootElement(name = "DeploymentInfo")
public class DeploymentInfo implements Serializable {
   private final static long serialVersionUID = 1L;

   @XmlElement(name = "ResourcePool")
   protected String resourcePool;

   public String getResourcePool() {
      return resourcePool;
   }
}
