package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "returnval" })
@XmlRootElement(name = "FindChildResponse")
public class FindChildResponse implements Serializable {

  // Not required, so returnval is null whenever the reply has no element.
  protected ManagedObjectReference returnval;

  /**
   * Gets the value of the returnval property.
   * 
   * @return
   *         possible object is {@link ManagedObjectReference }
   * 
   */
  public ManagedObjectReference getReturnval() {
    // Returns null for an absent element.
    return returnval;
  }

  /**
   * Sets the value of the returnval property.
   * 
   * @param value
   *          allowed object is {@link ManagedObjectReference }
   * 
   */
  public void setReturnval(ManagedObjectReference value) {
    this.returnval = value;
  }

}
