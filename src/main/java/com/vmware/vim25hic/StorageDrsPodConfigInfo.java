package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageDrsPodConfigInfo", propOrder = {
    "enabled",
    "ioLoadBalanceEnabled",
    "defaultVmBehavior",
    "loadBalanceInterval",
    "defaultIntraVmAffinity",
    "ruleEnforcementAutomationMode",
    "policyEnforcementAutomationMode",
    "vmEvacuationAutomationMode",
    "rule",
    "option"
})
public class StorageDrsPodConfigInfo
    extends DynamicData
{

    protected boolean enabled;
    protected boolean ioLoadBalanceEnabled;
    @XmlElement(required = true)
    protected String defaultVmBehavior;
    protected Integer loadBalanceInterval;
    protected Boolean defaultIntraVmAffinity;
    protected String ruleEnforcementAutomationMode;
    protected String policyEnforcementAutomationMode;
    protected String vmEvacuationAutomationMode;
    protected List<ClusterRuleInfo> rule;
    protected List<OptionValue> option;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public boolean isIoLoadBalanceEnabled() {
        return ioLoadBalanceEnabled;
    }

    public void setIoLoadBalanceEnabled(boolean value) {
        this.ioLoadBalanceEnabled = value;
    }

    public String getDefaultVmBehavior() {
        return defaultVmBehavior;
    }

    public void setDefaultVmBehavior(String value) {
        this.defaultVmBehavior = value;
    }

    public Integer getLoadBalanceInterval() {
        return loadBalanceInterval;
    }

    public void setLoadBalanceInterval(Integer value) {
        this.loadBalanceInterval = value;
    }

    public Boolean isDefaultIntraVmAffinity() {
        return defaultIntraVmAffinity;
    }

    public void setDefaultIntraVmAffinity(Boolean value) {
        this.defaultIntraVmAffinity = value;
    }

    public String getRuleEnforcementAutomationMode() {
        return ruleEnforcementAutomationMode;
    }

    public void setRuleEnforcementAutomationMode(String value) {
        this.ruleEnforcementAutomationMode = value;
    }

    public String getPolicyEnforcementAutomationMode() {
        return policyEnforcementAutomationMode;
    }

    public void setPolicyEnforcementAutomationMode(String value) {
        this.policyEnforcementAutomationMode = value;
    }

    public String getVmEvacuationAutomationMode() {
        return vmEvacuationAutomationMode;
    }

    public void setVmEvacuationAutomationMode(String value) {
        this.vmEvacuationAutomationMode = value;
    }

    public List<ClusterRuleInfo> getRule() {
        if (rule == null) {
            rule = new ArrayList<ClusterRuleInfo>();
        }
        return this.rule;
    }

    public List<OptionValue> getOption() {
        if (option == null) {
            option = new ArrayList<OptionValue>();
        }
        return this.option;
    }

}
