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
@XmlRootElement(name = "FindExtensionResponse")
public class FindExtensionResponse implements Serializable {

  // Optional, so the field stays null after unmarshalling if the element is absent.
  protected Extension         returnval;

  /**
   * Gets the value of the returnval property.
   * 
   * @return
   *         possible object is {@link Extension }
   * 
   */
  public Extension getReturnval() {
    // May return null.
    return returnval;
  }

  /**
   * Sets the value of the returnval property.
   * 
   * @param value
   *          allowed object is {@link Extension }
   * 
   */
  public void setReturnval(Extension value) {
    this.returnval = value;
  }

}
