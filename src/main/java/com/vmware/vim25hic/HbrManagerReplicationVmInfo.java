package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HbrManagerReplicationVmInfo", propOrder = {
    "state",
    "imageId",
    "lastError"
})
public class HbrManagerReplicationVmInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String state;
    protected String imageId;
    protected Object lastError;

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String value) {
        this.imageId = value;
    }

    public Object getLastError() {
        return lastError;
    }

    public void setLastError(Object value) {
        this.lastError = value;
    }

}
