package com.vmware.vim.vasa._2_0.xsd;

public class StorageFaultE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "StorageFault");

    protected com.vmware.vim.vasa._2_0.fault.xsd.StorageFault StorageFault;

    public com.vmware.vim.vasa._2_0.fault.xsd.StorageFault getStorageFault() {
        return StorageFault;
    }

    public void setStorageFault(com.vmware.vim.vasa._2_0.fault.xsd.StorageFault param) {
        this.StorageFault = param;
    }

    public static class Factory {
        public static StorageFaultE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageFaultE.class);
        }
    }
}
