package com.vmware.vim.vasa._3_0.fault.xsd;

public class OutOfProvisioningResource extends com.vmware.vim.vasa._3_0.xsd.Exception {

    protected java.lang.Long availableAfter;
    protected java.lang.Long availableBefore;
    protected java.lang.Boolean isTransient;
    protected java.lang.String provisioningResourceId;
    protected java.lang.Long total;

    public java.lang.Long getAvailableAfter() {
        return availableAfter;
    }

    public void setAvailableAfter(java.lang.Long param) {
        this.availableAfter = param;
    }

    public java.lang.Long getAvailableBefore() {
        return availableBefore;
    }

    public void setAvailableBefore(java.lang.Long param) {
        this.availableBefore = param;
    }

    public java.lang.Boolean getIsTransient() {
        return isTransient;
    }

    public void setIsTransient(java.lang.Boolean param) {
        this.isTransient = param;
    }

    public java.lang.String getProvisioningResourceId() {
        return provisioningResourceId;
    }

    public void setProvisioningResourceId(java.lang.String param) {
        this.provisioningResourceId = param;
    }

    public java.lang.Long getTotal() {
        return total;
    }

    public void setTotal(java.lang.Long param) {
        this.total = param;
    }

    public static class Factory {
        public static OutOfProvisioningResource parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, OutOfProvisioningResource.class);
        }
    }
}
