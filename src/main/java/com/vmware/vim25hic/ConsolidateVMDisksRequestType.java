/*
 * Describes the ConsolidateVMDisksRequestType XML type, whose one element is the target object
 * reference. JAXB binds the field directly, so the accessors only read or replace it.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "ConsolidateVMDisksRequestType", propOrder = { "_this" }) public class ConsolidateVMDisksRequestType implements Serializable
{
  @XmlElement(required = true) protected ManagedObjectReference _this;
  
  public ManagedObjectReference getThis()
  {
    return this._this;
  }
  
  public void setThis(ManagedObjectReference value)
  {
    this._this = value;
  }
}
