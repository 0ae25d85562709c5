package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault indicates the patch to be installed has a missing prerequisite
 * patch or library before it can be installed.
 */
@versionClass(version2.class)
@wsdlName("PatchMissingDependencies")
@propertyOrder( { "prerequisitePatch", "prerequisiteLib" })
public class PatchMissingDependencies extends PatchNotApplicable {
    private static final long serialVersionUID = 1L;

    /**
     * Missing prerequisite patch(es).
     */
    @map
    @optional
    @versionClass(version2.class)
    private String[] prerequisitePatch;

    /**
     * Missing prerequisite library(s).
     */
    @map
    @optional
    @versionClass(version2.class)
    private String[] prerequisiteLib;

    // Both prerequisite arrays stay null, and patchID stays unset in the superclass.
    public PatchMissingDependencies() {
    }

    public PatchMissingDependencies(final String patchID,
                                    final String[] prerequisitePatch,
                                    final String[] prerequisiteLib) {
        // patchID lives in PatchNotApplicable, so toString here prints only the two prerequisite
        // arrays and patchID shows in the inherited part.
        super(patchID);
        // Either array may be null because both are optional. Both are stored without copying, so
        // caller changes show through the getters.
        this.prerequisitePatch = prerequisitePatch;
        this.prerequisiteLib = prerequisiteLib;
    }

    @map
    @optional
    @versionClass(version2.class)
    public String[] getPrerequisitePatch() {
        // Returns the stored array itself, not a copy.
        return this.prerequisitePatch;
    }

    @map
    @optional
    @versionClass(version2.class)
    public void setPrerequisitePatch(final String[] prerequisitePatch) {
        this.prerequisitePatch = prerequisitePatch;
    }

    @map
    @optional
    @versionClass(version2.class)
    public String[] getPrerequisiteLib() {
        // Returns the stored array itself, not a copy.
        return this.prerequisiteLib;
    }

    @map
    @optional
    @versionClass(version2.class)
    public void setPrerequisiteLib(final String[] prerequisiteLib) {
        this.prerequisiteLib = prerequisiteLib;
    }

    @Override
    public String toString() {
        // Fields print in propertyOrder order, separated by ",\n", then the superclass text.
        final StringBuilder buffer = new StringBuilder(80);

        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.PatchMissingDependencies");
        buffer.append(":\n");
        buffer.append("prerequisitePatch");
        buffer.append(" = ");
        buffer.append(this.prerequisitePatch);
        buffer.append(",\n");
        buffer.append("prerequisiteLib");
        buffer.append(" = ");
        buffer.append(this.prerequisiteLib);

        buffer.append("\n");
        buffer.append("inherited").append(" from ").append(super.toString());
        return buffer.toString();
    }
}
