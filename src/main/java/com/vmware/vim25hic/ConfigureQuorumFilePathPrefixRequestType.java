/*
 * Describes the ConfigureQuorumFilePathPrefixRequestType XML type: the target reference, then the
 * prefix string, in that propOrder. JAXB reads and writes these fields directly, and the accessors
 * do no checking.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "ConfigureQuorumFilePathPrefixRequestType", propOrder = { "_this", "filePathPrefix" }) public class ConfigureQuorumFilePathPrefixRequestType implements Serializable
{
  @XmlElement(required = true) protected ManagedObjectReference _this;
  // Marked required for the element, but a null set here is stored as given.
  @XmlElement(required = true) protected String filePathPrefix;
  
  public ManagedObjectReference getThis()
  {
    return this._this;
  }
  
  public void setThis(ManagedObjectReference value)
  {
    this._this = value;
  }
  
  public String getFilePathPrefix()
  {
    return this.filePathPrefix;
  }
  
  public void setFilePathPrefix(String value)
  {
    this.filePathPrefix = value;
  }
}
