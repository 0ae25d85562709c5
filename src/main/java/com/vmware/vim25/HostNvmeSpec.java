package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNvmeSpec", propOrder = {
    "hbaName",
    "transportParameters"
})
public class HostNvmeSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String hbaName;
    @XmlElement(required = true)
    protected HostNvmeTransportParameters transportParameters;

    public String getHbaName() {
        return hbaName;
    }

    public void setHbaName(String value) {
        this.hbaName = value;
    }

    public HostNvmeTransportParameters getTransportParameters() {
        return transportParameters;
    }

    public void setTransportParameters(HostNvmeTransportParameters value) {
        this.transportParameters = value;
    }

}
