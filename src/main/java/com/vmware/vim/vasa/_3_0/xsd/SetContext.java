package com.vmware.vim.vasa._3_0.xsd;

public class SetContext extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "setContext");

    protected com.vmware.vim.vasa._3_0.data.xsd.UsageContext usageContext;

    public com.vmware.vim.vasa._3_0.data.xsd.UsageContext getUsageContext() {
        return usageContext;
    }

    public void setUsageContext(com.vmware.vim.vasa._3_0.data.xsd.UsageContext param) {
        this.usageContext = param;
    }

    public static class Factory {
        public static SetContext parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, SetContext.class);
        }
    }
}
