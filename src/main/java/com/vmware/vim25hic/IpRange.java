package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IpRange", propOrder = {
    "addressPrefix",
    "prefixLength"
})
public class IpRange
    extends IpAddress
{

    @XmlElement(required = true)
    protected String addressPrefix;
    protected Integer prefixLength;

    public String getAddressPrefix() {
        return addressPrefix;
    }

    public void setAddressPrefix(String value) {
        this.addressPrefix = value;
    }

    public Integer getPrefixLength() {
        return prefixLength;
    }

    public void setPrefixLength(Integer value) {
        this.prefixLength = value;
    }

}
