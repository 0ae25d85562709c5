package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostGraphicsConfig", propOrder = {
    "hostDefaultGraphicsType",
    "sharedPassthruAssignmentPolicy"
})
public class HostGraphicsConfig
    extends DynamicData
{

    @XmlElement(required = true)
    protected String hostDefaultGraphicsType;
    @XmlElement(required = true)
    protected String sharedPassthruAssignmentPolicy;

    public String getHostDefaultGraphicsType() {
        return hostDefaultGraphicsType;
    }

    public void setHostDefaultGraphicsType(String value) {
        this.hostDefaultGraphicsType = value;
    }

    public String getSharedPassthruAssignmentPolicy() {
        return sharedPassthruAssignmentPolicy;
    }

    public void setSharedPassthruAssignmentPolicy(String value) {
        this.sharedPassthruAssignmentPolicy = value;
    }

}
