package com.vmware.vim.vasa._2_0.xsd;

public class SetStorageContainerContext extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "setStorageContainerContext");

    protected java.lang.String containerId;
    protected java.lang.String userId;

    public java.lang.String getContainerId() {
        return containerId;
    }

    public void setContainerId(java.lang.String param) {
        this.containerId = param;
    }

    public java.lang.String getUserId() {
        return userId;
    }

    public void setUserId(java.lang.String param) {
        this.userId = param;
    }

    public static class Factory {
        public static SetStorageContainerContext parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, SetStorageContainerContext.class);
        }
    }
}
