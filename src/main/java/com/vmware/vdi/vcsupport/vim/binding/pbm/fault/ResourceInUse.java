package com.vmware.vdi.vcsupport.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 *          Thrown by DeleteProfile() if profile is already applied to some object.
 *         Profile is used by an entity.
 *
 */

@versionClass(
        value = version1.class
)
@wsdlName("PbmResourceInUse")
@propertyOrder({
        "type",
        "name"
})
public class ResourceInUse
    extends PBMFault
{

    private static final long serialVersionUID = 1L;
    /**
     *  Object type.
     * The usage for this field is optional.
     * @version version1
     */

    @optional
    @versionClass(
            value = version1.class
    )

    private TypeName type;
    /**
     *  Object name.
     * The usage for this field is optional.
     * @version version1
     */

    @optional
    @versionClass(
            value = version1.class
    )

    private String name;

    // Both fields are optional, so leaving them null is permitted.
    public ResourceInUse() {
    }

    // Parameters follow the type-then-name order from propertyOrder.
    public ResourceInUse(TypeName type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     *
     * Get the {@code type} property by value.
     *
     * <P>Object type.</P>
     * The usage for this field is optional.
     * @version version1
     */

    @optional
    @versionClass(
            value = version1.class
    )

    public TypeName getType() {
        return type;
    }

    /**
     *
     * Set the {@code type} property.
     *
     * <P>Object type.</P>
     * The usage for this field is optional.
     * @version version1
     */

    @optional
    @versionClass(
            value = version1.class
    )

    public void setType(TypeName type) {
        this.type = type;
    }

    /**
     *
     * Get the {@code name} property by value.
     *
     *  Object name.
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
     *  Object name.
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
        StringBuilder sb = new StringBuilder(80);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.pbm.fault.ResourceInUse");
        sb.append(":\n");
        sb.append("type = ");
        // append(Object) goes through String.valueOf, so TypeName's own toString is used and a
        // null type prints "null".
        sb.append(type);
        // The comma separates type from name; the last field ends with a bare newline.
        sb.append(",\n");
        sb.append("name = ");
        sb.append(name);
        sb.append("\n");
        sb.append("inherited from ");
        // Inherited text comes after both fields, ending with PBMFault's output.
        sb.append(super.toString());
        return sb.toString();
    }
}
