package com.vmware.vim.vasa._3_0.xsd;

public class IncompatibleVolumeE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "IncompatibleVolume");

    protected com.vmware.vim.vasa._3_0.fault.xsd.IncompatibleVolume IncompatibleVolume;

    public com.vmware.vim.vasa._3_0.fault.xsd.IncompatibleVolume getIncompatibleVolume() {
        return IncompatibleVolume;
    }

    public void setIncompatibleVolume(com.vmware.vim.vasa._3_0.fault.xsd.IncompatibleVolume param) {
        this.IncompatibleVolume = param;
    }

    public static class Factory {
        public static IncompatibleVolumeE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, IncompatibleVolumeE.class);
        }
    }
}
