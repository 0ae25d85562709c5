package com.vmware.vim.vasa.xsd;

public class PrepareFailoverReplicationGroupResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "prepareFailoverReplicationGroupResponse");

    protected com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return;

    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa.data.vvol.xsd.TaskInfo param) {
        this._return = param;
    }

    public static class Factory {
        public static PrepareFailoverReplicationGroupResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, PrepareFailoverReplicationGroupResponse.class);
        }
    }
}
