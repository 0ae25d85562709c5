/*
 * Holds a request to set access control on one volume: the volume's id plus an array of access
 * control specs. Both values are stored by reference with no validation. A caller filling it
 * through the setters may do so in any order. toString prints the inherited dynamic type and
 * properties, then the volume id, then every access control spec as an indented list with commas
 * between elements.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.AccessControlSpec;
import com.vmware.vim.vsan.binding.vim.cns.VolumeACLConfigureSpec;
import com.vmware.vim.vsan.binding.vim.cns.VolumeId;

/**
 * Spec used to configure the access control list
 * for a volume.
 */
public class VolumeACLConfigureSpecImpl extends DynamicDataImpl implements VolumeACLConfigureSpec {
    private static final long serialVersionUID = 1L;
    private VolumeId volumeId;
    /**
     * The array is stored as given, not copied. Later changes to it by the caller are visible
     * through getAccessControlSpecList and in toString. It may be null or empty.
     */
    private AccessControlSpec[] accessControlSpecList;

    public VolumeACLConfigureSpecImpl() {
    }

    public VolumeACLConfigureSpecImpl(VolumeId volumeId, AccessControlSpec[] accessControlSpecList) {
        this.volumeId = volumeId;
        this.accessControlSpecList = accessControlSpecList;
    }

    /**
    * Id of the volume.
    */
    @Override
    public VolumeId getVolumeId() {
        return this.volumeId;
    }

    /**
    * Id of the volume.
    */
    @Override
    public void setVolumeId(VolumeId volumeId) {
        this.volumeId = volumeId;
    }

    /**
    * Access control specs of the volume.
    */
    @Override
    public AccessControlSpec[] getAccessControlSpecList() {
        return this.accessControlSpecList;
    }

    /**
    * Access control specs of the volume.
    */
    @Override
    public void setAccessControlSpecList(AccessControlSpec[] accessControlSpecList) {
        this.accessControlSpecList = accessControlSpecList;
    }

    @Override
    public String toString() {
        // 160 is only the builder's starting size. StringBuilder grows as needed, so long ACL
        // lists are not cut off.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cns.VolumeACLConfigureSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("volumeId = ");
        // A null volumeId prints the word null. Otherwise the id's own text is nested with indent.
        if (getVolumeId() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVolumeId(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("accessControlSpecList = ");
        if (getAccessControlSpecList() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cns.AccessControlSpec) [\n");
            // For an empty array this loop does not run, and the output is the
            // "(vim.cns.AccessControlSpec) [" line followed directly by "   ]".
            for (int i = 0; i < getAccessControlSpecList().length; i++) {
                // "" + element prints a null array slot as null, so gaps in the list do not throw
                // here.
                objString.append("      ").append(StringUtil.indent("" + getAccessControlSpecList()[i], true));
                // A comma goes after each spec but the last. Three specs give commas after indices
                // 0 and 1.
                if (i < getAccessControlSpecList().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The list is the final field, so the closing newline and brace come with no comma.
        objString.append("\n}");
        return objString.toString();
    }
}
