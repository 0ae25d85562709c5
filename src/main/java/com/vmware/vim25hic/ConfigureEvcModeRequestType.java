/*
 * Describes the ConfigureEvcModeRequestType XML type, a target reference followed by a mode key
 * string in that propOrder. JAXB fills and writes the fields directly, and the accessors only
 * expose them.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "ConfigureEvcModeRequestType", propOrder = { "_this", "evcModeKey" }) public class ConfigureEvcModeRequestType implements Serializable
{
  @XmlElement(required = true) protected ManagedObjectReference _this;
  // Flagged required for the XML element, yet this class itself accepts and keeps a null value.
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
