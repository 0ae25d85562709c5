package com.vmware.vim.vasa._1_5.data.policy.profile.xsd;

public class SubProfile extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._1_5.data.policy.capability.xsd.CapabilityInstance[] capability;
    protected java.lang.String name;

    public com.vmware.vim.vasa._1_5.data.policy.capability.xsd.CapabilityInstance[] getCapability() {
        return capability;
    }

    public void setCapability(com.vmware.vim.vasa._1_5.data.policy.capability.xsd.CapabilityInstance[] param) {
        this.capability = param;
    }

    public java.lang.String getName() {
        return name;
    }

    public void setName(java.lang.String param) {
        this.name = param;
    }

    public static class Factory {
        public static SubProfile parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, SubProfile.class);
        }
    }
}
