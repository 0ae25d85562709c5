/*
 * Wraps the ConfigureHostCache_TaskResponse root element, carrying one object reference in
 * returnval. Because access is by field, JAXB binds returnval itself and the two accessors are
 * plain pass-throughs for Java code.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "", propOrder = { "returnval" }) @XmlRootElement(name = "ConfigureHostCache_TaskResponse") public class ConfigureHostCacheTaskResponse implements Serializable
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
