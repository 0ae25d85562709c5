/*
 * Describes the ConfigureRequestType XML type: a target reference and then a configuration spec,
 * marshalled in that propOrder. JAXB fills and writes both fields directly.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "ConfigureRequestType", propOrder = { "_this", "config" }) public class ConfigureRequestType implements Serializable
{
  @XmlElement(required = true) protected ManagedObjectReference _this;
  // Holds the spec object as set, without any copy, and marshals it as a nested element.
  @XmlElement(required = true) protected HostLoadEsxManagerConfigSpec config;
  
  public ManagedObjectReference getThis()
  {
    return this._this;
  }
  
  public void setThis(ManagedObjectReference value)
  {
    this._this = value;
  }
  
  public HostLoadEsxManagerConfigSpec getConfig()
  {
    return this.config;
  }
  
  public void setConfig(HostLoadEsxManagerConfigSpec value)
  {
    this.config = value;
  }
}
