package com.vmware.vim.vasa.xsd;

public class PostPolicyReconfigureNotify extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "postPolicyReconfigureNotify");

    protected com.vmware.vim.vasa.data.policy.xsd.ReconfiguredObjectInfo[] reconfigDetails;

    public com.vmware.vim.vasa.data.policy.xsd.ReconfiguredObjectInfo[] getReconfigDetails() {
        return reconfigDetails;
    }

    public void setReconfigDetails(com.vmware.vim.vasa.data.policy.xsd.ReconfiguredObjectInfo[] param) {
        this.reconfigDetails = param;
    }

    public static class Factory {
        public static PostPolicyReconfigureNotify parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, PostPolicyReconfigureNotify.class);
        }
    }
}
