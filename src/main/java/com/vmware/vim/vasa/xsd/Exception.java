package com.vmware.vim.vasa.xsd;

public class Exception extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.Object Exception;

    public java.lang.Object getException() {
        return Exception;
    }

    public void setException(java.lang.Object param) {
        this.Exception = param;
    }

    public static class Factory {
        public static Exception parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, Exception.class);
        }
    }
}
