package com.vmware.vim.vasa._1_0.xsd;

public class LostEventE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.0/xsd", "LostEvent");

    protected com.vmware.vim.vasa._1_0.fault.xsd.LostEvent LostEvent;

    public com.vmware.vim.vasa._1_0.fault.xsd.LostEvent getLostEvent() {
        return LostEvent;
    }

    public void setLostEvent(com.vmware.vim.vasa._1_0.fault.xsd.LostEvent param) {
        this.LostEvent = param;
    }

    public static class Factory {
        public static LostEventE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, LostEventE.class);
        }
    }
}
