/*
 * Carries an array of policy regulations and an array of check targets as a mutable data object.
 * Constructors and setters store the arrays as given, and getters return those same arrays.
 * toString renders the inherited dynamic type and properties, then each array as a bracketed list.
 * It writes "null" for an absent array and passes each element's own text through
 * StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPolicyRegulationCheckSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPolicyRegulationCheckTarget;
import com.vmware.vim.vsan.binding.vim.vsan.VsanPolicyRegulation;

public class VsanPolicyRegulationCheckSpecImpl extends DynamicDataImpl implements VsanPolicyRegulationCheckSpec {
    private static final long serialVersionUID = 1L;
    private VsanPolicyRegulation[] policyRegulations;
    private VsanPolicyRegulationCheckTarget[] targets;

    public VsanPolicyRegulationCheckSpecImpl() {
    }

    /**
     * Either array may be null or empty, and neither is copied, so later writes into the caller's
     * array show through this object.
     */
    public VsanPolicyRegulationCheckSpecImpl(VsanPolicyRegulation[] policyRegulations, VsanPolicyRegulationCheckTarget[] targets) {
        this.policyRegulations = policyRegulations;
        this.targets = targets;
    }

    @Override
    public VsanPolicyRegulation[] getPolicyRegulations() {
        // Returns the stored array itself, not a copy, so assigning into an element of the result
        // changes this spec's contents.
        return this.policyRegulations;
    }

    @Override
    public void setPolicyRegulations(VsanPolicyRegulation[] policyRegulations) {
        this.policyRegulations = policyRegulations;
    }

    @Override
    public VsanPolicyRegulationCheckTarget[] getTargets() {
        return this.targets;
    }

    @Override
    public void setTargets(VsanPolicyRegulationCheckTarget[] targets) {
        this.targets = targets;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity; the builder grows as long nested element text is
        // appended.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VsanPolicyRegulationCheckSpec) {\n");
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
        // Each array block follows one pattern: "null" for a null array, otherwise a type label
        // line, one indented line per element and a closing bracket. An empty array prints only
        // the label line and "   ]".
        objString.append("   ").append("policyRegulations = ");
        if (this.getPolicyRegulations() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vim.vsan.VsanPolicyRegulation) [\n");
            for (int i = 0; i < this.getPolicyRegulations().length; ++i) {
                // "" + element turns a null slot into the text "null" before StringUtil.indent
                // sees it, so a null element prints rather than throwing here.
                objString.append("      ").append(StringUtil.indent("" + this.getPolicyRegulations()[i], true));
                if (i < this.getPolicyRegulations().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // This separator is ",\n" because targets still follows; after targets the last field gets
        // a bare newline, so a field added after targets must change that.
        objString.append(",\n");
        objString.append("   ").append("targets = ");
        if (this.getTargets() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vim.cluster.VsanPolicyRegulationCheckTarget) [\n");
            for (int i = 0; i < this.getTargets().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getTargets()[i], true));
                // For a single target, 0 < 0 is false, so no comma is written; commas appear only
                // between elements.
                if (i < this.getTargets().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
