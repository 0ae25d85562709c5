package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostProfileManagerConfigTaskList", propOrder = {
    "configSpec",
    "taskDescription",
    "taskListRequirement"
})
public class HostProfileManagerConfigTaskList
    extends DynamicData
{

    protected HostConfigSpec configSpec;
    protected List<LocalizableMessage> taskDescription;
    protected List<String> taskListRequirement;

    public HostConfigSpec getConfigSpec() {
        return configSpec;
    }

    public void setConfigSpec(HostConfigSpec value) {
        this.configSpec = value;
    }

    public List<LocalizableMessage> getTaskDescription() {
        if (taskDescription == null) {
            taskDescription = new ArrayList<LocalizableMessage>();
        }
        return this.taskDescription;
    }

    public List<String> getTaskListRequirement() {
        if (taskListRequirement == null) {
            taskListRequirement = new ArrayList<String>();
        }
        return this.taskListRequirement;
    }

}
