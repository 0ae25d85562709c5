package com.vmware.vim.vasa._2_0.data.vvol.xsd;

public class TaskInfo extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String taskId;
    protected java.lang.String name;
    protected boolean cancelable;
    protected boolean cancelled;
    protected java.util.Calendar startTime;
    protected java.lang.String taskState;
    protected java.lang.Object result;
    protected java.lang.Object error;
    protected java.lang.Integer progress;
    protected boolean progressUpdateAvailable;
    protected java.lang.Integer estimatedTimeToComplete;
    protected java.lang.String arrayId;

    public java.lang.String getTaskId() {
        return taskId;
    }

    public void setTaskId(java.lang.String param) {
        this.taskId = param;
    }

    public java.lang.String getName() {
        return name;
    }

    public void setName(java.lang.String param) {
        this.name = param;
    }

    public boolean getCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean param) {
        this.cancelable = param;
    }

    public boolean getCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean param) {
        this.cancelled = param;
    }

    public java.util.Calendar getStartTime() {
        return startTime;
    }

    public void setStartTime(java.util.Calendar param) {
        this.startTime = param;
    }

    public java.lang.String getTaskState() {
        return taskState;
    }

    public void setTaskState(java.lang.String param) {
        this.taskState = param;
    }

    public java.lang.Object getResult() {
        return result;
    }

    public void setResult(java.lang.Object param) {
        this.result = param;
    }

    public java.lang.Object getError() {
        return error;
    }

    public void setError(java.lang.Object param) {
        this.error = param;
    }

    public java.lang.Integer getProgress() {
        return progress;
    }

    public void setProgress(java.lang.Integer param) {
        this.progress = param;
    }

    public boolean getProgressUpdateAvailable() {
        return progressUpdateAvailable;
    }

    public void setProgressUpdateAvailable(boolean param) {
        this.progressUpdateAvailable = param;
    }

    public java.lang.Integer getEstimatedTimeToComplete() {
        return estimatedTimeToComplete;
    }

    public void setEstimatedTimeToComplete(java.lang.Integer param) {
        this.estimatedTimeToComplete = param;
    }

    public java.lang.String getArrayId() {
        return arrayId;
    }

    public void setArrayId(java.lang.String param) {
        this.arrayId = param;
    }

    public static class Factory {
        public static TaskInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, TaskInfo.class);
        }
    }
}
