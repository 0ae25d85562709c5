package com.vmware.vim.vasa._2_0.xsd;

public class SpaceStatsForVirtualVolume extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "spaceStatsForVirtualVolume");

    protected java.lang.String[] vvolId;

    public java.lang.String[] getVvolId() {
        return vvolId;
    }

    public void setVvolId(java.lang.String[] param) {
        this.vvolId = param;
    }

    public static class Factory {
        public static SpaceStatsForVirtualVolume parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, SpaceStatsForVirtualVolume.class);
        }
    }
}
