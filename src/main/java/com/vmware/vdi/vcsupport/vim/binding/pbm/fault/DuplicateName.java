package com.vmware.vdi.vcsupport.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 *          Thrown when adding a profile to VC if that profile conflicts with
 *         existing profile within VC.
 *
 */

@versionClass(
        value = version1.class
)
@wsdlName("PbmDuplicateName")
@propertyOrder({
        "name"
})
public class DuplicateName
    extends PBMFault
{

    // Kept fixed so serialized instances stay compatible while the fields are unchanged.
    private static final long serialVersionUID = 1L;

    /**
     *  The name of duplicate profile.
     * The usage for this field is required.
     * @version version1
     */

    @versionClass(
            value = version1.class
    )

    private String name;

    // Leaves name null although it is marked required, so callers must set it before use.
    public DuplicateName() {
    }

    public DuplicateName(String name) {
        // Stores the name as given, without checking for null or emptiness.
        this.name = name;
    }

    /**
     *
     * Get the {@code name} property by value.
     *
     *  The name of duplicate profile.
     * The usage for this field is required.
     * @version version1
     */

    @versionClass(
            value = version1.class
    )

    public String getName() {
        return name;
    }

    /**
     *
     * Set the {@code name} property.
     *
     *  The name of duplicate profile.
     * The usage for this field is required.
     * @version version1
     */

    @versionClass(
            value = version1.class
    )

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(40);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.pbm.fault.DuplicateName");
        sb.append(":\n");
        sb.append("name = ");
        // A null name is written as "null".
        sb.append(name);
        sb.append("\n");
        sb.append("inherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
