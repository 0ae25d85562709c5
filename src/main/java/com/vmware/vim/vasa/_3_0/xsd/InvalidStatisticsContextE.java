package com.vmware.vim.vasa._3_0.xsd;

public class InvalidStatisticsContextE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "InvalidStatisticsContext");

    protected com.vmware.vim.vasa._3_0.fault.xsd.InvalidStatisticsContext InvalidStatisticsContext;

    public com.vmware.vim.vasa._3_0.fault.xsd.InvalidStatisticsContext getInvalidStatisticsContext() {
        return InvalidStatisticsContext;
    }

    public void setInvalidStatisticsContext(com.vmware.vim.vasa._3_0.fault.xsd.InvalidStatisticsContext param) {
        this.InvalidStatisticsContext = param;
    }

    public static class Factory {
        public static InvalidStatisticsContextE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, InvalidStatisticsContextE.class);
        }
    }
}
