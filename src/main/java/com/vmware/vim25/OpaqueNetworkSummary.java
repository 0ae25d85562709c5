package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OpaqueNetworkSummary", propOrder = {
    "opaqueNetworkId",
    "opaqueNetworkType"
})
public class OpaqueNetworkSummary
    extends NetworkSummary
{

    @XmlElement(required = true)
    protected String opaqueNetworkId;
    @XmlElement(required = true)
    protected String opaqueNetworkType;

    public String getOpaqueNetworkId() {
        return opaqueNetworkId;
    }

    public void setOpaqueNetworkId(String value) {
        this.opaqueNetworkId = value;
    }

    public String getOpaqueNetworkType() {
        return opaqueNetworkType;
    }

    public void setOpaqueNetworkType(String value) {
        this.opaqueNetworkType = value;
    }

}
