/*
 * Describes a failure to move files as a fault type that adds no fields to VimFault, so only its
 * type and its annotation names set it apart. Its one method, toString, prints the inherited
 * faultCause and faultMessage inside a block tagged vim.fault.StorageDrsUnableToMoveFiles, one
 * field per indented line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Exception thrown if storage DRS was not able to move files.
 */
@versionClass(version8.class)
@wsdlName("StorageDrsUnableToMoveFiles")
@fullyQualifiedEvdatixName("vim.fault.StorageDrsUnableToMoveFiles")
public class StorageDrsUnableToMoveFiles extends VimFault {

    /**
     * Fixed at 1L; changing it would make instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * <code>StorageDrsUnableToMoveFiles</code> class default constructor.
     * </p>
     */
    public StorageDrsUnableToMoveFiles() {
    }

    /**
     * Return a string representation of the StorageDrsUnableToMoveFiles object.
     * 
     * @return String a string representation of the StorageDrsUnableToMoveFiles object.
     */
    @Override
    public String toString() {
        // 80 is only a starting capacity; the builder grows as longer nested values are appended.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.StorageDrsUnableToMoveFiles) {\n");
        objString.append("   ").append("faultCause").append(" = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The empty-string concatenation turns the cause into text through its own toString
            // before StringUtil.indent is applied with false.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage").append(" = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line behind six spaces, with a comma after every
            // element but the last. Two messages A and B give the lines "A," and "B", then the
            // closing bracket, and an empty array prints just the bracket pair.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
