package com.vmware.vim.vasa._2_0.data.policy.capability.xsd;

public class CapabilityInstance extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._2_0.data.policy.capability.xsd.CapabilityId capabilityId;
    protected com.vmware.vim.vasa._2_0.data.policy.capability.xsd.ConstraintInstance[] constraint;

    public com.vmware.vim.vasa._2_0.data.policy.capability.xsd.CapabilityId getCapabilityId() {
        return capabilityId;
    }

    public void setCapabilityId(com.vmware.vim.vasa._2_0.data.policy.capability.xsd.CapabilityId param) {
        this.capabilityId = param;
    }

    public com.vmware.vim.vasa._2_0.data.policy.capability.xsd.ConstraintInstance[] getConstraint() {
        return constraint;
    }

    public void setConstraint(com.vmware.vim.vasa._2_0.data.policy.capability.xsd.ConstraintInstance[] param) {
        this.constraint = param;
    }

    public static class Factory {
        public static CapabilityInstance parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CapabilityInstance.class);
        }
    }
}
