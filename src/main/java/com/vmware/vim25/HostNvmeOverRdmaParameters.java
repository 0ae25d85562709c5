package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNvmeOverRdmaParameters", propOrder = {
    "address",
    "addressFamily",
    "portNumber"
})
public class HostNvmeOverRdmaParameters
    extends HostNvmeTransportParameters
{

    @XmlElement(required = true)
    protected String address;
    protected String addressFamily;
    protected Integer portNumber;

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public String getAddressFamily() {
        return addressFamily;
    }

    public void setAddressFamily(String value) {
        this.addressFamily = value;
    }

    public Integer getPortNumber() {
        return portNumber;
    }

    public void setPortNumber(Integer value) {
        this.portNumber = value;
    }

}
