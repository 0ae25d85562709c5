package com.vmware.vim.vasa._2_0.data.policy.xsd;

public class Resource extends com.vmware.vim.vasa.AdbBean {

    protected java.lang.String resourceId;
    protected java.lang.String resourceType;

    public java.lang.String getResourceId() {
        return resourceId;
    }

    public void setResourceId(java.lang.String param) {
        this.resourceId = param;
    }

    public java.lang.String getResourceType() {
        return resourceType;
    }

    public void setResourceType(java.lang.String param) {
        this.resourceType = param;
    }

    public static class Factory {
        public static Resource parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, Resource.class);
        }
    }
}
