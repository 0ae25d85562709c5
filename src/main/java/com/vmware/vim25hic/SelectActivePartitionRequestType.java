package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Selects a Partition to be active.
 *          
 * 
 * <p>Java class for SelectActivePartitionRequestType complex type.
 * 
 * <pre>
 * &lt;complexType name="SelectActivePartitionRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25hic}ManagedObjectReference"/>
 *         &lt;element name="partition" type="{urn:vim25hic}HostScsiDiskPartition" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectActivePartitionRequestType", propOrder = {
    "_this",
    "partition"
})
public class SelectActivePartitionRequestType
  implements Serializable
{

  // With field access the element name comes from the field, so the leading underscore is part of
  // the wire name "_this". Renaming the field or its propOrder entry would change the message.
  // This is the only required element.
  @XmlElement(required = true)
  protected ManagedObjectReference _this;
  // Optional. null leaves the partition element out of the request.
  protected HostScsiDiskPartition partition;

  /**
   * Gets the value of the this property.
   * 
   * @return
   *     possible object is
   *     {@link ManagedObjectReference }
   *     
   */
  public ManagedObjectReference getThis() {
    // Named getThis because "this" is a reserved word in Java.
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
   * Gets the value of the partition property.
   * 
   * @return
   *     possible object is
   *     {@link HostScsiDiskPartition }
   *     
   */
  public HostScsiDiskPartition getPartition() {
    return partition;
  }

  /**
   * Sets the value of the partition property.
   * 
   * @param value
   *     allowed object is
   *     {@link HostScsiDiskPartition }
   *     
   */
  public void setPartition(HostScsiDiskPartition value) {
    this.partition = value;
  }

}
