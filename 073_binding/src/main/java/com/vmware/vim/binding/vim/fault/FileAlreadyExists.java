package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The specified file already exists and will not be overwritten.
 */
@versionClass(version1.class)
@wsdlName("FileAlreadyExists")
public class FileAlreadyExists extends FileFault
{
    private static final long serialVersionUID = 1L;


    /**
     * Create a new FileAlreadyExists object.
     */
    public FileAlreadyExists() {}


    /**
     * Create a new FileAlreadyExists object.
     *
     * @param file Failing file.
     */
    public FileAlreadyExists(
    	 String file
    ) {
        // The path is stored by FileFault, and its part of toString is where it gets printed.
        super(
            file
        );
    }

    /**
     * No own fields, so a blank line sits between the class name and the inherited FileFault
     * output.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.fault.FileAlreadyExists").append(":\n");
        objString.append("").append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
