package com.vmware.vim.vasa._2_0.data.xsd;

public class VendorModel extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String modelId;
    protected java.lang.String vendorId;

    public java.lang.String getModelId() {
        return modelId;
    }

    public void setModelId(java.lang.String param) {
        this.modelId = param;
    }

    public java.lang.String getVendorId() {
        return vendorId;
    }

    public void setVendorId(java.lang.String param) {
        this.vendorId = param;
    }

    public static class Factory {
        public static VendorModel parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VendorModel.class);
        }
    }
}
