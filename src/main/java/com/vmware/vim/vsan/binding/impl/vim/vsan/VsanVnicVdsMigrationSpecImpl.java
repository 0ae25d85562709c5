/*
 * Describes one virtual network card to migrate: an integer device key and a device backing
 * object. Instances can fill the vnics array of the VM-level migration spec, whose toString embeds
 * the text built here. The fields are plain storage with no validation.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVnicVdsMigrationSpec;

public class VsanVnicVdsMigrationSpecImpl extends DynamicDataImpl implements VsanVnicVdsMigrationSpec {
    private static final long serialVersionUID = 1L;
    /**
     * The Device key of the vnic that is migrated. 
     */
    private int key;
    /**
     * The VirtualDevice backing info to use on the VDS. 
     */
    private VirtualDevice.BackingInfo vdsBacking;

    /**
     * The no-argument form leaves key at 0 and vdsBacking null.
     */
    public VsanVnicVdsMigrationSpecImpl() {

    }

    public VsanVnicVdsMigrationSpecImpl(final int key, final VirtualDevice.BackingInfo vdsBacking) {
        this.key = key;
        this.vdsBacking = vdsBacking;
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public void setKey(final int key) {
        this.key = key;
    }

    @Override
    public VirtualDevice.BackingInfo getVdsBacking() {
        return vdsBacking;
    }

    @Override
    public void setVdsBacking(final VirtualDevice.BackingInfo vdsBacking) {
        this.vdsBacking = vdsBacking;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.VsanVnicVdsMigrationSpec) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamic property array prints as null; otherwise each entry gets its own indented
        // line, with commas between entries.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
        objString.append("key = ");
        // key is an int, so it always prints as a decimal number and never as null.
        objString.append(getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("vdsBacking = ");
        // Unlike the array fields, the single backing object is passed to StringUtil.indent with
        // false and printed right after its label, not on a line of its own.
        if (getVdsBacking() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVdsBacking(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
