package com.vmware.vim.vasa._2_0.data.vvol.xsd;

public class SpaceStats extends com.vmware.vim.vasa.AdbBean {

    protected long committed;
    protected long logical;
    protected java.lang.String objectId;
    protected long unshared;
    protected boolean unsharedValid;

    public long getCommitted() {
        return committed;
    }

    public void setCommitted(long param) {
        this.committed = param;
    }

    public long getLogical() {
        return logical;
    }

    public void setLogical(long param) {
        this.logical = param;
    }

    public java.lang.String getObjectId() {
        return objectId;
    }

    public void setObjectId(java.lang.String param) {
        this.objectId = param;
    }

    public long getUnshared() {
        return unshared;
    }

    public void setUnshared(long param) {
        this.unshared = param;
    }

    public boolean getUnsharedValid() {
        return unsharedValid;
    }

    public void setUnsharedValid(boolean param) {
        this.unsharedValid = param;
    }

    public static class Factory {
        public static SpaceStats parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, SpaceStats.class);
        }
    }
}
