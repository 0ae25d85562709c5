/*
 * Carries a requested set of storage DRS settings for a storage pod, mirroring PodConfigInfo name
 * for name but with every property held as a reference, so any of them can be left null. The rule
 * and option arrays take RuleSpec and OptionSpec entries in place of RuleInfo and OptionValue, and
 * their accessors are marked @list rather than @map. Each method reads or writes one field, so no
 * state is shared beyond the fields and no call order is required. The two on/off switches each
 * have a deprecated is-form getter and a get-form getter that return the same field.
 */
package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.RuleSpec;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object represents configuration information specific to the storage
 * DRS behavior of a storage pod.
 *
 */
@versionClass(version7.class)
@wsdlName("StorageDrsPodConfigSpec")
@data
@propertyOrder({"enabled", "ioLoadBalanceEnabled", "defaultVmBehavior", "loadBalanceInterval", "defaultIntraVmAffinity", "spaceLoadBalanceConfig", "ioLoadBalanceConfig", "ruleEnforcementAutomationMode", "policyEnforcementAutomationMode", "vmEvacuationAutomationMode", "rule", "option", })
public class PodConfigSpec extends DynamicDataImpl {
    // Fixed at 1, so the serialized form does not depend on a value Java would otherwise compute
    // from the class members.
    private static final long serialVersionUID = 1L;
    // Boolean rather than boolean, so a fresh spec holds null here and toString prints "enabled =
    // null"; code that writes if (spec.getEnabled()) unboxes it and throws NullPointerException
    // when it was never set.
    public Boolean enabled;
    public Boolean ioLoadBalanceEnabled;
    // Optional here, unlike in PodConfigInfo where its accessors lack @optional; any String or
    // null is stored without comparison against PodConfigInfo.Behavior.
    public String defaultVmBehavior;
    public Integer loadBalanceInterval;
    public Boolean defaultIntraVmAffinity;
    public SpaceLoadBalanceConfig spaceLoadBalanceConfig;
    public IoLoadBalanceConfig ioLoadBalanceConfig;
    public String ruleEnforcementAutomationMode;
    public String policyEnforcementAutomationMode;
    public String vmEvacuationAutomationMode;
    // Held by reference: the full constructor, setters and getters all pass the same array object,
    // so later edits to the caller's array show up in this spec.
    public RuleSpec[] rule;
    public OptionSpec[] option;

    // Leaves every field null, including both on/off switches, a state PodConfigInfo's primitives
    // cannot take.
    public PodConfigSpec() {}

    // Argument order follows @propertyOrder; null is allowed for every argument, and the three
    // adjacent String modes can be swapped without a compile error.
    public PodConfigSpec(Boolean enabled, Boolean ioLoadBalanceEnabled, String defaultVmBehavior, Integer loadBalanceInterval, Boolean defaultIntraVmAffinity, SpaceLoadBalanceConfig spaceLoadBalanceConfig, IoLoadBalanceConfig ioLoadBalanceConfig, String ruleEnforcementAutomationMode, String policyEnforcementAutomationMode, String vmEvacuationAutomationMode, RuleSpec[] rule, OptionSpec[] option) {
        this.enabled = enabled;
        this.ioLoadBalanceEnabled = ioLoadBalanceEnabled;
        this.defaultVmBehavior = defaultVmBehavior;
        this.loadBalanceInterval = loadBalanceInterval;
        this.defaultIntraVmAffinity = defaultIntraVmAffinity;
        this.spaceLoadBalanceConfig = spaceLoadBalanceConfig;
        this.ioLoadBalanceConfig = ioLoadBalanceConfig;
        this.ruleEnforcementAutomationMode = ruleEnforcementAutomationMode;
        this.policyEnforcementAutomationMode = policyEnforcementAutomationMode;
        this.vmEvacuationAutomationMode = vmEvacuationAutomationMode;
        this.rule = rule;
        this.option = option;
    }

    /**
     * The setting to enable storage DRS on a storage pod.
     */
    @optional
    @versionClass(version7.class)
    @Deprecated
    public Boolean isEnabled() { return this.enabled; }

    // Returns the same field as the deprecated isEnabled, null included, so callers can move to
    // this name with no change in result.
    @optional
    @versionClass(version7.class)
    public Boolean getEnabled() { return this.enabled; }

    @optional
    @versionClass(version7.class)
    public void setEnabled(Boolean enabled) { this.enabled = enabled; }

    /**
     * The setting to enable storage I/O load balancing on a storage pod.
     */
    @optional
    @versionClass(version7.class)
    @Deprecated
    public Boolean isIoLoadBalanceEnabled() { return this.ioLoadBalanceEnabled; }

    // Same pairing as enabled: this and the deprecated isIoLoadBalanceEnabled both read
    // ioLoadBalanceEnabled.
    @optional
    @versionClass(version7.class)
    public Boolean getIoLoadBalanceEnabled() { return this.ioLoadBalanceEnabled; }

    @optional
    @versionClass(version7.class)
    public void setIoLoadBalanceEnabled(Boolean ioLoadBalanceEnabled) { this.ioLoadBalanceEnabled = ioLoadBalanceEnabled; }

    /**
     * The behavior of a virtual machine on a storage pod.
     *
     * @see com.vmware.vim.binding.vim.storageDrs.PodConfigInfo.Behavior
     */
    @optional
    @versionClass(version7.class)
    public String getDefaultVmBehavior() { return this.defaultVmBehavior; }

    // Stores the String exactly as passed; no member here maps it onto Behavior.
    @optional
    @versionClass(version7.class)
    public void setDefaultVmBehavior(String defaultVmBehavior) { this.defaultVmBehavior = defaultVmBehavior; }

    /**
     * The I/O load balance interval.
     */
    @optional
    @versionClass(version7.class)
    public Integer getLoadBalanceInterval() { return this.loadBalanceInterval; }

    // Null is accepted and no range is checked, so zero or a negative value is kept as given.
    @optional
    @versionClass(version7.class)
    public void setLoadBalanceInterval(Integer loadBalanceInterval) { this.loadBalanceInterval = loadBalanceInterval; }

    /**
     * @deprecated
     */
    @optional
    @versionClass(version7.class)
    @Deprecated
    public Boolean isDefaultIntraVmAffinity() { return this.defaultIntraVmAffinity; }

    /**
     * Enable default intra vm affinity.
     */
    @optional
    @versionClass(version7.class)
    public Boolean getDefaultIntraVmAffinity() { return this.defaultIntraVmAffinity; }

    // Writes the field read by both isDefaultIntraVmAffinity and getDefaultIntraVmAffinity.
    @optional
    @versionClass(version7.class)
    public void setDefaultIntraVmAffinity(Boolean defaultIntraVmAffinity) { this.defaultIntraVmAffinity = defaultIntraVmAffinity; }

    /**
     * The Space load balance configuration of a storage pod
     */
    @optional
    @versionClass(version7.class)
    public SpaceLoadBalanceConfig getSpaceLoadBalanceConfig() { return this.spaceLoadBalanceConfig; }

    @optional
    @versionClass(version7.class)
    public void setSpaceLoadBalanceConfig(SpaceLoadBalanceConfig spaceLoadBalanceConfig) { this.spaceLoadBalanceConfig = spaceLoadBalanceConfig; }

    /**
     * The I/O load balance configuration.
     */
    @optional
    @versionClass(version7.class)
    public IoLoadBalanceConfig getIoLoadBalanceConfig() { return this.ioLoadBalanceConfig; }

    @optional
    @versionClass(version7.class)
    public void setIoLoadBalanceConfig(IoLoadBalanceConfig ioLoadBalanceConfig) { this.ioLoadBalanceConfig = ioLoadBalanceConfig; }

    /**
     * Enforcement mode of anti-affinity and affinity rules by storage DRS.
     */
    @optional
    @versionClass(dev.class)
    public String getRuleEnforcementAutomationMode() { return this.ruleEnforcementAutomationMode; }

    @optional
    @versionClass(dev.class)
    public void setRuleEnforcementAutomationMode(String ruleEnforcementAutomationMode) { this.ruleEnforcementAutomationMode = ruleEnforcementAutomationMode; }

    /**
     * Enforcement mode of storage policies by storage DRS.
     */
    @optional
    @versionClass(dev.class)
    public String getPolicyEnforcementAutomationMode() { return this.policyEnforcementAutomationMode; }

    @optional
    @versionClass(dev.class)
    public void setPolicyEnforcementAutomationMode(String policyEnforcementAutomationMode) { this.policyEnforcementAutomationMode = policyEnforcementAutomationMode; }

    /**
     * Enforcement mode of VM evacuation by storage DRS.
     */
    @optional
    @versionClass(dev.class)
    public String getVmEvacuationAutomationMode() { return this.vmEvacuationAutomationMode; }

    @optional
    @versionClass(dev.class)
    public void setVmEvacuationAutomationMode(String vmEvacuationAutomationMode) { this.vmEvacuationAutomationMode = vmEvacuationAutomationMode; }

    // Returns the stored array itself, or null; the rule and option accessors here are marked
    // @list where PodConfigInfo uses @map.
    @list
    @optional
    @versionClass(version7.class)
    public RuleSpec[] getRule() { return this.rule; }

    @list
    @optional
    @versionClass(version7.class)
    public void setRule(RuleSpec[] rule) { this.rule = rule; }

    /**
     * The options of the top-level storage DRS entity.
     */
    @list
    @optional
    @versionClass(version7.class)
    public OptionSpec[] getOption() { return this.option; }

    // Stores the reference as passed; a null array is allowed, and an empty one is kept as empty,
    // distinct from null.
    @list
    @optional
    @versionClass(version7.class)
    public void setOption(OptionSpec[] option) { this.option = option; }

    // Builds the same layout as PodConfigInfo.toString, one "name = value" entry per field joined
    // by ",\n"; a fresh spec starts "com.vmware.vim.binding.vim.storageDrs.PodConfigSpec:\nenabled
    // = null,\nioLoadBalanceEnabled = null,".
    @SuppressWarnings("nls")
    @Override
    public String toString() {
        // Initial capacity only; the builder enlarges itself when the text runs past 480
        // characters.
        StringBuilder objString = new StringBuilder(480);
        objString.append("com.vmware.vim.binding.vim.storageDrs.PodConfigSpec");
        objString.append(":\n");
        objString.append("enabled = ");
        objString.append(this.enabled);
        objString.append(",\n");
        objString.append("ioLoadBalanceEnabled = ");
        objString.append(this.ioLoadBalanceEnabled);
        objString.append(",\n");
        objString.append("defaultVmBehavior = ");
        objString.append(this.defaultVmBehavior);
        objString.append(",\n");
        objString.append("loadBalanceInterval = ");
        objString.append(this.loadBalanceInterval);
        objString.append(",\n");
        objString.append("defaultIntraVmAffinity = ");
        objString.append(this.defaultIntraVmAffinity);
        objString.append(",\n");
        objString.append("spaceLoadBalanceConfig = ");
        // Guarded because getClass() on null would throw; otherwise the nested config appears as
        // class name plus hex hashCode, so a hashCode of 255 prints "@ff" and none of its settings
        // show.
        if (spaceLoadBalanceConfig == null) {
            objString.append("null");
        } else {
            objString.append(spaceLoadBalanceConfig.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(spaceLoadBalanceConfig.hashCode()));
        }
        objString.append(",\n");
        objString.append("ioLoadBalanceConfig = ");
        if (ioLoadBalanceConfig == null) {
            objString.append("null");
        } else {
            objString.append(ioLoadBalanceConfig.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(ioLoadBalanceConfig.hashCode()));
        }
        objString.append(",\n");
        objString.append("ruleEnforcementAutomationMode = ");
        objString.append(this.ruleEnforcementAutomationMode);
        objString.append(",\n");
        objString.append("policyEnforcementAutomationMode = ");
        objString.append(this.policyEnforcementAutomationMode);
        objString.append(",\n");
        objString.append("vmEvacuationAutomationMode = ");
        objString.append(this.vmEvacuationAutomationMode);
        objString.append(",\n");
        objString.append("rule = ");
        // String.valueOf on an array prints its type and identity hash, not the RuleSpec or
        // OptionSpec elements, and "null" when the array is absent.
        objString.append(this.rule);
        objString.append(",\n");
        objString.append("option = ");
        objString.append(this.option);
        // The superclass's own toString closes the dump, after the marker "inherited from".
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
