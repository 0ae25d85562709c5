package com.vmware.vim.vasa._3_0.xsd;

public class UnsharedBitmapVirtualVolume extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "unsharedBitmapVirtualVolume");

    protected java.lang.String vvolId;
    protected java.lang.String baseVvolId;
    protected long segmentStartOffsetBytes;
    protected long segmentLengthBytes;
    protected long chunkSizeBytes;

    public java.lang.String getVvolId() {
        return vvolId;
    }

    public void setVvolId(java.lang.String param) {
        this.vvolId = param;
    }

    public java.lang.String getBaseVvolId() {
        return baseVvolId;
    }

    public void setBaseVvolId(java.lang.String param) {
        this.baseVvolId = param;
    }

    public long getSegmentStartOffsetBytes() {
        return segmentStartOffsetBytes;
    }

    public void setSegmentStartOffsetBytes(long param) {
        this.segmentStartOffsetBytes = param;
    }

    public long getSegmentLengthBytes() {
        return segmentLengthBytes;
    }

    public void setSegmentLengthBytes(long param) {
        this.segmentLengthBytes = param;
    }

    public long getChunkSizeBytes() {
        return chunkSizeBytes;
    }

    public void setChunkSizeBytes(long param) {
        this.chunkSizeBytes = param;
    }

    public static class Factory {
        public static UnsharedBitmapVirtualVolume parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, UnsharedBitmapVirtualVolume.class);
        }
    }
}
