package com.vmware.vim.vasa._2_0.xsd;

public class SpaceStatsForVirtualVolumeResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "spaceStatsForVirtualVolumeResponse");

    protected com.vmware.vim.vasa._2_0.data.vvol.xsd.SpaceStats[] _return;

    public com.vmware.vim.vasa._2_0.data.vvol.xsd.SpaceStats[] getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa._2_0.data.vvol.xsd.SpaceStats[] param) {
        this._return = param;
    }

    public static class Factory {
        public static SpaceStatsForVirtualVolumeResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, SpaceStatsForVirtualVolumeResponse.class);
        }
    }
}
