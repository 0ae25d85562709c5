package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A file problem occurred. For example, the file is incorrect or there is not
 * sufficient permission to access the file.
 */
@versionClass(version1.class)
@wsdlName("FileFault")
@propertyOrder({"file"})
public class FileFault extends VimFault
{
    // Fixed at 1L; changing it makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Matches the single @propertyOrder entry; the subclasses in this package pass their path up
    // through the constructor below.
    @versionClass(version1.class)
    private String file;

    /**
     * Create a new FileFault object.
     */
    public FileFault() {}


    /**
     * Create a new FileFault object.
     *
     * @param file Full path to the failing file.
     */
    public FileFault(
    	 String file
    ) {
        this.file = file;
    }

    @versionClass(version1.class)
    public String getFile() {
        return file;
    }

    @versionClass(version1.class)
    public void setFile(String file) {
        this.file = file;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.fault.FileFault").append(":\n");
        // A null path prints as "file = null".
        objString.append("file = ").append(file).append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
