package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskInProgress", propOrder = {
    "task"
})
public class TaskInProgress
    extends VimFault
{

    @XmlElement(required = true)
    protected ManagedObjectReference task;

    public ManagedObjectReference getTask() {
        return task;
    }

    public void setTask(ManagedObjectReference value) {
        this.task = value;
    }

}
