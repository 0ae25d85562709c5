package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault indicates the patch to be installed/applied has been superseded
 * by a more recent patch.
 */
@versionClass(version2.class)
@wsdlName("PatchSuperseded")
@propertyOrder("supersede")
public class PatchSuperseded extends PatchNotApplicable {
    private static final long serialVersionUID = 1L;

    /**
     * The patches that supersede this one.
     */
    @map
    @optional
    @versionClass(version2.class)
    private String[] supersede;

    /**
     * supersede stays null, as does the inherited patchID.
     */
    public PatchSuperseded() {
    }

    public PatchSuperseded(final String patchID, final String[] supersede) {
        // patchID is kept by PatchNotApplicable and prints in the inherited part of toString.
        super(patchID);
        // Stored as given, not copied. It may be null since the property is optional.
        this.supersede = supersede;
    }

    @map
    @optional
    @versionClass(version2.class)
    public String[] getSupersede() {
        // Returns the stored array itself, so changes to it alter this fault.
        return this.supersede;
    }

    @map
    @optional
    @versionClass(version2.class)
    public void setSupersede(final String[] supersede) {
        this.supersede = supersede;
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder(40);

        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.PatchSuperseded");
        buffer.append(":\n");
        buffer.append("supersede");
        buffer.append(" = ");
        buffer.append(this.supersede);

        buffer.append("\n");
        buffer.append("inherited").append(" from ").append(super.toString());
        return buffer.toString();
    }
}
