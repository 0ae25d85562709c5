package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FolderNewHostSpec", propOrder = {
    "hostCnxSpec",
    "esxLicense"
})
public class FolderNewHostSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected HostConnectSpec hostCnxSpec;
    protected String esxLicense;

    public HostConnectSpec getHostCnxSpec() {
        return hostCnxSpec;
    }

    public void setHostCnxSpec(HostConnectSpec value) {
        this.hostCnxSpec = value;
    }

    public String getEsxLicense() {
        return esxLicense;
    }

    public void setEsxLicense(String value) {
        this.esxLicense = value;
    }

}
