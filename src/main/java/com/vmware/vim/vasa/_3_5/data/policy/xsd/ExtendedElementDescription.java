package com.vmware.vim.vasa._3_5.data.policy.xsd;

public class ExtendedElementDescription extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String label;
    protected java.lang.String summary;
    protected java.lang.String key;
    protected java.lang.String messageCatalogKeyPrefix;
    protected com.vmware.vim.vasa._3_5.data.policy.xsd.KeyAnyValue[] messageArg;

    public java.lang.String getLabel() {
        return label;
    }

    public void setLabel(java.lang.String param) {
        this.label = param;
    }

    public java.lang.String getSummary() {
        return summary;
    }

    public void setSummary(java.lang.String param) {
        this.summary = param;
    }

    public java.lang.String getKey() {
        return key;
    }

    public void setKey(java.lang.String param) {
        this.key = param;
    }

    public java.lang.String getMessageCatalogKeyPrefix() {
        return messageCatalogKeyPrefix;
    }

    public void setMessageCatalogKeyPrefix(java.lang.String param) {
        this.messageCatalogKeyPrefix = param;
    }

    public com.vmware.vim.vasa._3_5.data.policy.xsd.KeyAnyValue[] getMessageArg() {
        return messageArg;
    }

    public void setMessageArg(com.vmware.vim.vasa._3_5.data.policy.xsd.KeyAnyValue[] param) {
        this.messageArg = param;
    }

    public static class Factory {
        public static ExtendedElementDescription parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ExtendedElementDescription.class);
        }
    }
}
