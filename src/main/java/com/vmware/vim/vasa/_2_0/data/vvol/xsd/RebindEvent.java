package com.vmware.vim.vasa._2_0.data.vvol.xsd;

public class RebindEvent extends com.vmware.vim.vasa._2_0.data.xsd.StorageEvent {

    protected java.lang.String[] vvolId;

    public java.lang.String[] getVvolId() {
        return vvolId;
    }

    public void setVvolId(java.lang.String[] param) {
        this.vvolId = param;
    }

    public static class Factory {
        public static RebindEvent parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, RebindEvent.class);
        }
    }
}
