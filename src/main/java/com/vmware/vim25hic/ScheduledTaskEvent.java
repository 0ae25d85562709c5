package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduledTaskEvent", propOrder = {
    "scheduledTask",
    "entity"
})
public class ScheduledTaskEvent
    extends Event
{

    @XmlElement(required = true)
    protected ScheduledTaskEventArgument scheduledTask;
    @XmlElement(required = true)
    protected ManagedEntityEventArgument entity;

    public ScheduledTaskEventArgument getScheduledTask() {
        return scheduledTask;
    }

    public void setScheduledTask(ScheduledTaskEventArgument value) {
        this.scheduledTask = value;
    }

    public ManagedEntityEventArgument getEntity() {
        return entity;
    }

    public void setEntity(ManagedEntityEventArgument value) {
        this.entity = value;
    }

}
