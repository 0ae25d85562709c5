package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This event is logged when a  ScheduledTask  is destroyed by calling  RemoveScheduledTask() .
 *       
 * 
 * <p>Java class for ScheduledTaskRemovedEvent complex type.
 * 
 * <pre>
 * &lt;complexType name="ScheduledTaskRemovedEvent">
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
@XmlType(name = "ScheduledTaskRemovedEvent")
public class ScheduledTaskRemovedEvent
  extends ScheduledTaskEvent
  implements Serializable
{


}
