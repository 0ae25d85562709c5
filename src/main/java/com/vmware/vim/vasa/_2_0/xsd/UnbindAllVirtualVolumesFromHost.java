package com.vmware.vim.vasa._2_0.xsd;

public class UnbindAllVirtualVolumesFromHost extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "unbindAllVirtualVolumesFromHost");

    protected java.lang.String hostUuid;

    public java.lang.String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(java.lang.String param) {
        this.hostUuid = param;
    }

    public static class Factory {
        public static UnbindAllVirtualVolumesFromHost parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, UnbindAllVirtualVolumesFromHost.class);
        }
    }
}
