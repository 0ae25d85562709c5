package com.vmware.vim.vasa._2_0.data.policy.compliance.xsd;

public class PolicyStatus extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._2_0.data.policy.capability.xsd.PropertyInstance expectedValue;
    protected com.vmware.vim.vasa._2_0.data.policy.capability.xsd.PropertyInstance currentValue;

    public com.vmware.vim.vasa._2_0.data.policy.capability.xsd.PropertyInstance getExpectedValue() {
        return expectedValue;
    }

    public void setExpectedValue(com.vmware.vim.vasa._2_0.data.policy.capability.xsd.PropertyInstance param) {
        this.expectedValue = param;
    }

    public com.vmware.vim.vasa._2_0.data.policy.capability.xsd.PropertyInstance getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(com.vmware.vim.vasa._2_0.data.policy.capability.xsd.PropertyInstance param) {
        this.currentValue = param;
    }

    public static class Factory {
        public static PolicyStatus parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, PolicyStatus.class);
        }
    }
}
