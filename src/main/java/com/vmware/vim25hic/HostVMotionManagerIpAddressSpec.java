package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVMotionManagerIpAddressSpec", propOrder = {
    "srcIp",
    "dstIp"
})
public class HostVMotionManagerIpAddressSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String srcIp;
    @XmlElement(required = true)
    protected String dstIp;

    public String getSrcIp() {
        return srcIp;
    }

    public void setSrcIp(String value) {
        this.srcIp = value;
    }

    public String getDstIp() {
        return dstIp;
    }

    public void setDstIp(String value) {
        this.dstIp = value;
    }

}
