package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Send non maskable interrupt to the server's guest OS
 *          
 * 
 * <p>Java class for SendNMIRequestType complex type.
 * 
 * <pre>
 * &lt;complexType name="SendNMIRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25hic}ManagedObjectReference"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SendNMIRequestType", propOrder = {
    "_this"
})
public class SendNMIRequestType
  implements Serializable
{

  // The only element in the request. The schema requires it, and it is serialised under the field
  // name "_this", so the field name must stay as it is. Nothing checks for null before it is sent.
  @XmlElement(required = true)
  protected ManagedObjectReference _this;

  /**
   * Gets the value of the this property.
   * 
   * @return
   *     possible object is
   *     {@link ManagedObjectReference }
   *     
   */
  public ManagedObjectReference getThis() {
    return _this;
  }

  /**
   * Sets the value of the this property.
   * 
   * @param value
   *     allowed object is
   *     {@link ManagedObjectReference }
   *     
   */
  public void setThis(ManagedObjectReference value) {
    this._this = value;
  }

}
