package com.vmware.vim.vasa._1_5.data.xsd;

public class StorageEvent extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String eventConfigType;
    protected long eventId;
    protected java.lang.String eventObjType;
    protected java.util.Calendar eventTimeStamp;
    protected java.lang.String eventType;
    protected java.lang.String messageId;
    protected java.lang.String objectId;
    protected com.vmware.vim.vasa._1_5.data.xsd.NameValuePair[] parameterList;

    public java.lang.String getEventConfigType() {
        return eventConfigType;
    }

    public void setEventConfigType(java.lang.String param) {
        this.eventConfigType = param;
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long param) {
        this.eventId = param;
    }

    public java.lang.String getEventObjType() {
        return eventObjType;
    }

    public void setEventObjType(java.lang.String param) {
        this.eventObjType = param;
    }

    public java.util.Calendar getEventTimeStamp() {
        return eventTimeStamp;
    }

    public void setEventTimeStamp(java.util.Calendar param) {
        this.eventTimeStamp = param;
    }

    public java.lang.String getEventType() {
        return eventType;
    }

    public void setEventType(java.lang.String param) {
        this.eventType = param;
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

    public com.vmware.vim.vasa._1_5.data.xsd.NameValuePair[] getParameterList() {
        return parameterList;
    }

    public void setParameterList(com.vmware.vim.vasa._1_5.data.xsd.NameValuePair[] param) {
        this.parameterList = param;
    }

    public static class Factory {
        public static StorageEvent parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageEvent.class);
        }
    }
}
