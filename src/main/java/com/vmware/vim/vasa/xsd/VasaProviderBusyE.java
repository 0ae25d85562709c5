package com.vmware.vim.vasa.xsd;

public class VasaProviderBusyE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "VasaProviderBusy");

    protected com.vmware.vim.vasa.fault.xsd.VasaProviderBusy VasaProviderBusy;

    public com.vmware.vim.vasa.fault.xsd.VasaProviderBusy getVasaProviderBusy() {
        return VasaProviderBusy;
    }

    public void setVasaProviderBusy(com.vmware.vim.vasa.fault.xsd.VasaProviderBusy param) {
        this.VasaProviderBusy = param;
    }

    public static class Factory {
        public static VasaProviderBusyE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VasaProviderBusyE.class);
        }
    }
}
