/*
 * Names one conflicting setting by pairing an optional entity reference with a required property
 * path string, written in that propOrder. Instances fill the list carried by
 * ConflictingConfiguration.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "ConflictingConfigurationConfig", propOrder = { "entity", "propertyPath" }) public class ConflictingConfigurationConfig extends DynamicData implements Serializable
{
  // Lacks required, unlike the path, so it may be left null and then be omitted from the XML.
  protected ManagedObjectReference entity;
  @XmlElement(required = true) protected String propertyPath;
  
  public ManagedObjectReference getEntity()
  {
    return this.entity;
  }
  
  public void setEntity(ManagedObjectReference value)
  {
    this.entity = value;
  }
  
  public String getPropertyPath()
  {
    return this.propertyPath;
  }
  
  public void setPropertyPath(String value)
  {
    this.propertyPath = value;
  }
}
