package com.vmware.vim.vasa.data.policy.capability.provider.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VendorInfo", propOrder = {"vendorUuid", "info"})
public class VendorInfo extends com.vmware.vim.vasa.AdbBean {

    protected String vendorUuid;
    protected com.vmware.vim.vasa.data.policy.xsd.ExtendedElementDescription info;

    public String getVendorUuid() {
        return vendorUuid;
    }

    public void setVendorUuid(String value) {
        this.vendorUuid = value;
    }

    public com.vmware.vim.vasa.data.policy.xsd.ExtendedElementDescription getInfo() {
        return info;
    }

    public void setInfo(com.vmware.vim.vasa.data.policy.xsd.ExtendedElementDescription value) {
        this.info = value;
    }

    public static class Factory {
        public static VendorInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VendorInfo.class);
        }
    }
}
