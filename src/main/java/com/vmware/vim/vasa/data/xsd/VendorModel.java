package com.vmware.vim.vasa.data.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Both ids are optional and are written modelId then vendorId. A null id omits its element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VendorModel", propOrder = { "modelId", "vendorId" })
public class VendorModel extends com.vmware.vim.vasa.AdbBean {

    protected String modelId;
    protected String vendorId;

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String value) {
        this.modelId = value;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String value) {
        this.vendorId = value;
    }

    public static class Factory {
        public static VendorModel parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VendorModel.class);
        }
    }
}
