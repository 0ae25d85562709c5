package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Failed to complete FT operation because the Secondary VM with a specific instance UUID is not registered on the ESX host.
 *           
 * 
 * <p>Java class for SecondaryVmNotRegistered complex type.
 * 
 * <pre>
 * &lt;complexType name="SecondaryVmNotRegistered">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}VmFaultToleranceIssue">
 *       &lt;sequence>
 *         &lt;element name="instanceUuid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecondaryVmNotRegistered", propOrder = {
    "instanceUuid"
})
public class SecondaryVmNotRegistered
  extends VmFaultToleranceIssue
  implements Serializable
{

  // Optional in the schema, so this may be null whenever the incoming fault carries no
  // instanceUuid element. Readers must check for null before using it. A null value is left out
  // when the fault is marshalled.
  protected String instanceUuid;

  /**
   * Gets the value of the instanceUuid property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getInstanceUuid() {
    return instanceUuid;
  }

  /**
   * Sets the value of the instanceUuid property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setInstanceUuid(String value) {
    this.instanceUuid = value;
  }

}
