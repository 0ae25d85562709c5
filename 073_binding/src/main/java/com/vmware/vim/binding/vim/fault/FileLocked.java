package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Filesystem reported that the file cannot be accessed.
 */
@versionClass(version1.class)
@wsdlName("FileLocked")
public class FileLocked extends FileFault
{
    private static final long serialVersionUID = 1L;


    /**
     * Create a new FileLocked object.
     */
    public FileLocked() {}


    /**
     * Create a new FileLocked object.
     *
     * @param file Failing file.
     */
    public FileLocked(
    	 String file
    ) {
        // The path is stored by FileFault and printed only in the inherited part of toString.
        super(
            file
        );
    }

    /**
     * No own fields, so only a blank line comes before the FileFault output.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.fault.FileLocked").append(":\n");
        objString.append("").append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
