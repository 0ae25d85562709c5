package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This event records a failure to start execution of a  ScheduledTaskSpec  on a  ScheduledTask .
 *       
 * 
 * <p>Java class for ScheduledTaskFailedEvent complex type.
 * 
 * <pre>
 * &lt;complexType name="ScheduledTaskFailedEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}ScheduledTaskEvent">
 *       &lt;sequence>
 *         &lt;element name="reason" type="{urn:vim25hic}LocalizedMethodFault"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduledTaskFailedEvent", propOrder = {
    "reason"
})
public class ScheduledTaskFailedEvent
  extends ScheduledTaskEvent
  implements Serializable
{

  // The schema requires this: a failed event is expected to carry the fault that stopped the task
  // from starting. A null value is not rejected here; it is omitted from the XML, which gives a
  // document the schema would not accept.
  @XmlElement(required = true)
  protected LocalizedMethodFault reason;

  /**
   * Gets the value of the reason property.
   * 
   * @return
   *     possible object is
   *     {@link LocalizedMethodFault }
   *     
   */
  public LocalizedMethodFault getReason() {
    return reason;
  }

  /**
   * Sets the value of the reason property.
   * 
   * @param value
   *     allowed object is
   *     {@link LocalizedMethodFault }
   *     
   */
  public void setReason(LocalizedMethodFault value) {
    this.reason = value;
  }

}
