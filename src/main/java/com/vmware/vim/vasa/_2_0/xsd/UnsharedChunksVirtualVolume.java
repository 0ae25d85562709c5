package com.vmware.vim.vasa._2_0.xsd;

public class UnsharedChunksVirtualVolume extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "unsharedChunksVirtualVolume");

    protected java.lang.String vvolId;
    protected java.lang.String baseVvolId;
    protected long segmentStartOffsetBytes;
    protected long segmentLengthBytes;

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

    public static class Factory {
        public static UnsharedChunksVirtualVolume parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, UnsharedChunksVirtualVolume.class);
        }
    }
}
