/*
 * Reports one object that fails policy regulation: its identity, a target type string and an array
 * of policy violations, all in a mutable data object. Fields are set through either constructor or
 * the setters without checks, and getters return the stored references. toString prints the
 * inherited dynamic type and properties, the identity as one nested block, the target type, and
 * the violations as a bracketed list.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectIdentity;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPolicyRegulationNoncompliantObj;
import com.vmware.vim.vsan.binding.vim.vsan.VsanPolicyViolation;

public class VsanPolicyRegulationNoncompliantObjImpl extends DynamicDataImpl implements VsanPolicyRegulationNoncompliantObj {
    private static final long serialVersionUID = 1L;
    private VsanObjectIdentity objIdentity;
    private String targetType;
    private VsanPolicyViolation[] violations;

    public VsanPolicyRegulationNoncompliantObjImpl() {
    }

    /**
     * Stores each argument as given; a null identity or violations array is allowed and shows up
     * as "null" in toString.
     */
    public VsanPolicyRegulationNoncompliantObjImpl(VsanObjectIdentity objIdentity, String targetType, VsanPolicyViolation[] violations) {
        this.objIdentity = objIdentity;
        this.targetType = targetType;
        this.violations = violations;
    }

    @Override
    public VsanObjectIdentity getObjIdentity() {
        return this.objIdentity;
    }

    @Override
    public void setObjIdentity(VsanObjectIdentity objIdentity) {
        this.objIdentity = objIdentity;
    }

    @Override
    public String getTargetType() {
        return this.targetType;
    }

    @Override
    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    @Override
    public VsanPolicyViolation[] getViolations() {
        // Returns the stored violations array itself, so edits to its elements through the result
        // change this object.
        return this.violations;
    }

    @Override
    public void setViolations(VsanPolicyViolation[] violations) {
        this.violations = violations;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.VsanPolicyRegulationNoncompliantObj) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("objIdentity = ");
        // A single nested object, not an array, so it gets no type label or brackets. Its text
        // follows "objIdentity = " on the same line, and StringUtil.indent is called with false
        // rather than the true used for array elements.
        if (this.getObjIdentity() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getObjIdentity(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("targetType = ").append(this.getTargetType()).append(",\n");
        objString.append("   ").append("violations = ");
        if (this.getViolations() == null) {
            objString.append("null");
        }
        else {
            // Follows the same rule as other array blocks: "null" if absent, the label and "   ]"
            // only if empty, and commas between elements but not after the last.
            objString.append("(vim.vsan.VsanPolicyViolation) [\n");
            for (int i = 0; i < this.getViolations().length; ++i) {
                // "" + element yields "null" for an empty slot, so StringUtil.indent always
                // receives a string.
                objString.append("      ").append(StringUtil.indent("" + this.getViolations()[i], true));
                if (i < this.getViolations().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The last field ends with a plain newline; a field added after violations must change
        // this to ",\n" to keep fields comma-separated.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
