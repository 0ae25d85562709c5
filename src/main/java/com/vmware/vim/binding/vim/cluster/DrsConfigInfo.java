package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DRS configuration data of a cluster.
 *
 */
@versionClass(version1.class)
@wsdlName("ClusterDrsConfigInfo")
@data
@propertyOrder({
    "enabled",
    "enableVmBehaviorOverrides",
    "defaultVmBehavior",
    "vmotionRate",
    "scaleDescendantsShares",
    "option",
})
public class DrsConfigInfo extends DynamicDataImpl {
   // Keep this value fixed so previously serialized configurations still deserialize.
   private static final long serialVersionUID = 1L;

    // Boxed types let null mean "not set", which matches the @optional getters. Callers must not
    // unbox them without a null check.
    public Boolean enabled;
    public Boolean enableVmBehaviorOverrides;
    public DrsBehavior defaultVmBehavior;
    public Integer vmotionRate;
    public String scaleDescendantsShares;
    public OptionValue[] option;

    /**
     * Default constructor for DrsConfigInfo.
     */
    public DrsConfigInfo() { }

    /**
     * Fully initializing constructor for DrsConfigInfo.
     */
    public DrsConfigInfo(
            final Boolean enabled,
            final Boolean enableVmBehaviorOverrides,
            final DrsBehavior defaultVmBehavior,
            final Integer vmotionRate,
            final String scaleDescendantsShares,
            final OptionValue[] option
    ) {
        // Every argument may be null. The option array is kept by reference, not copied.
        this.enabled = enabled;
        this.enableVmBehaviorOverrides = enableVmBehaviorOverrides;
        this.defaultVmBehavior = defaultVmBehavior;
        this.vmotionRate = vmotionRate;
        this.scaleDescendantsShares = scaleDescendantsShares;
        this.option = option;
    }

    /**
     * The type <code>DrsBehavior</code> determines the values for the DRS automation
     * level for powering VMs on, VM migration, and resource contention resolution.
     */
    @versionClass(version1.class)
    @wsdlName("DrsBehavior")
    public enum DrsBehavior {
        /**
         * toString prints these constants with name(). Renaming a constant changes that output,
         * and reordering changes ordinal().
         */
        manual,
        partiallyAutomated,
        fullyAutomated,
    }

    /**
     * Enable DRS on this cluster
     */
    @optional
    @versionClass(version1.class)
    @Deprecated
    public Boolean isEnabled() {
        // isEnabled and getEnabled return the same field. Both return a Boolean that may be null,
        // so "if (isEnabled())" throws NullPointerException when the field is unset.
        return enabled;
    }

    /**
     * Enable DRS on this cluster
     */
    @optional
    @versionClass(version1.class)
    @Deprecated
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Enable DRS on this cluster
     */
    @optional
    @versionClass(version1.class)
    @Deprecated
    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Flag that indicates whether or not VM behavior overrides
     * are allowed in the cluster. If set, the behavior specified for individual
     * virtual machines will be used. Otherwise, automation levels inherited from
     * the cluster will be used.
     */
    @optional
    @versionClass(version5.class)
    @Deprecated
    public Boolean isEnableVmBehaviorOverrides() {
        // Only the is-form is deprecated here. getEnableVmBehaviorOverrides is the current
        // accessor for the same field.
        return enableVmBehaviorOverrides;
    }

    /**
     * Flag that indicates whether or not VM behavior overrides
     * are allowed in the cluster. If set, the behavior specified for individual
     * virtual machines will be used. Otherwise, automation levels inherited from
     * the cluster will be used.
     */
    @optional
    @versionClass(version5.class)
    public Boolean getEnableVmBehaviorOverrides() {
        return enableVmBehaviorOverrides;
    }

    /**
     * Flag that indicates whether or not VM behavior overrides
     * are allowed in the cluster. If set, the behavior specified for individual
     * virtual machines will be used. Otherwise, automation levels inherited from
     * the cluster will be used.
     */
    @optional
    @versionClass(version5.class)
    public void setEnableVmBehaviorOverrides(final Boolean enableVmBehaviorOverrides) {
        this.enableVmBehaviorOverrides = enableVmBehaviorOverrides;
    }

    /**
     * Default DRS migration behavior for virtual machines in this cluster.
     * Default DRS migration setting for virtual machines that don't override the
     * cluster's default setting. Possible values are listed in {@link DrsBehavior}.
     */
    @optional
    @versionClass(version1.class)
    public DrsBehavior getDefaultVmBehavior() {
        // Null means no cluster default is set, not a choice among the three DrsBehavior values.
        return defaultVmBehavior;
    }

    /**
     * Default DRS migration behavior for virtual machines in this cluster.
     * Default DRS migration setting for virtual machines that don't override the
     * cluster's default setting. Possible values are listed in {@link DrsBehavior}.
     */
    @optional
    @versionClass(version1.class)
    public void setDefaultVmBehavior(final DrsBehavior defaultVmBehavior) {
        this.defaultVmBehavior = defaultVmBehavior;
    }

    /**
     * Threshold for generated {@link Recommendation}s.
     */
    @optional
    @versionClass(version1.class)
    public Integer getVmotionRate() {
        // Range is not checked here. Any Integer, including null and negative values, is stored as
        // given.
        return vmotionRate;
    }

    /**
     * Threshold for generated {@link Recommendation}s.
     */
    @optional
    @versionClass(version1.class)
    public void setVmotionRate(final Integer vmotionRate) {
        this.vmotionRate = vmotionRate;
    }

    /**
     * Indicates whether scalable shares values in a cluster
     * should be scaled to facilitate move of VM between resource pools under
     * different scalable share parents.
     */
    @optional
    @versionClass(v7_0.class)
    public String getScaleDescendantsShares() {
        // Carries a newer version class than the other properties. The value is a free String, and
        // no set of allowed values is enforced here.
        return scaleDescendantsShares;
    }

    /**
     * Indicates whether scalable shares values in a cluster
     * should be scaled to facilitate move of VM between resource pools under
     * different scalable share parents.
     */
    @optional
    @versionClass(v7_0.class)
    public void setScaleDescendantsShares(final String scaleDescendantsShares) {
        this.scaleDescendantsShares = scaleDescendantsShares;
    }

    /**
     * An array of named options defined for this cluster.
     * Contains the parameter variable for each option.
     */
    @map
    @optional
    @versionClass(version1.class)
    public OptionValue[] getOption() {
        // Tagged @map, so entries are named options. Null and duplicate names are stored as given,
        // with no checks.
        return option;
    }

    /**
     * An array of named options defined for this cluster.
     * Contains the parameter variable for each option.
     */
    @map
    @optional
    @versionClass(version1.class)
    public void setOption(final OptionValue[] option) {
        this.option = option;
    }

    // Scalar fields go through StringBuilder.append(Object), which writes "null" for unset values.
    // So a missing vmotionRate prints as "vmotionRate = null".
    public String toString() {
        final StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.cluster.DrsConfigInfo)").append(" {\n");
        objString.append("   ").append("dynamicType = ");
        objString.append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [").append("\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("enabled = ");
        // Uses the deprecated is-accessors. Both forms return the same field, so the output does
        // not change.
        objString.append(isEnabled()).append(",").append("\n");
        objString.append("   ").append("enableVmBehaviorOverrides = ");
        objString.append(isEnableVmBehaviorOverrides()).append(",").append("\n");
        objString.append("   ").append("defaultVmBehavior = ");
        objString.append(getDefaultVmBehavior()).append(",").append("\n");
        objString.append("   ").append("vmotionRate = ");
        objString.append(getVmotionRate()).append(",").append("\n");
        objString.append("   ").append("scaleDescendantsShares = ");
        // A null String also prints as "null". That makes a null value look the same as the
        // literal text "null".
        objString.append(getScaleDescendantsShares()).append(",").append("\n");
        objString.append("   ").append("option = ");
        if (getOption() == null) {
           objString.append("null");
        } else {
           objString.append("(vim.option.OptionValue) [").append("\n");
           for (int i = 0; i < getOption().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getOption()[i], true));
               if (i < getOption().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        // Option is the last property, so it is followed only by a newline, with no comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
