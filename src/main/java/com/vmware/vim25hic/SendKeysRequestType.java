package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Sends crypto keys to the server
 *          
 * 
 * <p>Java class for SendKeysRequestType complex type.
 * 
 * <pre>
 * &lt;complexType name="SendKeysRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25hic}ManagedObjectReference"/>
 *         &lt;element name="keys" type="{urn:vim25hic}CryptoKeyId" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SendKeysRequestType", propOrder = {
    "_this",
    "keys"
})
public class SendKeysRequestType
  implements Serializable
{

  // Required target. Its wire name "_this" comes from the field name, so the field must not be
  // renamed.
  @XmlElement(required = true)
  protected ManagedObjectReference _this;
  // Optional and unbounded. An empty list and a null field both produce no keys elements, so a
  // request with no keys is still well formed.
  protected List<CryptoKeyId> keys;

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
   * Gets the value of the keys property.
   * 
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the keys property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getKeys().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link CryptoKeyId }
   * 
   * 
   */
  public List<CryptoKeyId> getKeys() {
    // Lazy creation means getKeys never returns null. Keys can only be added through the returned
    // list, which is this field itself, since there is no setter.
    if (keys == null) {
      keys = new ArrayList<CryptoKeyId>();
    }
    return this.keys;
  }

}
