package com.vmware.vim.vasa.data.xsd;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageEvent", propOrder = {"eventConfigType", "eventId", "eventObjType", "eventTimeStamp", "eventType", "messageId", "objectId", "parameterList"})
public class StorageEvent extends com.vmware.vim.vasa.AdbBean {

    protected String eventConfigType;
    protected long eventId;
    protected String eventObjType;
    protected XMLGregorianCalendar eventTimeStamp;
    protected String eventType;
    protected String messageId;
    protected String objectId;
    protected List<NameValuePair> parameterList;

    public String getEventConfigType() {
        return eventConfigType;
    }

    public void setEventConfigType(String value) {
        this.eventConfigType = value;
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long value) {
        this.eventId = value;
    }

    public String getEventObjType() {
        return eventObjType;
    }

    public void setEventObjType(String value) {
        this.eventObjType = value;
    }

    public XMLGregorianCalendar getEventTimeStamp() {
        return eventTimeStamp;
    }

    public void setEventTimeStamp(XMLGregorianCalendar value) {
        this.eventTimeStamp = value;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String value) {
        this.eventType = value;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String value) {
        this.messageId = value;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String value) {
        this.objectId = value;
    }

    public List<NameValuePair> getParameterList() {
        if (parameterList == null) {
            parameterList = new ArrayList<NameValuePair>();
        }
        return this.parameterList;
    }

    public static class Factory {
        public static StorageEvent parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageEvent.class);
        }
    }
}
