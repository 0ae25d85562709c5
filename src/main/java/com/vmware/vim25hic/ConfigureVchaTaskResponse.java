/*
 * Wraps a root element whose name, configureVcha_TaskResponse, starts in lower case, unlike this
 * class name. The element holds one returnval object reference, which JAXB binds directly by
 * field.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "", propOrder = { "returnval" }) @XmlRootElement(name = "configureVcha_TaskResponse") public class ConfigureVchaTaskResponse implements Serializable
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
