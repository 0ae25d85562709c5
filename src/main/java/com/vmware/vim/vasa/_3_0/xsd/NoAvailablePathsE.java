package com.vmware.vim.vasa._3_0.xsd;

public class NoAvailablePathsE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "NoAvailablePaths");

    protected com.vmware.vim.vasa._3_0.fault.xsd.NoAvailablePaths NoAvailablePaths;

    public com.vmware.vim.vasa._3_0.fault.xsd.NoAvailablePaths getNoAvailablePaths() {
        return NoAvailablePaths;
    }

    public void setNoAvailablePaths(com.vmware.vim.vasa._3_0.fault.xsd.NoAvailablePaths param) {
        this.NoAvailablePaths = param;
    }

    public static class Factory {
        public static NoAvailablePathsE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, NoAvailablePathsE.class);
        }
    }
}
