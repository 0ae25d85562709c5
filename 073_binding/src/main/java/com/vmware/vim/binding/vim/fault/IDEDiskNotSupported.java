/*
 * A deprecated subtype of DiskNotSupported with no state of its own. Its constructor passes the
 * disk number to the parent, and its toString puts its own class name in front of the parent's
 * text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * @deprecated
 * @see com.vmware.vim.binding.vim.fault.DiskNotSupported
 */
@versionClass(version1.class)
@wsdlName("IDEDiskNotSupported")
@Deprecated
public class IDEDiskNotSupported extends DiskNotSupported
{
    private static final long serialVersionUID = 1L;


    /**
     * Create a new IDEDiskNotSupported object.
     */
    public IDEDiskNotSupported() {}


    /**
     * Create a new IDEDiskNotSupported object.
     *
     * @param disk Offending disk.
     */
    public IDEDiskNotSupported(
    	 int disk
    ) {
        super(
            disk
        );
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.fault.IDEDiskNotSupported").append(":\n");
        // Writes a blank line where a field list would go, since this class has no fields.
        objString.append("").append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
