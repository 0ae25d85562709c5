/*
 * Describes the ConfigureMessageBusProxyRequestType XML type, written in propOrder as the target
 * reference and then the proxy configuration spec. JAXB binds both fields directly, and the
 * accessors only read or replace them.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "ConfigureMessageBusProxyRequestType", propOrder = { "_this", "configSpec" }) public class ConfigureMessageBusProxyRequestType implements Serializable
{
  @XmlElement(required = true) protected ManagedObjectReference _this;
  // The spec object is held by reference as set, and it is marshalled as a nested element.
  @XmlElement(required = true) protected MessageBusProxyConfigSpec configSpec;
  
  public ManagedObjectReference getThis()
  {
    return this._this;
  }
  
  public void setThis(ManagedObjectReference value)
  {
    this._this = value;
  }
  
  public MessageBusProxyConfigSpec getConfigSpec()
  {
    return this.configSpec;
  }
  
  public void setConfigSpec(MessageBusProxyConfigSpec value)
  {
    this.configSpec = value;
  }
}
