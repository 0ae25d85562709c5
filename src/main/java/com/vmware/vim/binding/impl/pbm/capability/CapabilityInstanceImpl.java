/*
 * Holds one capability id and an array of ConstraintInstance as a data object built on
 * DynamicDataImpl. toString prints the base fields, then id, then the constraint list. Values come
 * in through the two-argument constructor or the setters, and nothing checks them. The no-arg
 * constructor leaves both fields null.
 */
package com.vmware.vim.binding.impl.pbm.capability;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class CapabilityInstanceImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.pbm.capability.CapabilityInstance {

    private static final long serialVersionUID = 1L;

    /**
     * Identifies the capability; it is a CapabilityMetadata.UniqueId object, not a string, so
     * toString prints its nested text.
     */
    private com.vmware.vim.binding.pbm.capability.CapabilityMetadata.UniqueId id;

    /**
     * Kept by reference, so getConstraint returns the same array that was set, and a caller's
     * later changes to it are visible here.
     */
    private com.vmware.vim.binding.pbm.capability.ConstraintInstance[] constraint;

    public CapabilityInstanceImpl() {
    }

    /**
     * Sets both fields after the base constructor runs; the array is neither copied nor checked
     * for null elements.
     */
    public CapabilityInstanceImpl(com.vmware.vim.binding.pbm.capability.CapabilityMetadata.UniqueId id, com.vmware.vim.binding.pbm.capability.ConstraintInstance[] constraint) {
        super();
        this.id = id;
        this.constraint = constraint;
    }

    @Override
    public com.vmware.vim.binding.pbm.capability.CapabilityMetadata.UniqueId getId() {
        return this.id;
    }

    @Override
    public void setId(com.vmware.vim.binding.pbm.capability.CapabilityMetadata.UniqueId id) {
        this.id = id;
    }

    @Override
    public com.vmware.vim.binding.pbm.capability.ConstraintInstance[] getConstraint() {
        return this.constraint;
    }

    @Override
    public void setConstraint(com.vmware.vim.binding.pbm.capability.ConstraintInstance[] constraint) {
        this.constraint = constraint;
    }

    @Override
    public String toString() {
        // 160 is only the initial capacity, and a long constraint list makes the builder grow.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(pbm.capability.CapabilityInstance) {\n");
        // pkg evdatix.DynamicData
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // pkg pbm.capability
        objString.append("   ").append("id = ").append(getId() == null ? "null" : StringUtil.indent("" + getId(), false));
        objString.append(",\n");
        objString.append("   ").append("constraint = ");
        // A null array prints null, while an empty one prints the bracket lines with nothing
        // between them.
        if (getConstraint() == null) {
            objString.append("null");
        } else {
            objString.append("(pbm.capability.ConstraintInstance) [\n");
            // With two constraints, index 0 ends with a comma and index 1 does not, because the
            // comma is added only while i is below length minus one.
            for (int i = 0; i < getConstraint().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getConstraint()[i], true));
                if (i < getConstraint().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // constraint is the last field, so the closing brace follows it directly with no comma.
        objString.append("\n}");
        return objString.toString();
    }

}
