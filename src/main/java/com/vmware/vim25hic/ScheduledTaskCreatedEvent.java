package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This event is logged when a ScheduledTaskSpec is created on a ScheduledTask by calling CreateScheduledTask API.
 *       
 * 
 * <p>Java class for ScheduledTaskCreatedEvent complex type.
 * 
 * <pre>
 * &lt;complexType name="ScheduledTaskCreatedEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}ScheduledTaskEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduledTaskCreatedEvent")
public class ScheduledTaskCreatedEvent
  extends ScheduledTaskEvent
  implements Serializable
{


}
