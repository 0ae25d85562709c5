/*
 * Holds a migration request for one virtual machine: an instance identifier string plus an array
 * of per-vnic migration specs. Both values come in through the two-argument constructor or the
 * setters and are handed back as the same references, with no checks. toString prints the
 * inherited dynamic fields first, then these two fields, and embeds each array element's own
 * toString output as an indented block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVmVdsMigrationSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVnicVdsMigrationSpec;

public class VsanVmVdsMigrationSpecImpl extends DynamicDataImpl implements VsanVmVdsMigrationSpec {
    private static final long serialVersionUID = 1L;
    /**
     * Instance uuid of the Vm for which migration spec is configured. 
     */
    private String vmInstanceUuid;
    /**
     * VnicVdsMigrationSpec list for each vnic to be migrated 
     */
    private VsanVnicVdsMigrationSpec[] vnics;

    /**
     * Leaves both fields null; callers fill them through the setters.
     */
    public VsanVmVdsMigrationSpecImpl() {

    }

    public VsanVmVdsMigrationSpecImpl(final String vmInstanceUuid, final VsanVnicVdsMigrationSpec[] vnics) {
        this.vmInstanceUuid = vmInstanceUuid;
        this.vnics = vnics;
    }

    @Override
    public String getVmInstanceUuid() {
        return vmInstanceUuid;
    }

    @Override
    public void setVmInstanceUuid(final String vmInstanceUuid) {
        this.vmInstanceUuid = vmInstanceUuid;
    }

    @Override
    public VsanVnicVdsMigrationSpec[] getVnics() {
        return vnics;
    }

    /**
     * Stores the caller's array reference itself, so later writes into that array show up in
     * getVnics and toString.
     */
    @Override
    public void setVnics(final VsanVnicVdsMigrationSpec[] vnics) {
        this.vnics = vnics;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.VsanVmVdsMigrationSpec) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Each element goes on its own line after six spaces, with a comma after all but
                // the last; for two entries the first line ends with a comma, the second does not,
                // and a line with the closing bracket follows.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmInstanceUuid = ");
        objString.append(getVmInstanceUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("vnics = ");
        // A null array prints as null, while an empty array prints only an opening line and an
        // indented closing bracket; the "" + concatenation turns a null element into the text null
        // instead of throwing.
        if (getVnics() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.VsanVnicVdsMigrationSpec) [\n");
            for (int i = 0; i < getVnics().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getVnics()[i], true));
                if (i < getVnics().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
