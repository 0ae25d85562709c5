package com.vmware.vim.vasa.xsd;

public class InvalidProfileE extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "InvalidProfile");

    protected com.vmware.vim.vasa.fault.xsd.InvalidProfile InvalidProfile;

    public com.vmware.vim.vasa.fault.xsd.InvalidProfile getInvalidProfile() {
        return InvalidProfile;
    }

    public void setInvalidProfile(com.vmware.vim.vasa.fault.xsd.InvalidProfile param) {
        this.InvalidProfile = param;
    }

    public static class Factory {
        public static InvalidProfileE parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, InvalidProfileE.class);
        }
    }
}
