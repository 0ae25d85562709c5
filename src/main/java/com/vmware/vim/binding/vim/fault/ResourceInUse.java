/*
 * Reports a resource that is in use, carrying an optional type and name. Both come in through the
 * constructor or setters and are returned unchanged by the getters and toString. Neither is
 * validated, so either may stay null.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("ResourceInUse")
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@propertyOrder({ "type", "name" })
public class ResourceInUse extends com.vmware.vim.binding.vim.fault.VimFault
{
    private static final long serialVersionUID = 1L;

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    private TypeName type;
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    private String name;

    // Leaves type and name null until the setters fill them.
    public ResourceInUse()
    {
    }

    public ResourceInUse(
        final TypeName type,
        final String name)
    {
        this.type = type;
        this.name = name;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public TypeName getType()
    {
        return type;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public void setType(final TypeName type)
    {
        this.type = type;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public String getName()
    {
        return name;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    public void setName(final String name)
    {
        this.name = name;
    }

    // Prints type and then name on labelled lines, followed by "inherited from" and the superclass
    // text. A null field prints as "null", so with type null and name "disk0" the first lines are
    // type = null and name = disk0.
    @Override
    public String toString()
    {
        // 80 is only a starting capacity, and longer output grows the builder.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.fault.ResourceInUse");
        objString.append(":\n");
        objString.append("type = ");
        objString.append(type);
        objString.append(",\n");
        objString.append("name = ");
        objString.append(name);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
