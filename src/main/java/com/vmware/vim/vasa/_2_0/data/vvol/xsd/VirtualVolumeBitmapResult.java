package com.vmware.vim.vasa._2_0.data.vvol.xsd;

public class VirtualVolumeBitmapResult extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.Long nextChunkOffsetBytes;

    public java.lang.Long getNextChunkOffsetBytes() {
        return nextChunkOffsetBytes;
    }

    public void setNextChunkOffsetBytes(java.lang.Long param) {
        this.nextChunkOffsetBytes = param;
    }

    public static class Factory {
        public static VirtualVolumeBitmapResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, VirtualVolumeBitmapResult.class);
        }
    }
}
