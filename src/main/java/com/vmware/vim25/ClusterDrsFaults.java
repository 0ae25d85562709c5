package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterDrsFaults", propOrder = {
    "reason"
})
public class ClusterDrsFaults
    extends DynamicData
{

    @XmlElement(required = true)
    protected String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String value) {
        this.reason = value;
    }

}
