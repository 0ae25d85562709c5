package com.vmware.vim.vasa._1_5.data.xsd;

public class MessageCatalog extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String catalogName;
    protected java.lang.String catalogUri;
    protected java.lang.String catalogVersion;
    protected java.util.Calendar lastModified;
    protected java.lang.String locale;
    protected java.lang.String moduleName;

    public java.lang.String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(java.lang.String param) {
        this.catalogName = param;
    }

    public java.lang.String getCatalogUri() {
        return catalogUri;
    }

    public void setCatalogUri(java.lang.String param) {
        this.catalogUri = param;
    }

    public java.lang.String getCatalogVersion() {
        return catalogVersion;
    }

    public void setCatalogVersion(java.lang.String param) {
        this.catalogVersion = param;
    }

    public java.util.Calendar getLastModified() {
        return lastModified;
    }

    public void setLastModified(java.util.Calendar param) {
        this.lastModified = param;
    }

    public java.lang.String getLocale() {
        return locale;
    }

    public void setLocale(java.lang.String param) {
        this.locale = param;
    }

    public java.lang.String getModuleName() {
        return moduleName;
    }

    public void setModuleName(java.lang.String param) {
        this.moduleName = param;
    }

    public static class Factory {
        public static MessageCatalog parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, MessageCatalog.class);
        }
    }
}
