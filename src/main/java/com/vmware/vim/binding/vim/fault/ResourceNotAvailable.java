/*
 * Reports a resource that is not available, carrying an optional type plus an optional container
 * type and container name. All three are set by the constructor or setters and returned unchanged
 * by the getters and toString. Nothing checks or links them, so any mix of null values is allowed.
 * propertyOrder lists containerType, containerName and then type, and toString prints them in that
 * order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("ResourceNotAvailable")
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@propertyOrder({ "containerType", "containerName", "type" })
public class ResourceNotAvailable extends com.vmware.vim.binding.vim.fault.VimFault
{
    private static final long serialVersionUID = 1L;

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    private TypeName containerType;
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    private String containerName;
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    private TypeName type;

    public ResourceNotAvailable()
    {
    }

    // The container values come first and type comes last. Both TypeName parameters share one
    // type, so swapping them still compiles but stores each value in the other field.
    public ResourceNotAvailable(
        final TypeName containerType,
        final String containerName,
        final TypeName type)
    {
        this.containerType = containerType;
        this.containerName = containerName;
        this.type = type;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public TypeName getContainerType()
    {
        return containerType;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setContainerType(final TypeName containerType)
    {
        this.containerType = containerType;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public String getContainerName()
    {
        return containerName;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setContainerName(final String containerName)
    {
        this.containerName = containerName;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public TypeName getType()
    {
        return type;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setType(final TypeName type)
    {
        this.type = type;
    }

    // Gives each field its own labelled line, with commas after all but the type line, then
    // appends "inherited from" and the superclass text. Nulls print as "null", so a fault built
    // with the no-argument constructor still shows all three labels.
    @Override
    public String toString()
    {
        // 120 is only the starting capacity, and the builder grows if the text is longer.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("com.vmware.vim.binding.vim.fault.ResourceNotAvailable");
        objString.append(":\n");
        objString.append("containerType = ");
        objString.append(containerType);
        objString.append(",\n");
        objString.append("containerName = ");
        objString.append(containerName);
        objString.append(",\n");
        objString.append("type = ");
        objString.append(type);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
