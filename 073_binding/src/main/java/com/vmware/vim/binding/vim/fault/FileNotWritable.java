package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Filesystem reported that the file cannot be opened for writing.
 */
@versionClass(version1.class)
@wsdlName("FileNotWritable")
public class FileNotWritable extends FileFault
{
    private static final long serialVersionUID = 1L;


    /**
     * Create a new FileNotWritable object.
     */
    public FileNotWritable() {}


    /**
     * Create a new FileNotWritable object.
     *
     * @param file Failing file.
     */
    public FileNotWritable(
    	 String file
    ) {
        // The path is stored by FileFault and printed only in the inherited part of toString.
        super(
            file
        );
    }

    /**
     * No own fields, so only a blank line comes before the inherited FileFault output.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.fault.FileNotWritable").append(":\n");
        objString.append("").append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
