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
 *             Sends one or more Wake on LAN packets to hosts on the specified device/port.
 *          
 * 
 * <p>Java class for SendWakeOnLanPacketRequestType complex type.
 * 
 * <pre>
 * &lt;complexType name="SendWakeOnLanPacketRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25hic}ManagedObjectReference"/>
 *         &lt;element name="wakeOnLanConfig" type="{urn:vim25hic}HostWakeOnLanConfig" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SendWakeOnLanPacketRequestType", propOrder = {
    "_this",
    "wakeOnLanConfig"
})
public class SendWakeOnLanPacketRequestType
  implements Serializable
{

  // Required target object. It is written first, as "_this", following propOrder.
  @XmlElement(required = true)
  protected ManagedObjectReference _this;
  // The schema requires at least one entry, since maxOccurs is unbounded and minOccurs keeps its
  // default of 1. An empty list still marshals with no elements, so callers must add at least one
  // config before sending.
  @XmlElement(required = true)
  protected List<HostWakeOnLanConfig> wakeOnLanConfig;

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
   * Gets the value of the wakeOnLanConfig property.
   * 
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the wakeOnLanConfig property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getWakeOnLanConfig().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link HostWakeOnLanConfig }
   * 
   * 
   */
  public List<HostWakeOnLanConfig> getWakeOnLanConfig() {
    // Created lazily so getWakeOnLanConfig never returns null. This list is the only way to fill
    // the field, because there is no setter.
    if (wakeOnLanConfig == null) {
      wakeOnLanConfig = new ArrayList<HostWakeOnLanConfig>();
    }
    return this.wakeOnLanConfig;
  }

}
