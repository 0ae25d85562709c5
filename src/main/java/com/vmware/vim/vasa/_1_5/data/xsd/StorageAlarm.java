package com.vmware.vim.vasa._1_5.data.xsd;

public class StorageAlarm extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.Long alarmId;
    protected java.lang.Object alarmObject;
    protected java.util.Calendar alarmTimeStamp;
    protected java.lang.String alarmType;
    protected java.lang.String containerId;
    protected java.lang.String messageId;
    protected java.lang.String objectId;
    protected java.lang.String objectType;
    protected com.vmware.vim.vasa._1_5.data.xsd.NameValuePair[] parameterList;
    protected java.lang.String status;

    public java.lang.Long getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(java.lang.Long param) {
        this.alarmId = param;
    }

    public java.lang.Object getAlarmObject() {
        return alarmObject;
    }

    public void setAlarmObject(java.lang.Object param) {
        this.alarmObject = param;
    }

    public java.util.Calendar getAlarmTimeStamp() {
        return alarmTimeStamp;
    }

    public void setAlarmTimeStamp(java.util.Calendar param) {
        this.alarmTimeStamp = param;
    }

    public java.lang.String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(java.lang.String param) {
        this.alarmType = param;
    }

    public java.lang.String getContainerId() {
        return containerId;
    }

    public void setContainerId(java.lang.String param) {
        this.containerId = param;
    }

    public java.lang.String getMessageId() {
        return messageId;
    }

    public void setMessageId(java.lang.String param) {
        this.messageId = param;
    }

    public java.lang.String getObjectId() {
        return objectId;
    }

    public void setObjectId(java.lang.String param) {
        this.objectId = param;
    }

    public java.lang.String getObjectType() {
        return objectType;
    }

    public void setObjectType(java.lang.String param) {
        this.objectType = param;
    }

    public com.vmware.vim.vasa._1_5.data.xsd.NameValuePair[] getParameterList() {
        return parameterList;
    }

    public void setParameterList(com.vmware.vim.vasa._1_5.data.xsd.NameValuePair[] param) {
        this.parameterList = param;
    }

    public java.lang.String getStatus() {
        return status;
    }

    public void setStatus(java.lang.String param) {
        this.status = param;
    }

    public static class Factory {
        public static StorageAlarm parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageAlarm.class);
        }
    }
}
