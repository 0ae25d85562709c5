package com.vmware.vim.vasa.xsd;

public class QueryMatchingContainerResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryMatchingContainerResponse");

    protected com.vmware.vim.vasa.data.policy.placement.xsd.MatchingContainerInfo[] _return;

    public com.vmware.vim.vasa.data.policy.placement.xsd.MatchingContainerInfo[] getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa.data.policy.placement.xsd.MatchingContainerInfo[] param) {
        this._return = param;
    }

    public static class Factory {
        public static QueryMatchingContainerResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryMatchingContainerResponse.class);
        }
    }
}
