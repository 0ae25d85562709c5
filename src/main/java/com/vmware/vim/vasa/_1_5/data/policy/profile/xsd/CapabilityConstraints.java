package com.vmware.vim.vasa._1_5.data.policy.profile.xsd;

public class CapabilityConstraints extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._1_5.data.policy.profile.xsd.SubProfile[] subProfiles;

    public com.vmware.vim.vasa._1_5.data.policy.profile.xsd.SubProfile[] getSubProfiles() {
        return subProfiles;
    }

    public void setSubProfiles(com.vmware.vim.vasa._1_5.data.policy.profile.xsd.SubProfile[] param) {
        this.subProfiles = param;
    }

    public static class Factory {
        public static CapabilityConstraints parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CapabilityConstraints.class);
        }
    }
}
