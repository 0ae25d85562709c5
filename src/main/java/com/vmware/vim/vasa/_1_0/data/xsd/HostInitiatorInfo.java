package com.vmware.vim.vasa._1_0.data.xsd;

public class HostInitiatorInfo extends com.vmware.vim.vasa._1_0.data.xsd.BaseStorageEntity {

    protected java.lang.String iscsiIdentifier;
    protected java.lang.String nodeWwn;
    protected java.lang.String portWwn;

    public java.lang.String getIscsiIdentifier() {
        return iscsiIdentifier;
    }

    public void setIscsiIdentifier(java.lang.String param) {
        this.iscsiIdentifier = param;
    }

    public java.lang.String getNodeWwn() {
        return nodeWwn;
    }

    public void setNodeWwn(java.lang.String param) {
        this.nodeWwn = param;
    }

    public java.lang.String getPortWwn() {
        return portWwn;
    }

    public void setPortWwn(java.lang.String param) {
        this.portWwn = param;
    }

    public static class Factory {
        public static HostInitiatorInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, HostInitiatorInfo.class);
        }
    }
}
