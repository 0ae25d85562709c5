/*
 * Wraps the ConsolidateVMDisks_TaskResponse root element, holding a single object reference in
 * returnval. Field access lets JAXB read and write returnval itself, and the getter and setter
 * serve Java code.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "", propOrder = { "returnval" }) @XmlRootElement(name = "ConsolidateVMDisks_TaskResponse") public class ConsolidateVMDisksTaskResponse implements Serializable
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
