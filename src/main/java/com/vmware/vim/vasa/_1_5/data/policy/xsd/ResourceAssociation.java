package com.vmware.vim.vasa._1_5.data.policy.xsd;

public class ResourceAssociation extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String resourceId;
    protected java.lang.String profileId;

    public java.lang.String getResourceId() {
        return resourceId;
    }

    public void setResourceId(java.lang.String param) {
        this.resourceId = param;
    }

    public java.lang.String getProfileId() {
        return profileId;
    }

    public void setProfileId(java.lang.String param) {
        this.profileId = param;
    }

    public static class Factory {
        public static ResourceAssociation parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ResourceAssociation.class);
        }
    }
}
