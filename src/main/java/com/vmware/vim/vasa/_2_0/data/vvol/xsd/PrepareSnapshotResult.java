package com.vmware.vim.vasa._2_0.data.vvol.xsd;

public class PrepareSnapshotResult extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String snapshotId;
    protected java.lang.String vvolId;

    public java.lang.String getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(java.lang.String param) {
        this.snapshotId = param;
    }

    public java.lang.String getVvolId() {
        return vvolId;
    }

    public void setVvolId(java.lang.String param) {
        this.vvolId = param;
    }

    public static class Factory {
        public static PrepareSnapshotResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, PrepareSnapshotResult.class);
        }
    }
}
