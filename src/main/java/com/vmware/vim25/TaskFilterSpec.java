package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskFilterSpec", propOrder = {
    "state",
    "alarm",
    "scheduledTask",
    "eventChainId",
    "tag",
    "parentTaskKey",
    "rootTaskKey"
})
public class TaskFilterSpec
    extends DynamicData
{

    protected List<TaskInfoState> state;
    protected ManagedObjectReference alarm;
    protected ManagedObjectReference scheduledTask;
    protected List<Integer> eventChainId;
    protected List<String> tag;
    protected List<String> parentTaskKey;
    protected List<String> rootTaskKey;

    public List<TaskInfoState> getState() {
        if (state == null) {
            state = new ArrayList<TaskInfoState>();
        }
        return this.state;
    }

    public ManagedObjectReference getAlarm() {
        return alarm;
    }

    public void setAlarm(ManagedObjectReference value) {
        this.alarm = value;
    }

    public ManagedObjectReference getScheduledTask() {
        return scheduledTask;
    }

    public void setScheduledTask(ManagedObjectReference value) {
        this.scheduledTask = value;
    }

    public List<Integer> getEventChainId() {
        if (eventChainId == null) {
            eventChainId = new ArrayList<Integer>();
        }
        return this.eventChainId;
    }

    public List<String> getTag() {
        if (tag == null) {
            tag = new ArrayList<String>();
        }
        return this.tag;
    }

    public List<String> getParentTaskKey() {
        if (parentTaskKey == null) {
            parentTaskKey = new ArrayList<String>();
        }
        return this.parentTaskKey;
    }

    public List<String> getRootTaskKey() {
        if (rootTaskKey == null) {
            rootTaskKey = new ArrayList<String>();
        }
        return this.rootTaskKey;
    }

}
