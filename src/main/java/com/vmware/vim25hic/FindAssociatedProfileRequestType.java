package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindAssociatedProfileRequestType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAssociatedProfileRequestType", propOrder = { "_this",
    "entity" })
public class FindAssociatedProfileRequestType implements Serializable {

  // Named _this to avoid the Java keyword. propOrder refers to this exact field name, so renaming
  // it means updating propOrder as well.
  @XmlElement(required = true)
  protected ManagedObjectReference _this;
  // Also required, but the setter accepts null and nothing in this class rejects it.
  @XmlElement(required = true)
  protected ManagedObjectReference entity;

  /**
   * Gets the value of the this property.
   * 
   * @return
   *         possible object is {@link ManagedObjectReference }
   * 
   */
  public ManagedObjectReference getThis() {
    // May return null if setThis was never called.
    return _this;
  }

  /**
   * Sets the value of the this property.
   * 
   * @param value
   *          allowed object is {@link ManagedObjectReference }
   * 
   */
  public void setThis(ManagedObjectReference value) {
    this._this = value;
  }

  /**
   * Gets the value of the entity property.
   * 
   * @return
   *         possible object is {@link ManagedObjectReference }
   * 
   */
  public ManagedObjectReference getEntity() {
    return entity;
  }

  /**
   * Sets the value of the entity property.
   * 
   * @param value
   *          allowed object is {@link ManagedObjectReference }
   * 
   */
  public void setEntity(ManagedObjectReference value) {
    this.entity = value;
  }

}
