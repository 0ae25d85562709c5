package com.vmware.vim.vasa._1_5.xsd;

public class QueryCapabilityProfileResponse extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryCapabilityProfileResponse");

    protected com.vmware.vim.vasa._1_5.data.policy.profile.xsd.StorageProfile[] _return;

    public com.vmware.vim.vasa._1_5.data.policy.profile.xsd.StorageProfile[] getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa._1_5.data.policy.profile.xsd.StorageProfile[] param) {
        this._return = param;
    }

    public static class Factory {
        public static QueryCapabilityProfileResponse parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryCapabilityProfileResponse.class);
        }
    }
}
