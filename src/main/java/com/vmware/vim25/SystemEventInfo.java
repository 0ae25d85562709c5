package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemEventInfo", propOrder = {
    "recordId",
    "when",
    "selType",
    "message",
    "sensorNumber"
})
public class SystemEventInfo
    extends DynamicData
{

    protected long recordId;
    @XmlElement(required = true)
    protected String when;
    protected long selType;
    @XmlElement(required = true)
    protected String message;
    protected long sensorNumber;

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long value) {
        this.recordId = value;
    }

    public String getWhen() {
        return when;
    }

    public void setWhen(String value) {
        this.when = value;
    }

    public long getSelType() {
        return selType;
    }

    public void setSelType(long value) {
        this.selType = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public long getSensorNumber() {
        return sensorNumber;
    }

    public void setSensorNumber(long value) {
        this.sensorNumber = value;
    }

}
