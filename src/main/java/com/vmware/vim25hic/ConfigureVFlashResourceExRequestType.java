/*
 * Describes the ConfigureVFlashResourceExRequestType XML type: a target reference followed by zero
 * or more device path strings, in that propOrder. The path list has only a getter, so callers
 * change its contents rather than replace it.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "ConfigureVFlashResourceExRequestType", propOrder = { "_this", "devicePath" }) public class ConfigureVFlashResourceExRequestType implements Serializable
{
  @XmlElement(required = true) protected ManagedObjectReference _this;
  protected List<String> devicePath;
  
  public ManagedObjectReference getThis()
  {
    return this._this;
  }
  
  public void setThis(ManagedObjectReference value)
  {
    this._this = value;
  }
  
  public List<String> getDevicePath()
  {
    // The first call swaps a null field for an empty list, and every later call returns that same
    // live list, whose entries are what gets marshalled.
    if (this.devicePath == null) {
      this.devicePath = new ArrayList();
    }
    return this.devicePath;
  }
}
