package com.vmware.vim.vasa._3_0.data.vvol.xsd;

public class VirtualVolumeUnsharedChunksResult extends com.vmware.vim.vasa.AdbBean {

    protected long chunkSizeBytes;
    protected long scannedChunks;
    protected long unsharedChunks;

    public long getChunkSizeBytes() {
        return chunkSizeBytes;
    }

    public void setChunkSizeBytes(long param) {
        this.chunkSizeBytes = param;
    }

    public long getScannedChunks() {
        return scannedChunks;
    }

    public void setScannedChunks(long param) {
        this.scannedChunks = param;
    }

    public long getUnsharedChunks() {
        return unsharedChunks;
    }

    public void setUnsharedChunks(long param) {
        this.unsharedChunks = param;
    }

    public static class Factory {
        public static VirtualVolumeUnsharedChunksResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VirtualVolumeUnsharedChunksResult.class);
        }
    }
}
