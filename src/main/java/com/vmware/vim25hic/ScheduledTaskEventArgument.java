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
 * <p>Java class for ScheduledTaskEventArgument complex type.
 * 
 * <pre>
 * &lt;complexType name="ScheduledTaskEventArgument">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}EntityEventArgument">
 *       &lt;sequence>
 *         &lt;element name="scheduledTask" type="{urn:vim25hic}ManagedObjectReference"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduledTaskEventArgument", propOrder = {
    "scheduledTask"
})
public class ScheduledTaskEventArgument
  extends EntityEventArgument
  implements Serializable
{

  // The element is named after this field, so renaming the field changes the wire format and
  // breaks the propOrder entry. The schema requires it, but nothing here checks for null, and a
  // null reference is left out when marshalled.
  @XmlElement(required = true)
  protected ManagedObjectReference scheduledTask;

  /**
   * Gets the value of the scheduledTask property.
   * 
   * @return
   *     possible object is
   *     {@link ManagedObjectReference }
   *     
   */
  public ManagedObjectReference getScheduledTask() {
    return scheduledTask;
  }

  /**
   * Sets the value of the scheduledTask property.
   * 
   * @param value
   *     allowed object is
   *     {@link ManagedObjectReference }
   *     
   */
  public void setScheduledTask(ManagedObjectReference value) {
    // Stores the reference as passed in. No copy is made.
    this.scheduledTask = value;
  }

}
