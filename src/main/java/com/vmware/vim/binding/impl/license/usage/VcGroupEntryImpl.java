/*
 * Pairs a numeric group id with an array of VCenter objects, behind plain getters and setters, on
 * top of the inherited dynamic data. The array is stored and returned by reference, so the caller
 * and this object share it. toString prints the id and then each VCenter element on its own
 * indented line, in the same layout as the other entry classes in this package.
 */
package com.vmware.vim.binding.impl.license.usage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.usage.VCenter;
import com.vmware.vim.binding.license.usage.VcGroupEntry;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VcGroupEntryImpl extends DynamicDataImpl implements VcGroupEntry {

    private static final long serialVersionUID = 1L;

    public VcGroupEntryImpl() {
    }

    /**
     * Keeps the given array without copying or checking it; both null and empty arrays are
     * accepted, and toString prints the two differently.
     */
    public VcGroupEntryImpl(long vcGroupId,VCenter[] vCenters) {
        this.vcGroupId = vcGroupId;
        this.vCenters = vCenters;
    }

    private long vcGroupId;

    public long getVcGroupId() {
        return this.vcGroupId;
    }

    public void setVcGroupId(long vcGroupId) {
        this.vcGroupId = vcGroupId;
    }

    private VCenter[] vCenters;

    /**
     * Returns the shared array, or null if none was set.
     */
    public VCenter[] getVCenters() {
        return this.vCenters;
    }

    public void setVCenters(VCenter[] vCenters) {
        this.vCenters = vCenters;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(license.usage.VcGroupEntry) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) objString.append("null");
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vcGroupId = ").append(this.getVcGroupId()).append(",\n");
        objString.append("   ").append("vCenters = ");
        // A null array prints as null; an empty array prints an opening bracket line followed
        // directly by the closing bracket.
        if (this.getVCenters() == null) objString.append("null");
        else {
            objString.append("(license.usage.VCenter) [\n");
            for (int i = 0; i < this.getVCenters().length; i++) {
                // String concatenation turns each element into text first, so a null slot becomes
                // the text null before indenting.
                objString.append("      ").append(StringUtil.indent("" + this.getVCenters()[i], true));
                if (i < this.getVCenters().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // vCenters is the final field, so only a newline follows it.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
