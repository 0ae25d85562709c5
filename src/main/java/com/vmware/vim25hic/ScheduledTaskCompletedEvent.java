/*
 * Gives a completed scheduled task its own XML event type, adding no fields, so all its data comes
 * from ScheduledTaskEvent.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduledTaskCompletedEvent")
public class ScheduledTaskCompletedEvent
    extends ScheduledTaskEvent
    implements Serializable
{


}
