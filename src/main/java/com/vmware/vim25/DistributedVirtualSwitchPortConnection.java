package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributedVirtualSwitchPortConnection", propOrder = {
    "switchUuid",
    "portgroupKey",
    "portKey",
    "connectionCookie"
})
public class DistributedVirtualSwitchPortConnection
    extends DynamicData
{

    @XmlElement(required = true)
    protected String switchUuid;
    protected String portgroupKey;
    protected String portKey;
    protected Integer connectionCookie;

    public String getSwitchUuid() {
        return switchUuid;
    }

    public void setSwitchUuid(String value) {
        this.switchUuid = value;
    }

    public String getPortgroupKey() {
        return portgroupKey;
    }

    public void setPortgroupKey(String value) {
        this.portgroupKey = value;
    }

    public String getPortKey() {
        return portKey;
    }

    public void setPortKey(String value) {
        this.portKey = value;
    }

    public Integer getConnectionCookie() {
        return connectionCookie;
    }

    public void setConnectionCookie(Integer value) {
        this.connectionCookie = value;
    }

}
