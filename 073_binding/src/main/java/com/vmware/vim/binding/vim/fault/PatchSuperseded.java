package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The PatchSuperseded fault indicates that the patch has already been
 * superseded by another patch.
 */
@versionClass(version1.class)
@wsdlName("PatchSuperseded")
@propertyOrder("supersede")
public class PatchSuperseded
        extends PatchNotApplicable {
    private static final long serialVersionUID = 1L;
    /**
     * IDs of the patches which supersede this patch.
     */
    @map
    @optional
    @versionClass(version1.class)
    private String[] supersede;

    /**
     * Default constructor
     */
    public PatchSuperseded() {
    }

    /**
     * Fully-initializing constructor
     */
    public PatchSuperseded(
            String patchID,
            String[] supersede) {
        // patchID goes to PatchNotApplicable; only the superseding IDs are kept here.
        super(
            patchID);
        // The array is kept by reference, not copied, and may be null.
        this.supersede = supersede;
    }

    /**
     * Get the value of the supersede property.
     */
    @map
    @optional
    @versionClass(version1.class)
    public String[] getSupersede() {
        // Returns the stored array; element changes by the caller alter this fault.
        return this.supersede;
    }

    /**
     * Set the value of the supersede property.
     */
    @map
    @optional
    @versionClass(version1.class)
    public void setSupersede(String[] supersede) {
        this.supersede = supersede;
    }

    @Override
    public String toString() {
        // Starting capacity only; the builder grows as needed.
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.fault.PatchSuperseded");
        objString.append(":\n");
        objString.append("supersede = ");
        // Appends the array's identity string (type and hash), not the IDs; a null array appends
        // "null".
        objString.append(this.supersede);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
