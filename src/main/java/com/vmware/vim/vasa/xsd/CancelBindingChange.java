package com.vmware.vim.vasa.xsd;

public class CancelBindingChange extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "cancelBindingChange");

    protected java.lang.String[] vvolId;

    public java.lang.String[] getVvolId() {
        return vvolId;
    }

    public void setVvolId(java.lang.String[] param) {
        this.vvolId = param;
    }

    public static class Factory {
        public static CancelBindingChange parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CancelBindingChange.class);
        }
    }
}
