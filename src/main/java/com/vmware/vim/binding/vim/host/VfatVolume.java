/*
 * Declares a volume type that adds no state to FileSystemVolume: both constructors hand everything
 * to the superclass. Its toString prints only a class-name header and an empty line for its own
 * fields, followed by the inherited rendering.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("HostVfatVolume")
@data

public class VfatVolume extends FileSystemVolume
{
    private static final long serialVersionUID = 1L;
    
    public VfatVolume()
    {
    }

    public VfatVolume( String type, String name, long capacity )
    {
        super(type, name, capacity);
    }

    @Override
    public String toString()
    {
        // Starting capacity 0 is allowed; the builder grows on the first append.
        StringBuilder objString = new StringBuilder( 0 );
        objString.append("com.vmware.vim.binding.vim.host.VfatVolume");
        objString.append(":\n");
        // This blank line stands where the class's own fields would be listed, since it has none.
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
