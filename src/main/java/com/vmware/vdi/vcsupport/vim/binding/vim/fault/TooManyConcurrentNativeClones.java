package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Thrown when the system has a limit on the number of concurrent linked
 * clones being created.
 * 
 */
@versionClass(version7.class)
@wsdlName("TooManyConcurrentNativeClones")
public class TooManyConcurrentNativeClones extends FileFault
{
    private static final long serialVersionUID = 1L;

    public TooManyConcurrentNativeClones()
    {
        super();
    }

    /**
     * file is handed to FileFault unchanged. This subclass stores nothing else.
     */
    public TooManyConcurrentNativeClones(String file)
    {
        super(file);
    }

    @Override
    public String toString()
    {
        // The text is the class name, then a blank line and the inherited FileFault description.
        StringBuilder buf = new StringBuilder(0);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.TooManyConcurrentNativeClones");
        buf.append(":\n");
        buf.append("\ninherited from ");
        buf.append(super.toString());
        return buf.toString();
    }
}
