/*
 * Builds a fault value reporting that one file of a VM is not replicated. It extends the VM
 * fault's vm and vmName with a fileName and fileType, both plain strings. The four-argument
 * constructor forwards vm and vmName to VvolVmFault and stores the file fields itself; the setters
 * replace fields one at a time. toString prints the inherited cause and messages, the VM fields,
 * and then fileName and fileType, matching @propertyOrder.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A {@code VmFileNotReplicated} reports that a file of a VM is not
 * replicated.
 */
@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultVmFileNotReplicated")
@propertyOrder({"fileName", "fileType"})
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.VmFileNotReplicated")
public class VmFileNotReplicated extends VvolVmFault {
    // The constant id is what Java serialization compares when reading an instance back.
    private static final long serialVersionUID = 1L;
    
    @versionClass(version15.class)
    private String fileName;
    
    @versionClass(version15.class)
    private String fileType;
    
    /**
     * {@code VmFileNotReplicated}'s explicit no-arg constructor for
     * deserialization
     */
    public VmFileNotReplicated() {
    }
    
    /**
     * {@code VmFileNotReplicated}'s convenience constructor
     */
    public VmFileNotReplicated(final ManagedObjectReference vm,
                               final String vmName, final String fileName,
                               final String fileType) {
        // The super call must come first, as Java requires, so vm and vmName are set before the
        // file fields.
        super(vm, vmName);
        // The file name and type are stored unchecked and may be null.
        this.fileName = fileName;
        this.fileType = fileType;
    }
    
    /**
     * Name of the file which is not replicated
     */
    @versionClass(version15.class)
    public String getFileName() {
        return this.fileName;
    }
    
    /**
     * Name of the file which is not replicated
     */
    @versionClass(version15.class)
    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }
    
    /**
     * Type of the file which is not replicated.
     */
    @versionClass(version15.class)
    public String getFileType() {
        return this.fileType;
    }
    
    /**
     * Type of the file which is not replicated.
     */
    @versionClass(version15.class)
    public void setFileType(final String fileType) {
        this.fileType = fileType;
    }
    
    @Override
    public String toString() {
        // The starting capacity of 240, larger than the siblings' 160, leaves room for the two
        // extra string fields; the builder still grows if needed.
        final StringBuilder objString_ = new StringBuilder(240);
        objString_.append("(dr.vvolProvider.fault.VmFileNotReplicated) {\n");
        objString_.append("   ").append("faultCause").append(" = ");
        // The cause prints through its own toString, indented with false, or as null.
        if (getFaultCause() == null) {
            objString_.append("null");
        } else {
            objString_.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString_.append(",\n");
        objString_.append("   ").append("faultMessage").append(" = ");
        if (getFaultMessage() == null) {
            objString_.append("null");
        } else {
            objString_
                .append("(evdatix.LocalizableMessage) [\n");
            // Example: with messages A and B, the loop emits six spaces, A, a comma and a newline,
            // then six spaces, B and a newline with no comma.
            for (int idx = 0; idx < getFaultMessage().length; ++idx) {
                objString_.append("      ");
                objString_.append(StringUtil.indent("" + getFaultMessage()[idx], true));
                if (idx < getFaultMessage().length - 1) {
                    objString_.append(",");
                }
                objString_.append("\n");
            }
            objString_.append("   ").append("]");
        }
        objString_.append(",\n");
        objString_.append("   ").append("vm").append(" = ");
        // The VM reference gets a null branch because it is an object rendered through
        // indentation.
        if (getVm() == null) {
            objString_.append("null");
        } else {
            objString_.append(StringUtil.indent("" + getVm(), false));
        }
        objString_.append(",\n");
        objString_.append("   ").append("vmName").append(" = ");
        // The string fields vmName, fileName and fileType are appended directly, and a null shows
        // as null.
        objString_.append(getVmName());
        objString_.append(",\n");
        objString_.append("   ").append("fileName").append(" = ");
        objString_.append(getFileName());
        objString_.append(",\n");
        objString_.append("   ").append("fileType").append(" = ");
        objString_.append(getFileType());
        // fileType is the last field, so no comma precedes the closing brace.
        objString_.append("\n}");
        return objString_.toString();
    }
}
