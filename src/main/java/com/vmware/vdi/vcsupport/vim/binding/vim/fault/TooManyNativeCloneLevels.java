package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Thrown when the system has a limit on the maximum number of levels
 * of linked clone hierarchy that is supported.
 *
 */
@versionClass(version7.class)
@wsdlName("TooManyNativeCloneLevels")
public class TooManyNativeCloneLevels extends FileFault
{
    private static final long serialVersionUID = 1L;

    public TooManyNativeCloneLevels()
    {
        super();
    }

    /**
     * file is passed to FileFault unchanged. This subclass adds no fields.
     */
    public TooManyNativeCloneLevels(String file)
    {
        super(file);
    }

    @Override
    public String toString()
    {
        // The output is the class name and a colon line, then a blank line and the FileFault
        // description.
        StringBuilder buf = new StringBuilder(0);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.TooManyNativeCloneLevels");
        buf.append(":\n");
        buf.append("\ninherited from ");
        buf.append(super.toString());
        return buf.toString();
    }
}
