/*
 * Describes the ConfigurePowerPolicyRequestType XML type, sending a target reference and then an
 * integer key in that propOrder. JAXB binds the fields directly.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "ConfigurePowerPolicyRequestType", propOrder = { "_this", "key" }) public class ConfigurePowerPolicyRequestType implements Serializable
{
  @XmlElement(required = true) protected ManagedObjectReference _this;
  // A primitive int, so it reads 0 when never set and is always marshalled, since it cannot be
  // null.
  protected int key;
  
  public ManagedObjectReference getThis()
  {
    return this._this;
  }
  
  public void setThis(ManagedObjectReference value)
  {
    this._this = value;
  }
  
  public int getKey()
  {
    return this.key;
  }
  
  public void setKey(int value)
  {
    this.key = value;
  }
}
