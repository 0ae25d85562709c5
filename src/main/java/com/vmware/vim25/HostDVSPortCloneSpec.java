package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDVSPortCloneSpec", propOrder = {
    "oldPortKey",
    "newPortKey",
    "portPersistenceLocation"
})
public class HostDVSPortCloneSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String oldPortKey;
    @XmlElement(required = true)
    protected String newPortKey;
    protected String portPersistenceLocation;

    public String getOldPortKey() {
        return oldPortKey;
    }

    public void setOldPortKey(String value) {
        this.oldPortKey = value;
    }

    public String getNewPortKey() {
        return newPortKey;
    }

    public void setNewPortKey(String value) {
        this.newPortKey = value;
    }

    public String getPortPersistenceLocation() {
        return portPersistenceLocation;
    }

    public void setPortPersistenceLocation(String value) {
        this.portPersistenceLocation = value;
    }

}
