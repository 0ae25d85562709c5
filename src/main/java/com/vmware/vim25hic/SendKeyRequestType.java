package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Sends one crypto key to the server
 *          
 * 
 * <p>Java class for SendKeyRequestType complex type.
 * 
 * <pre>
 * &lt;complexType name="SendKeyRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25hic}ManagedObjectReference"/>
 *         &lt;element name="key" type="{urn:vim25hic}CryptoKeyId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SendKeyRequestType", propOrder = {
    "_this",
    "key"
})
public class SendKeyRequestType
  implements Serializable
{

  // Both elements are required and are written in propOrder order, _this before key. Neither
  // setter rejects null, and a null field is simply omitted from the request.
  @XmlElement(required = true)
  protected ManagedObjectReference _this;
  // Held by reference as passed in. setKey makes no copy, so later changes to the CryptoKeyId
  // object show up in the request.
  @XmlElement(required = true)
  protected CryptoKeyId key;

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

  /**
   * Gets the value of the key property.
   * 
   * @return
   *     possible object is
   *     {@link CryptoKeyId }
   *     
   */
  public CryptoKeyId getKey() {
    return key;
  }

  /**
   * Sets the value of the key property.
   * 
   * @param value
   *     allowed object is
   *     {@link CryptoKeyId }
   *     
   */
  public void setKey(CryptoKeyId value) {
    this.key = value;
  }

}
