package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This event is logged when the task associated to a  ScheduledTask  is run.
 *       
 * 
 * <p>Java class for ScheduledTaskStartedEvent complex type.
 * 
 * <pre>
 * &lt;complexType name="ScheduledTaskStartedEvent">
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
@XmlType(name = "ScheduledTaskStartedEvent")
public class ScheduledTaskStartedEvent
  extends ScheduledTaskEvent
  implements Serializable
{


}
