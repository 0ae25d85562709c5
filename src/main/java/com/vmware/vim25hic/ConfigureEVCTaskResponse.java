/*
 * Wraps the ConfigureEVC_TaskResponse root element, holding one object reference in returnval.
 * Field access means JAXB fills and reads that field directly, while the accessors offer the same
 * value to Java code.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "", propOrder = { "returnval" }) @XmlRootElement(name = "ConfigureEVC_TaskResponse") public class ConfigureEVCTaskResponse implements Serializable
{
  @XmlElement(required = true) protected ManagedObjectReference returnval;
  
  public ManagedObjectReference getReturnval()
  {
    return this.returnval;
  }
  
  public void setReturnval(ManagedObjectReference value)
  {
    this.returnval = value;
  }
}
