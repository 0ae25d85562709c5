package com.vmware.vim.vasa._3_0.xsd;

public class UnbindVirtualVolume extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/3.0/xsd", "unbindVirtualVolume");

    protected com.vmware.vim.vasa._3_0.data.vvol.xsd.VirtualVolumeHandle[] vvolHandle;
    protected java.lang.String unbindContext;

    public com.vmware.vim.vasa._3_0.data.vvol.xsd.VirtualVolumeHandle[] getVvolHandle() {
        return vvolHandle;
    }

    public void setVvolHandle(com.vmware.vim.vasa._3_0.data.vvol.xsd.VirtualVolumeHandle[] param) {
        this.vvolHandle = param;
    }

    public java.lang.String getUnbindContext() {
        return unbindContext;
    }

    public void setUnbindContext(java.lang.String param) {
        this.unbindContext = param;
    }

    public static class Factory {
        public static UnbindVirtualVolume parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, UnbindVirtualVolume.class);
        }
    }
}
