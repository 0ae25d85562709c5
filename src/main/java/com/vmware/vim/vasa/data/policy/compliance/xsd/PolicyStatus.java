package com.vmware.vim.vasa.data.policy.compliance.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyStatus", propOrder = {"expectedValue", "currentValue"})
public class PolicyStatus extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa.data.policy.capability.xsd.CapabilityInstance expectedValue;
    protected com.vmware.vim.vasa.data.policy.capability.xsd.CapabilityInstance currentValue;

    public com.vmware.vim.vasa.data.policy.capability.xsd.CapabilityInstance getExpectedValue() {
        return expectedValue;
    }

    public void setExpectedValue(com.vmware.vim.vasa.data.policy.capability.xsd.CapabilityInstance value) {
        this.expectedValue = value;
    }

    public com.vmware.vim.vasa.data.policy.capability.xsd.CapabilityInstance getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(com.vmware.vim.vasa.data.policy.capability.xsd.CapabilityInstance value) {
        this.currentValue = value;
    }

    public static class Factory {
        public static PolicyStatus parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, PolicyStatus.class);
        }
    }
}
