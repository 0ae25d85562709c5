package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       
 * 
 * <p>Java class for ScheduledTaskDetail complex type.
 * 
 * <pre>
 * &lt;complexType name="ScheduledTaskDetail">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}TypeDescription">
 *       &lt;sequence>
 *         &lt;element name="frequency" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduledTaskDetail", propOrder = {
    "frequency"
})
public class ScheduledTaskDetail
  extends TypeDescription
  implements Serializable
{

  // JAXB uses field access here, so the field name is also the element name "frequency" and must
  // match the propOrder entry. required = true marks the element as mandatory in the schema, but
  // setFrequency still accepts null.
  @XmlElement(required = true)
  protected String frequency;

  /**
   * Gets the value of the frequency property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getFrequency() {
    return frequency;
  }

  /**
   * Sets the value of the frequency property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setFrequency(String value) {
    this.frequency = value;
  }

}
