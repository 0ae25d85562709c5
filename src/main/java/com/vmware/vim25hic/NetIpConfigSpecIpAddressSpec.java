package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetIpConfigSpecIpAddressSpec", propOrder = {
    "ipAddress",
    "prefixLength",
    "operation"
})
public class NetIpConfigSpecIpAddressSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String ipAddress;
    protected int prefixLength;
    @XmlElement(required = true)
    protected String operation;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    public int getPrefixLength() {
        return prefixLength;
    }

    public void setPrefixLength(int value) {
        this.prefixLength = value;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String value) {
        this.operation = value;
    }

}
