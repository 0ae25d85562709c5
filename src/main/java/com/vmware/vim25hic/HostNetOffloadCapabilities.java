package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNetOffloadCapabilities", propOrder = {
    "csumOffload",
    "tcpSegmentation",
    "zeroCopyXmit"
})
public class HostNetOffloadCapabilities
    extends DynamicData
{

    protected Boolean csumOffload;
    protected Boolean tcpSegmentation;
    protected Boolean zeroCopyXmit;

    public Boolean isCsumOffload() {
        return csumOffload;
    }

    public void setCsumOffload(Boolean value) {
        this.csumOffload = value;
    }

    public Boolean isTcpSegmentation() {
        return tcpSegmentation;
    }

    public void setTcpSegmentation(Boolean value) {
        this.tcpSegmentation = value;
    }

    public Boolean isZeroCopyXmit() {
        return zeroCopyXmit;
    }

    public void setZeroCopyXmit(Boolean value) {
        this.zeroCopyXmit = value;
    }

}
