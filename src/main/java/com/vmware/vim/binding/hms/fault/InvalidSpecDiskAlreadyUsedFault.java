/*
 * Describes a disk that cannot be added because it is already in use, adding three location
 * strings (datastoreMoId, path, fileName) to the invalid-spec fault it extends. The six-argument
 * constructor passes the message and invalid property name up the chain and stores the three
 * strings. The no-argument constructor leaves them null for the setters to fill. Unlike vmName in
 * the floppy fault, none of the three fields is marked @optional. toString prints the base fields
 * first, then the three location fields in @propertyOrder order.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The fault sent back to the client when it tries to add a disk that is already
 * in use.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultInvalidSpecDiskAlreadyUsedFault")
@propertyOrder({"datastoreMoId", "path", "fileName"})
@fullyQualifiedEvdatixName("hms.fault.InvalidSpecDiskAlreadyUsedFault")
public class InvalidSpecDiskAlreadyUsedFault extends InvalidSpecFault {
    // Serialization version id; keep it unchanged unless older serialized forms should stop
    // loading.
    private static final long serialVersionUID = 1L;

    @versionClass(version7.class)
    private String datastoreMoId;

    @versionClass(version7.class)
    private String path;

    @versionClass(version7.class)
    private String fileName;

    public InvalidSpecDiskAlreadyUsedFault() {
    }

    public InvalidSpecDiskAlreadyUsedFault(
        String originalMessage, 
        String invalidProperty,
        String datastoreMoId,
        String path,
        String fileName) {
        // The base fields are set before the three location strings, and each string is stored as
        // given, with no null or empty check.
        super(originalMessage, invalidProperty);
        this.datastoreMoId = datastoreMoId;
        this.path = path;
        this.fileName = fileName;
    }

    /**
     *               Moref of the Datastore in which the disk is located.
     */
    @versionClass(version7.class)
    public String getDatastoreMoId() {
        return datastoreMoId; 
    }

    @versionClass(version7.class)
    public void setDatastoreMoId(String datastoreMoId) { 
       this.datastoreMoId = datastoreMoId; 
    }

    /**
     *               Path of the folder that contains the disk file.
     */
    @versionClass(version7.class)
    public String getPath() {
        return path; 
    }

    @versionClass(version7.class)
    public void setPath(String path) { 
       this.path = path; 
    }

    /**
     *               Filename of the disk.
     */
    @versionClass(version7.class)
    public String getFileName() {
        return fileName; 
    }

    @versionClass(version7.class)
    public void setFileName(String fileName) { 
       this.fileName = fileName; 
    }

    /**
     * Returns a string representation of this object.
     **/
    @Override
    public String toString() {
        // This starting capacity is larger than in the single-field faults because three extra
        // lines are printed; it is only a hint, and the buffer grows as needed.
        final StringBuilder objString = new StringBuilder(280);
        objString.append("(hms.fault.InvalidSpecDiskAlreadyUsedFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                // Each message is passed through StringUtil.indent with the flag true, while the
                // cause above uses false.
                objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            // The closing bracket sits on its own indented line; an empty array gives the opening
            // bracket line followed directly by this one.
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("originalMessage = ");
        objString.append(getOriginalMessage());
        objString.append(",\n");
        objString.append("   ").append("invalidProperty = ");
        objString.append(getInvalidProperty());
        objString.append(",\n");
        // The location fields follow the base fields in the same order as @propertyOrder, each
        // separated from the line before by a comma and newline.
        objString.append("   ").append("datastoreMoId = ");
        objString.append(getDatastoreMoId());
        objString.append(",\n");
        objString.append("   ").append("path = ");
        objString.append(getPath());
        objString.append(",\n");
        objString.append("   ").append("fileName = ");
        // The last field ends with a newline and brace instead of a comma, which closes the block.
        objString.append(getFileName());
        objString.append("\n}");
        return objString.toString();
    }
}
