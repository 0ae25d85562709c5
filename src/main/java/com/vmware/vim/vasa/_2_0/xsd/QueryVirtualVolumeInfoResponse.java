package com.vmware.vim.vasa._2_0.xsd;

public class QueryVirtualVolumeInfoResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/2.0/xsd", "queryVirtualVolumeInfoResponse");

    protected com.vmware.vim.vasa._2_0.data.vvol.xsd.VirtualVolumeInfo[] _return;

    public com.vmware.vim.vasa._2_0.data.vvol.xsd.VirtualVolumeInfo[] getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa._2_0.data.vvol.xsd.VirtualVolumeInfo[] param) {
        this._return = param;
    }

    public static class Factory {
        public static QueryVirtualVolumeInfoResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryVirtualVolumeInfoResponse.class);
        }
    }
}
