package com.vmware.vim.binding.evdatix.query;

import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The property specified does not exist in the target object.
 */
@versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
@wsdlName("InvalidProperty")
@propertyOrder({
    "name"
})
public class InvalidProperty
        extends MethodFault
{
    private static final long serialVersionUID = 1L;
    
    // This is the only entry in propertyOrder above, so a field added to this class belongs in
    // that list too.
    @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
    private String name;

    public InvalidProperty() {
        super();
    }

    // Stores the name as given; null is accepted and later prints as "null".
    public InvalidProperty(String name) {
        super();
        this.name = name;
    }

    @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
    public String getName() {
        return this.name;
    }

    @versionClass(com.vmware.vim.binding.evdatix.query.version.version1.class)
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Default string representation. Lists all fields of the
     * object, including inherited ones.
     */
    @Override
    public String toString() {
        // Capacity 40 is a starting size only; the builder grows past it for a long name.
        final StringBuilder objStringBuilder = new StringBuilder(40);
        objStringBuilder.append("com.vmware.vim.binding.evdatix.query.InvalidProperty");
        objStringBuilder.append(":\n");
        objStringBuilder.append("name = ");
        objStringBuilder.append(name);
        objStringBuilder.append("\ninherited from ");
        objStringBuilder.append(super.toString());
        return objStringBuilder.toString();
    }
    
}
