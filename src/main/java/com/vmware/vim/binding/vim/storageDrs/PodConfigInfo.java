/*
 * Holds the storage DRS settings of one storage pod as a plain data object: twelve public fields,
 * an empty and a full constructor, one getter and setter per field, and a toString that dumps
 * them. Every method reads or writes a single field, so there is no state beyond the fields and no
 * call order to respect; setters may be called in any order or not at all. The same twelve names
 * appear in the same order in the @propertyOrder list, the full constructor and toString, so a new
 * property has to be added at all three places to keep them aligned. The two on/off switches are
 * primitive booleans, while every other field may be null.
 */
package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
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
@wsdlName("StorageDrsPodConfigInfo")
@data
@propertyOrder({"enabled", "ioLoadBalanceEnabled", "defaultVmBehavior", "loadBalanceInterval", "defaultIntraVmAffinity", "spaceLoadBalanceConfig", "ioLoadBalanceConfig", "ruleEnforcementAutomationMode", "policyEnforcementAutomationMode", "vmEvacuationAutomationMode", "rule", "option", })
public class PodConfigInfo extends DynamicDataImpl {
    /** The behavior of a virtual machine before a migration recommendation can be applied */
    @versionClass(version7.class)
    @wsdlName("StorageDrsPodConfigInfoBehavior")
    public enum Behavior {
        /**
         * Behavior.automated.name() yields "automated", the text form a String field can carry;
         * nothing in this class compares defaultVmBehavior with these two constants.
         */
        manual,
        automated,
    }
    // Fixed at 1 so Java serialization uses this value instead of one computed from the class
    // shape, which would shift whenever a member is added.
    private static final long serialVersionUID = 1L;
    // Primitive, like ioLoadBalanceEnabled below, so a fresh object reports false and the value
    // can never be absent, whereas PodConfigSpec uses Boolean for both.
    public boolean enabled;
    public boolean ioLoadBalanceEnabled;
    // Free text that nothing here checks; the setter stores any String, including null or a word
    // outside Behavior.
    public String defaultVmBehavior;
    // Boxed, so it may be null: toString then prints "null", but unboxing it into an int, as in
    // int i = getLoadBalanceInterval(), throws NullPointerException.
    public Integer loadBalanceInterval;
    // Read by two getters, the deprecated isDefaultIntraVmAffinity and getDefaultIntraVmAffinity,
    // which always return the same value.
    public Boolean defaultIntraVmAffinity;
    public SpaceLoadBalanceConfig spaceLoadBalanceConfig;
    public IoLoadBalanceConfig ioLoadBalanceConfig;
    public String ruleEnforcementAutomationMode;
    public String policyEnforcementAutomationMode;
    public String vmEvacuationAutomationMode;
    // Both arrays are held by reference: the full constructor, setRule/setOption and the getters
    // pass the very same array object, so editing an element through a caller's copy changes this
    // object too.
    public RuleInfo[] rule;
    public OptionValue[] option;

    // Leaves enabled and ioLoadBalanceEnabled false and every other field null; the object is then
    // filled through the setters or the public fields.
    public PodConfigInfo() {}

    // Argument order matches @propertyOrder; the three String automation modes sit next to each
    // other, so swapping two of them still compiles and simply stores each value in the wrong
    // field.
    public PodConfigInfo(boolean enabled, boolean ioLoadBalanceEnabled, String defaultVmBehavior, Integer loadBalanceInterval, Boolean defaultIntraVmAffinity, SpaceLoadBalanceConfig spaceLoadBalanceConfig, IoLoadBalanceConfig ioLoadBalanceConfig, String ruleEnforcementAutomationMode, String policyEnforcementAutomationMode, String vmEvacuationAutomationMode, RuleInfo[] rule, OptionValue[] option) {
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
    @versionClass(version7.class)
    public boolean isEnabled() { return this.enabled; }

    @versionClass(version7.class)
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    /**
     * The setting to enable storage I/O load balancing on a storage pod.
     */
    @versionClass(version7.class)
    public boolean isIoLoadBalanceEnabled() { return this.ioLoadBalanceEnabled; }

    @versionClass(version7.class)
    public void setIoLoadBalanceEnabled(boolean ioLoadBalanceEnabled) { this.ioLoadBalanceEnabled = ioLoadBalanceEnabled; }

    /**
     * The behavior of a virtual machine on a storage pod.
     *
     * @see com.vmware.vim.binding.vim.storageDrs.PodConfigInfo.Behavior
     */
    @versionClass(version7.class)
    public String getDefaultVmBehavior() { return this.defaultVmBehavior; }

    @versionClass(version7.class)
    public void setDefaultVmBehavior(String defaultVmBehavior) { this.defaultVmBehavior = defaultVmBehavior; }

    /**
     * The I/O load balance interval.
     */
    @optional
    @versionClass(version7.class)
    public Integer getLoadBalanceInterval() { return this.loadBalanceInterval; }

    // Null is accepted and no range is checked, so zero or a negative number is stored as given.
    @optional
    @versionClass(version7.class)
    public void setLoadBalanceInterval(Integer loadBalanceInterval) { this.loadBalanceInterval = loadBalanceInterval; }

    /**
     * @deprecated
     */
    @Deprecated
    @optional
    @versionClass(version7.class)
    public Boolean isDefaultIntraVmAffinity() { return this.defaultIntraVmAffinity; }

    /**
     * Enable default intra vm affinity.
     */
    @optional
    @versionClass(version7.class)
    public Boolean getDefaultIntraVmAffinity() { return this.defaultIntraVmAffinity; }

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

    // Marked @map, where PodConfigSpec marks its RuleSpec accessors @list; returns the stored
    // array itself, or null when none was set.
    @map
    @optional
    @versionClass(version7.class)
    public RuleInfo[] getRule() { return this.rule; }

    @map
    @optional
    @versionClass(version7.class)
    public void setRule(RuleInfo[] rule) { this.rule = rule; }

    /**
     * The options of the top-level storage DRS entity.
     */
    @map
    @optional
    @versionClass(version7.class)
    public OptionValue[] getOption() { return this.option; }

    @map
    @optional
    @versionClass(version7.class)
    public void setOption(OptionValue[] option) { this.option = option; }

    // Writes one "name = value" entry per field in @propertyOrder order, each but the last ended
    // by ",\n"; a fresh object starts
    // "com.vmware.vim.binding.vim.storageDrs.PodConfigInfo:\nenabled =
    // false,\nioLoadBalanceEnabled = false,\ndefaultVmBehavior = null,".
    @SuppressWarnings("nls")
    @Override
    public String toString() {
        // 480 only sizes the first buffer; StringBuilder grows on its own if long strings in the
        // mode fields push the text past it.
        StringBuilder objString = new StringBuilder(480);
        objString.append("com.vmware.vim.binding.vim.storageDrs.PodConfigInfo");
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
        // The null test is needed because getClass() on a null reference would throw; a non-null
        // config is shown by runtime class name and hex hash rather than by its own contents, so a
        // hashCode of 31 prints as "...@1f".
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
        // An array goes through String.valueOf, which prints its type and identity hash, such as
        // "[Lcom.vmware.vim.binding.vim.cluster.RuleInfo;@...", and never its elements; a null
        // array prints "null".
        objString.append(this.rule);
        objString.append(",\n");
        objString.append("option = ");
        objString.append(this.option);
        // The text after "inherited from" is whatever the superclass toString returns, appended
        // last.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
