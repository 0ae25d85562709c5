package com.vmware.vim.vasa._2_0.xsd;

public class SetPEContext extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "setPEContext");

    protected com.vmware.vim.vasa._2_0.data.vvol.xsd.ProtocolEndpoint[] listOfHostPE;

    public com.vmware.vim.vasa._2_0.data.vvol.xsd.ProtocolEndpoint[] getListOfHostPE() {
        return listOfHostPE;
    }

    public void setListOfHostPE(com.vmware.vim.vasa._2_0.data.vvol.xsd.ProtocolEndpoint[] param) {
        this.listOfHostPE = param;
    }

    public static class Factory {
        public static SetPEContext parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, SetPEContext.class);
        }
    }
}
