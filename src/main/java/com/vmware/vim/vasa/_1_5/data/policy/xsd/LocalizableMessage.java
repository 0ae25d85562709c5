package com.vmware.vim.vasa._1_5.data.policy.xsd;

public class LocalizableMessage extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._1_5.data.policy.xsd.KeyAnyValue[] arg;
    protected java.lang.String key;
    protected java.lang.String message;

    public com.vmware.vim.vasa._1_5.data.policy.xsd.KeyAnyValue[] getArg() {
        return arg;
    }

    public void setArg(com.vmware.vim.vasa._1_5.data.policy.xsd.KeyAnyValue[] param) {
        this.arg = param;
    }

    public java.lang.String getKey() {
        return key;
    }

    public void setKey(java.lang.String param) {
        this.key = param;
    }

    public java.lang.String getMessage() {
        return message;
    }

    public void setMessage(java.lang.String param) {
        this.message = param;
    }

    public static class Factory {
        public static LocalizableMessage parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, LocalizableMessage.class);
        }
    }
}
