package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The PatchMissingDependencies fault indicates that the patch cannot be
 * applicable due to lack of prerequisite library or patch.
 */
@versionClass(version1.class)
@wsdlName("PatchMissingDependencies")
@propertyOrder({
    "prerequisitePatch",
    "prerequisiteLib",
})
public class PatchMissingDependencies
        extends PatchNotApplicable {
    private static final long serialVersionUID = 1L;
    /**
     * IDs of necessary patches that have not been installed.
     */
    @map
    @optional
    @versionClass(version1.class)
    private String[] prerequisitePatch;
    /**
     * Names of necessary libraries that have not been installed.
     */
    @map
    @optional
    @versionClass(version1.class)
    private String[] prerequisiteLib;

    /**
     * Default constructor
     */
    public PatchMissingDependencies() {
    }

    /**
     * Fully-initializing constructor
     */
    public PatchMissingDependencies(
            String patchID,
            String[] prerequisitePatch,
            String[] prerequisiteLib) {
        // patchID is held by PatchNotApplicable; the two arrays belong to this class.
        super(
            patchID);
        // Both arrays are stored by reference without copying, and either may be null.
        this.prerequisitePatch = prerequisitePatch;
        this.prerequisiteLib = prerequisiteLib;
    }

    /**
     * Get the value of the prerequisitePatch property.
     */
    @map
    @optional
    @versionClass(version1.class)
    public String[] getPrerequisitePatch() {
        // Returns the stored array, which the caller then shares with this fault.
        return this.prerequisitePatch;
    }

    /**
     * Set the value of the prerequisitePatch property.
     */
    @map
    @optional
    @versionClass(version1.class)
    public void setPrerequisitePatch(String[] prerequisitePatch) {
        this.prerequisitePatch = prerequisitePatch;
    }

    /**
     * Get the value of the prerequisiteLib property.
     */
    @map
    @optional
    @versionClass(version1.class)
    public String[] getPrerequisiteLib() {
        return this.prerequisiteLib;
    }

    /**
     * Set the value of the prerequisiteLib property.
     */
    @map
    @optional
    @versionClass(version1.class)
    public void setPrerequisiteLib(String[] prerequisiteLib) {
        this.prerequisiteLib = prerequisiteLib;
    }

    // Order is prerequisitePatch, then prerequisiteLib, as in @propertyOrder, followed by the
    // PatchNotApplicable text carrying patchID.
    @Override
    public String toString() {
        // The capacity is a start size; longer text grows the builder.
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.fault.PatchMissingDependencies");
        objString.append(":\n");
        objString.append("prerequisitePatch = ");
        // Each array appends as its identity string (type name and hash) rather than its entries;
        // a null array appends "null".
        objString.append(this.prerequisitePatch);
        objString.append(",\n");
        objString.append("prerequisiteLib = ");
        objString.append(this.prerequisiteLib);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
