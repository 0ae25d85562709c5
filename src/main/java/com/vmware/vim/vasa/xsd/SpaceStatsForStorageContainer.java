package com.vmware.vim.vasa.xsd;

public class SpaceStatsForStorageContainer extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "spaceStatsForStorageContainer");

    protected java.lang.String containerId;
    protected java.lang.String[] capabilityProfileId;

    public java.lang.String getContainerId() {
        return containerId;
    }

    public void setContainerId(java.lang.String param) {
        this.containerId = param;
    }

    public java.lang.String[] getCapabilityProfileId() {
        return capabilityProfileId;
    }

    public void setCapabilityProfileId(java.lang.String[] param) {
        this.capabilityProfileId = param;
    }

    public static class Factory {
        public static SpaceStatsForStorageContainer parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, SpaceStatsForStorageContainer.class);
        }
    }
}
