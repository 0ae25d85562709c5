/*
 * Bundles the settings for an iSCSI home object: a storage policy spec and a default target
 * service configuration. It is a mutable bean filled by the two-argument constructor or the
 * setters, and the getters return the stored references. The no-argument constructor leaves both
 * fields null. toString prints the inherited dynamic fields, then both nested objects as indented
 * blocks, or null for a missing one.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiHomeObjectSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetServiceDefaultConfigSpec;

public class VsanIscsiHomeObjectSpecImpl extends DynamicDataImpl
    implements
        VsanIscsiHomeObjectSpec {

    private static final long serialVersionUID = 1L;

    /**
     * Either field may be null; toString prints a missing value as the word null.
     */
    private ProfileSpec storagePolicy;
    private VsanIscsiTargetServiceDefaultConfigSpec defaultConfig;

    public VsanIscsiHomeObjectSpecImpl() {
    }

    /**
     * Stores both references as given, without copying or checking them.
     */
    public VsanIscsiHomeObjectSpecImpl(ProfileSpec storagePolicy,
                                       VsanIscsiTargetServiceDefaultConfigSpec defaultConfig)
    {
        this.storagePolicy = storagePolicy;
        this.defaultConfig = defaultConfig;
    }

    public ProfileSpec getStoragePolicy() {
        return this.storagePolicy;
    }

    public void setStoragePolicy(ProfileSpec storagePolicy) {
        this.storagePolicy = storagePolicy;
    }

    public VsanIscsiTargetServiceDefaultConfigSpec getDefaultConfig() {
        return this.defaultConfig;
    }

    public void setDefaultConfig(VsanIscsiTargetServiceDefaultConfigSpec defaultConfig) {
        this.defaultConfig = defaultConfig;
    }

    @Override
    public String toString() {
        // Starting capacity of 160; nested objects with long text make the builder grow.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VsanIscsiHomeObjectSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each dynamic property is listed on its own line, with a comma after every entry but
            // the last.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ")
                         .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("storagePolicy = ");
        // Nested objects are run through StringUtil.indent only when present, so their multi-line
        // text sits inside this block.
        if (getStoragePolicy() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getStoragePolicy(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("defaultConfig = ");
        // Same pattern as storagePolicy; being the last field, it is followed by a newline instead
        // of a comma.
        if (getDefaultConfig() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDefaultConfig(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
