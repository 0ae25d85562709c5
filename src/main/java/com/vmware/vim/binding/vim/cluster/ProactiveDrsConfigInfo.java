/*
 * Carries a single nullable Boolean switch as a data object, so the setting can be true, false, or
 * left unset as null. Two getters read the same field, and toString prints the dynamic fields
 * followed by that one value.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Predictive DRS Configuration Information
 */
@versionClass(version11.class)
@wsdlName("ClusterProactiveDrsConfigInfo")
@data
@propertyOrder("enabled")
public class ProactiveDrsConfigInfo extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    /**
     * Whether predictive DRS is enabled.
     */
    public Boolean enabled;

    /**
     * Leaves enabled null, which reads as unset rather than false.
     */
    public ProactiveDrsConfigInfo() { }

    public ProactiveDrsConfigInfo(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the same field as getEnabled. The result is a Boolean, so a caller that unboxes it
     * into a boolean gets a NullPointerException while the value is unset.
     */
    @optional
    @versionClass(version11.class)
    @Deprecated
    public Boolean isEnabled() {
        return this.enabled;
    }

    @optional
    @versionClass(version11.class)
    public Boolean getEnabled() {
        return this.enabled;
    }

    @optional
    @versionClass(version11.class)
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.cluster.ProactiveDrsConfigInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The switch is read through the deprecated isEnabled, which yields the same value as
        // getEnabled. An unset value prints as null, not false.
        objString.append("   ").append("enabled = ").append(this.isEnabled()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
