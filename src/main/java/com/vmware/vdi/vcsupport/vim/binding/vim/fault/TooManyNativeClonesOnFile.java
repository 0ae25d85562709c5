package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Thrown when the system has a limit on the number of times a file
 * can be linked cloned.
 *
 */
@versionClass(version7.class)
@wsdlName("TooManyNativeClonesOnFile")
public class TooManyNativeClonesOnFile extends FileFault
{
    private static final long serialVersionUID = 1L;

    public TooManyNativeClonesOnFile()
    {
        super();
    }

    /**
     * file goes straight to FileFault. Nothing else is stored by this class.
     */
    public TooManyNativeClonesOnFile(String file)
    {
        super(file);
    }

    @Override
    public String toString()
    {
        // The text is just the class name header, a blank line and the inherited FileFault output.
        StringBuilder buf = new StringBuilder(0);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.TooManyNativeClonesOnFile");
        buf.append(":\n");
        buf.append("\ninherited from ");
        buf.append(super.toString());
        return buf.toString();
    }
}
