package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationGroupId", propOrder = {
    "faultDomainId"
})
public class ReplicationGroupId
    extends DynamicData
{

    @XmlElement(required = true)
    protected FaultDomainId faultDomainId;

    public FaultDomainId getFaultDomainId() {
        return faultDomainId;
    }

    public void setFaultDomainId(FaultDomainId value) {
        this.faultDomainId = value;
    }

}
