package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanHostMembershipInfo", propOrder = {
    "nodeUuid",
    "hostname"
})
public class VsanHostMembershipInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String nodeUuid;
    @XmlElement(required = true)
    protected String hostname;

    public String getNodeUuid() {
        return nodeUuid;
    }

    public void setNodeUuid(String value) {
        this.nodeUuid = value;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String value) {
        this.hostname = value;
    }

}
