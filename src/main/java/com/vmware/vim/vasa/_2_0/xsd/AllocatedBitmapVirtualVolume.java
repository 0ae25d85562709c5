package com.vmware.vim.vasa._2_0.xsd;

public class AllocatedBitmapVirtualVolume extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "allocatedBitmapVirtualVolume");

    protected java.lang.String vvolId;
    protected long segmentStartOffsetBytes;
    protected long segmentLengthBytes;
    protected long chunkSizeBytes;

    public java.lang.String getVvolId() {
        return vvolId;
    }

    public void setVvolId(java.lang.String param) {
        this.vvolId = param;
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
        public static AllocatedBitmapVirtualVolume parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, AllocatedBitmapVirtualVolume.class);
        }
    }
}
