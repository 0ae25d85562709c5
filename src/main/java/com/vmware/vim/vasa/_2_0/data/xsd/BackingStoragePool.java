package com.vmware.vim.vasa._2_0.data.xsd;

public class BackingStoragePool extends com.vmware.vim.vasa._2_0.data.xsd.BaseStorageEntity {

    protected long capacityInMB;
    protected java.lang.String type;
    protected long usedSpaceInMB;

    public long getCapacityInMB() {
        return capacityInMB;
    }

    public void setCapacityInMB(long param) {
        this.capacityInMB = param;
    }

    public java.lang.String getType() {
        return type;
    }

    public void setType(java.lang.String param) {
        this.type = param;
    }

    public long getUsedSpaceInMB() {
        return usedSpaceInMB;
    }

    public void setUsedSpaceInMB(long param) {
        this.usedSpaceInMB = param;
    }

    public static class Factory {
        public static BackingStoragePool parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, BackingStoragePool.class);
        }
    }
}
