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
@XmlRootElement(name = "FindByInventoryPathResponse")
public class FindByInventoryPathResponse implements Serializable {

  // Optional element, so a reply without it leaves this field null.
  protected ManagedObjectReference returnval;

  /**
   * Gets the value of the returnval property.
   * 
   * @return
   *         possible object is {@link ManagedObjectReference }
   * 
   */
  public ManagedObjectReference getReturnval() {
    // Null means the element was absent, and callers must handle that.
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
