package com.vmware.vdi.vcsupport.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 *          Raised if an object already exists.
 *
 */

@versionClass(
        value = version1.class
)
@wsdlName("PbmAlreadyExists")
@propertyOrder({
        "name"
})
public class AlreadyExists
    extends PBMFault
{

    // Kept fixed so serialized instances stay readable while the field set is unchanged. Changing
    // it makes streams written with the old value fail to load.
    private static final long serialVersionUID = 1L;

    /**
     *  The object that already exists.
     * The usage for this field is optional.
     * @version version1
     */

    @optional
    @versionClass(
            value = version1.class
    )

    private String name;

    // Leaves name null, which the optional marking on the field permits.
    public AlreadyExists() {
    }

    public AlreadyExists(String name) {
        this.name = name;
    }

    /**
     *
     * Get the {@code name} property by value.
     *
     *  The object that already exists.
     * The usage for this field is optional.
     * @version version1
     */

    @optional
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
     *  The object that already exists.
     * The usage for this field is optional.
     * @version version1
     */

    @optional
    @versionClass(
            value = version1.class
    )

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // 40 is only the starting capacity; the builder grows as text is appended.
        StringBuilder sb = new StringBuilder(40);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.pbm.fault.AlreadyExists");
        sb.append(":\n");
        sb.append("name = ");
        // A null name is written as the four characters "null" rather than throwing.
        sb.append(name);
        sb.append("\n");
        sb.append("inherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
