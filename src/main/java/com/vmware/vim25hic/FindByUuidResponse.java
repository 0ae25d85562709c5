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
@XmlRootElement(name = "FindByUuidResponse")
public class FindByUuidResponse implements Serializable {

  // Optional element, so the field stays null when the reply omits it.
  protected ManagedObjectReference returnval;

  /**
   * Gets the value of the returnval property.
   * 
   * @return
   *         possible object is {@link ManagedObjectReference }
   * 
   */
  public ManagedObjectReference getReturnval() {
    // May be null, and callers must check before use.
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
