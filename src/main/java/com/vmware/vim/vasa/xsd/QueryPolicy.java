package com.vmware.vim.vasa.xsd;

public class QueryPolicy extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryPolicy");

    protected com.vmware.vim.vasa.data.policy.xsd.DeviceId[] deviceId;

    public com.vmware.vim.vasa.data.policy.xsd.DeviceId[] getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(com.vmware.vim.vasa.data.policy.xsd.DeviceId[] param) {
        this.deviceId = param;
    }

    public static class Factory {
        public static QueryPolicy parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryPolicy.class);
        }
    }
}
