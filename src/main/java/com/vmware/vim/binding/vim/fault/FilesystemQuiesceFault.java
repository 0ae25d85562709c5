/*
 * A SnapshotFault subtype with no fields of its own and only a no-argument constructor. All of its
 * state comes from the parent class.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("FilesystemQuiesceFault")
public class FilesystemQuiesceFault extends SnapshotFault
{
    private static final long serialVersionUID = 1L;


    /**
     * Create a new FilesystemQuiesceFault object.
     */
    public FilesystemQuiesceFault() {}

    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.fault.FilesystemQuiesceFault").append(":\n");
        // Writes an empty line where a field list would go, before the inherited text.
        objString.append("").append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
