package com.vmware.vim.vasa.xsd;

public class QueryPolicyResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryPolicyResponse");

    protected com.vmware.vim.vasa.data.policy.profile.xsd.QueryPolicyResult[] _return;

    public com.vmware.vim.vasa.data.policy.profile.xsd.QueryPolicyResult[] getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa.data.policy.profile.xsd.QueryPolicyResult[] param) {
        this._return = param;
    }

    public static class Factory {
        public static QueryPolicyResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryPolicyResponse.class);
        }
    }
}
