package com.vmware.vim.vasa._1_5.xsd;

public class QueryCapabilityProfile extends com.vmware.vim.vasa.AdbBean {

    public static final javax.xml.namespace.QName MY_QNAME = new javax.xml.namespace.QName("http://com.vmware.vim.vasa/1.5/xsd", "queryCapabilityProfile");

    protected java.lang.String[] profileId;

    public java.lang.String[] getProfileId() {
        return profileId;
    }

    public void setProfileId(java.lang.String[] param) {
        this.profileId = param;
    }

    public static class Factory {
        public static QueryCapabilityProfile parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, QueryCapabilityProfile.class);
        }
    }
}
