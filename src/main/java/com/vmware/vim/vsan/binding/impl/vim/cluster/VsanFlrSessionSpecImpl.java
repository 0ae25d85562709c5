/*
 * Holds a session spec as a data object: an array of mount specs and one search spec. Both are set
 * through the full constructor or the setters and read back through the getters, with no checks
 * and no required call order. toString prints the dynamic fields first, then mountSpec and
 * searchSpec, in a fixed multi-line layout.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFlrMountSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFlrSearchFileSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFlrSessionSpec;

public class VsanFlrSessionSpecImpl extends DynamicDataImpl implements VsanFlrSessionSpec {

    private static final long serialVersionUID =  1L;
    /**
     * Stored and returned without copying, so edits a caller makes to the array after construction
     * or setMountSpec show up here. Null and an empty array stay distinct: toString prints null
     * for one and an empty bracket pair for the other.
     */
    private VsanFlrMountSpec[] mountSpec;
    private VsanFlrSearchFileSpec searchSpec;

    public VsanFlrSessionSpecImpl() {
    }

    public VsanFlrSessionSpecImpl(
        VsanFlrMountSpec[] mountSpec,
        VsanFlrSearchFileSpec searchSpec) {
        this.mountSpec = mountSpec;
        this.searchSpec = searchSpec;
    }

    @Override
    public VsanFlrMountSpec[] getMountSpec() {
        return this.mountSpec;
    }

    public void setMountSpec(VsanFlrMountSpec[] mountSpec) {
        this.mountSpec = mountSpec;
    }

    @Override
    public VsanFlrSearchFileSpec getSearchSpec() {
        return this.searchSpec;
    }

    public void setSearchSpec(VsanFlrSearchFileSpec searchSpec) {
        this.searchSpec = searchSpec;
    }

    @Override
    public String toString() {
        // 160 is only a starting capacity; the builder grows past it when the arrays are long.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.VsanFlrSessionSpec) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // A comma follows every element but the last: with two elements, index 0 gets one
                // and index 1 does not.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("mountSpec = ");
        if (this.getMountSpec() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vim.cluster.VsanFlrMountSpec) [\n");
            for (int i = 0; i < this.getMountSpec().length; i++) {
                objString.append("      ");
                // Concatenation turns a null element into the text null instead of throwing, so a
                // null entry is printed, not skipped.
                objString.append(StringUtil.indent("" + this.getMountSpec()[i], true));
                if (i < this.getMountSpec().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("searchSpec = ");
        if (this.getSearchSpec() == null) {
            objString.append("null");
        }
        else {
            // A single nested object goes to indent with false, while array elements above use
            // true; the null branch prints null without calling indent.
            objString.append(StringUtil.indent("" + this.getSearchSpec(), false));
        }
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
