/*
 * A data object for a protection policy based on a Recovery Point Objective, adding one int, rpo,
 * to the enabled, quiescedType and quiescingFrequency values held by ProtectionPolicyInfo. The
 * full constructor hands the first three values to the parent and keeps only rpo here. toString
 * prints the inherited entries first and rpo last, matching the constructor's argument order.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

/**
 * Information about a protection policy based on Recovery Point Objectives
 * (RPO). The RPO represents the desired time interval between protected
 * instances.
 *
 */
@versionClass(future.class)
@wsdlName("VsanDpRpoProtectionPolicyInfo")
@data
@propertyOrder({
    "rpo",
})
public class RpoProtectionPolicyInfo extends ProtectionPolicyInfo {
    private static final long serialVersionUID = 1L;

    /**
     * The desired time interval between protected instances.
     */
    public int rpo;

    // Leaves rpo at 0 until setRpo is called.
    public RpoProtectionPolicyInfo() {
    }

    public RpoProtectionPolicyInfo(
            boolean enabled,
            String quiescedType,
            Integer quiescingFrequency,
            int rpo) {
        // quiescingFrequency is an Integer, so null can be passed through. rpo is a primitive with
        // no range check, so zero or negative values are stored exactly as given.
        super(
            enabled,
            quiescedType,
            quiescingFrequency);
        this.rpo = rpo;
    }

    /**
     * The desired time interval between protected instances.
     *
     * @return rpo
     */
    @versionClass(future.class)
    public int getRpo() {
        return this.rpo;
    }

    /**
     * The desired time interval between protected instances.
     *
     * @param rpo Assisgn rpo to field rpo
     */
    @versionClass(future.class)
    public void setRpo(int rpo) {
        this.rpo = rpo;
    }

    @Override
    public String toString() {
        final StringBuilder objString =
            new StringBuilder(240);
        objString.append("(vim.vsandp.RpoProtectionPolicyInfo) {\n");
        objString.append("   ")
            .append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ")
                    .append(StringUtil.indent(""  + getDynamicProperty()[i],true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // This comma closes the dynamicProperty entry whether it printed null or a list, because
        // more entries follow.
        objString.append(",\n");
        objString.append("   ")
            .append("enabled = ").append(isEnabled()).append(",\n");
        objString.append("   ")
            .append("quiescedType = ").append(getQuiescedType()).append(",\n");
        // A null value here appends as the literal text null rather than failing.
        objString.append("   ")
            .append("quiescingFrequency = ").append(getQuiescingFrequency()).append(",\n");
        // rpo is the last entry, so its line ends with a bare newline instead of a comma; a field
        // added after it would need this changed to a comma.
        objString.append("   ")
            .append("rpo = ").append(getRpo()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
