package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateTaskAction", propOrder = {
    "taskTypeId",
    "cancelable"
})
public class CreateTaskAction
    extends Action
{

    @XmlElement(required = true)
    protected String taskTypeId;
    protected boolean cancelable;

    public String getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(String value) {
        this.taskTypeId = value;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean value) {
        this.cancelable = value;
    }

}
