package com.vmware.vim.vasa._3_0.xsd;

public class TimeoutE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "Timeout");

    protected com.vmware.vim.vasa._3_0.fault.xsd.Timeout Timeout;

    public com.vmware.vim.vasa._3_0.fault.xsd.Timeout getTimeout() {
        return Timeout;
    }

    public void setTimeout(com.vmware.vim.vasa._3_0.fault.xsd.Timeout param) {
        this.Timeout = param;
    }

    public static class Factory {
        public static TimeoutE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, TimeoutE.class);
        }
    }
}
