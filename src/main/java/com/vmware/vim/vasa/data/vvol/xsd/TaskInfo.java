package com.vmware.vim.vasa.data.vvol.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskInfo", propOrder = {"taskId", "name", "cancelable", "cancelled", "startTime", "taskState", "result", "error", "progress", "progressUpdateAvailable", "estimatedTimeToComplete", "arrayId"})
public class TaskInfo extends com.vmware.vim.vasa.AdbBean {

    protected String taskId;
    protected String name;
    protected boolean cancelable;
    protected boolean cancelled;
    protected XMLGregorianCalendar startTime;
    protected String taskState;
    protected Object result;
    protected Object error;
    protected Integer progress;
    protected boolean progressUpdateAvailable;
    protected Integer estimatedTimeToComplete;
    protected String arrayId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String value) {
        this.taskId = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean value) {
        this.cancelable = value;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean value) {
        this.cancelled = value;
    }

    public XMLGregorianCalendar getStartTime() {
        return startTime;
    }

    public void setStartTime(XMLGregorianCalendar value) {
        this.startTime = value;
    }

    public String getTaskState() {
        return taskState;
    }

    public void setTaskState(String value) {
        this.taskState = value;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object value) {
        this.result = value;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object value) {
        this.error = value;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer value) {
        this.progress = value;
    }

    public boolean isProgressUpdateAvailable() {
        return progressUpdateAvailable;
    }

    public void setProgressUpdateAvailable(boolean value) {
        this.progressUpdateAvailable = value;
    }

    public Integer getEstimatedTimeToComplete() {
        return estimatedTimeToComplete;
    }

    public void setEstimatedTimeToComplete(Integer value) {
        this.estimatedTimeToComplete = value;
    }

    public String getArrayId() {
        return arrayId;
    }

    public void setArrayId(String value) {
        this.arrayId = value;
    }
}
