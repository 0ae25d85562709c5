package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The file specified on the operation does not exist.
 */
@versionClass(version1.class)
@wsdlName("FileNotFound")
public class FileNotFound extends FileFault
{
    private static final long serialVersionUID = 1L;


    /**
     * Create a new FileNotFound object.
     */
    public FileNotFound() {}


    /**
     * Create a new FileNotFound object.
     *
     * @param file Missing file.
     */
    public FileNotFound(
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
        objString.append("com.vmware.vim.binding.vim.fault.FileNotFound").append(":\n");
        objString.append("").append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
