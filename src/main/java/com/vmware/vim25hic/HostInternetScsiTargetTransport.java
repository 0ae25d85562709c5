package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostInternetScsiTargetTransport", propOrder = {
    "iScsiName",
    "iScsiAlias",
    "address"
})
public class HostInternetScsiTargetTransport
    extends HostTargetTransport
{

    @XmlElement(required = true)
    protected String iScsiName;
    @XmlElement(required = true)
    protected String iScsiAlias;
    protected List<String> address;

    public String getIScsiName() {
        return iScsiName;
    }

    public void setIScsiName(String value) {
        this.iScsiName = value;
    }

    public String getIScsiAlias() {
        return iScsiAlias;
    }

    public void setIScsiAlias(String value) {
        this.iScsiAlias = value;
    }

    public List<String> getAddress() {
        if (address == null) {
            address = new ArrayList<String>();
        }
        return this.address;
    }

}
