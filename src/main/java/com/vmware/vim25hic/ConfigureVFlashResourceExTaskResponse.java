/*
 * Wraps the ConfigureVFlashResourceEx_TaskResponse root element, whose only child is the returnval
 * object reference. JAXB binds the field itself, and the accessors give Java code the same value.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "", propOrder = { "returnval" }) @XmlRootElement(name = "ConfigureVFlashResourceEx_TaskResponse") public class ConfigureVFlashResourceExTaskResponse implements Serializable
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
