package com.vmware.vim.vasa.xsd;

public class PrepareForBindingChange extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "prepareForBindingChange");

    protected java.lang.String[] vvolId;
    protected java.lang.String destHostId;

    public java.lang.String[] getVvolId() {
        return vvolId;
    }

    public void setVvolId(java.lang.String[] param) {
        this.vvolId = param;
    }

    public java.lang.String getDestHostId() {
        return destHostId;
    }

    public void setDestHostId(java.lang.String param) {
        this.destHostId = param;
    }

    public static class Factory {
        public static PrepareForBindingChange parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, PrepareForBindingChange.class);
        }
    }
}
