package com.vmware.vim.vasa._1_5.data.policy.profile.xsd;

public class DefaultProfile extends com.vmware.vim.vasa._1_5.data.policy.profile.xsd.StorageProfile {

    protected java.lang.String[] entityType;

    public java.lang.String[] getEntityType() {
        return entityType;
    }

    public void setEntityType(java.lang.String[] param) {
        this.entityType = param;
    }

    public static class Factory {
        public static DefaultProfile parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, DefaultProfile.class);
        }
    }
}
