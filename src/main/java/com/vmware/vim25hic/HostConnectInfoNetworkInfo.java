package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostConnectInfoNetworkInfo", propOrder = {
    "summary"
})
public class HostConnectInfoNetworkInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected NetworkSummary summary;

    public NetworkSummary getSummary() {
        return summary;
    }

    public void setSummary(NetworkSummary value) {
        this.summary = value;
    }

}
