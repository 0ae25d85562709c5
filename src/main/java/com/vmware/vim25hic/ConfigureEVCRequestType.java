/*
 * Describes the ConfigureEVCRequestType XML type, whose propOrder writes the target reference
 * first and then the mode key. JAXB uses the fields themselves, so the accessors just read or
 * replace them.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "ConfigureEVCRequestType", propOrder = { "_this", "evcModeKey" }) public class ConfigureEVCRequestType implements Serializable
{
  @XmlElement(required = true) protected ManagedObjectReference _this;
  // Marked required in the mapping, though the setter below stores whatever it is given, null
  // included.
  @XmlElement(required = true) protected String evcModeKey;
  
  public ManagedObjectReference getThis()
  {
    return this._this;
  }
  
  public void setThis(ManagedObjectReference value)
  {
    this._this = value;
  }
  
  public String getEvcModeKey()
  {
    return this.evcModeKey;
  }
  
  public void setEvcModeKey(String value)
  {
    this.evcModeKey = value;
  }
}
