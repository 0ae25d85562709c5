package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributedVirtualSwitchHostMemberPnicSpec", propOrder = {
    "pnicDevice",
    "uplinkPortKey",
    "uplinkPortgroupKey",
    "connectionCookie"
})
public class DistributedVirtualSwitchHostMemberPnicSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String pnicDevice;
    protected String uplinkPortKey;
    protected String uplinkPortgroupKey;
    protected Integer connectionCookie;

    public String getPnicDevice() {
        return pnicDevice;
    }

    public void setPnicDevice(String value) {
        this.pnicDevice = value;
    }

    public String getUplinkPortKey() {
        return uplinkPortKey;
    }

    public void setUplinkPortKey(String value) {
        this.uplinkPortKey = value;
    }

    public String getUplinkPortgroupKey() {
        return uplinkPortgroupKey;
    }

    public void setUplinkPortgroupKey(String value) {
        this.uplinkPortgroupKey = value;
    }

    public Integer getConnectionCookie() {
        return connectionCookie;
    }

    public void setConnectionCookie(Integer value) {
        this.connectionCookie = value;
    }

}
