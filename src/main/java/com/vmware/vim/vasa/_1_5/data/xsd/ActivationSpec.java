package com.vmware.vim.vasa._1_5.data.xsd;

public class ActivationSpec extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String currentActiveProviderUrl;
    protected java.lang.String entityId;

    public java.lang.String getCurrentActiveProviderUrl() {
        return currentActiveProviderUrl;
    }

    public void setCurrentActiveProviderUrl(java.lang.String param) {
        this.currentActiveProviderUrl = param;
    }

    public java.lang.String getEntityId() {
        return entityId;
    }

    public void setEntityId(java.lang.String param) {
        this.entityId = param;
    }

    public static class Factory {
        public static ActivationSpec parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ActivationSpec.class);
        }
    }
}
