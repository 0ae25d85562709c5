/*
 * Holds one array of host address strings, the only property this DvsFault subclass adds. The
 * array is set through the constructor or setHostIp and read back by getHostIp. toString prints
 * the inherited faultCause and faultMessage first and hostIp last, listing each array element on
 * its own line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An ImportHostAddFailure fault indicates that hosts could not be added
 * to a distributed switch during import.
 */
@versionClass(version8.class)
@wsdlName("ImportHostAddFailure")
@propertyOrder({
    "hostIp"
})
@fullyQualifiedEvdatixName("vim.fault.ImportHostAddFailure")
public class ImportHostAddFailure extends DvsFault {

    //-----< PUBLIC >--------------------------------------------------

    /** Default no-arg constructor */
    public ImportHostAddFailure() {
        super();
    }

    /** Convenience constructor. Sets all non-readonly properties */
    public ImportHostAddFailure(
        String[] hostIp
    ) {
        // Runs the superclass constructor, then keeps the caller's array by reference with no null
        // or length check.
        super();
        this.hostIp = hostIp;
    }

    @map
    @versionClass(version8.class)
    public String[] getHostIp() {
        // Returns the stored array object itself, so writes into it change this fault.
        return this.hostIp;
    }

    @map
    @versionClass(version8.class)
    public void setHostIp(String[] hostIp) {
        this.hostIp = hostIp;
    }

    /**
     * Converts this object to a string
     *
     * @return string representation of this object
     */
    @Override
    public String toString() {
        // 120 is only the starting capacity of the builder, which grows for longer arrays.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.ImportHostAddFailure) {\n");
        // Print property 'faultCause'
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        // Print property 'faultMessage'
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int iIdx = 0; iIdx < getFaultMessage().length; iIdx++) {
                objString.append("      ");
                final String elementStr = StringUtil.indent("" + getFaultMessage()[iIdx], true);
                objString.append(elementStr);
                if (iIdx < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        // Print property 'hostIp'
        objString.append("   ");
        objString.append("hostIp = ");
        if (getHostIp() == null) {
            objString.append("null");
        } else {
            // Unlike the other lists here, string elements are appended as plain text through "" +
            // without StringUtil.indent, so a null element prints as null.
            objString.append("(STRING) [\n");
            for (int iIdx = 0; iIdx < getHostIp().length; iIdx++) {
                objString.append("      ");
                final String elementStr = "" + getHostIp()[iIdx];
                objString.append(elementStr);
                // For a hostIp array of length 3, commas follow indices 0 and 1 only; an empty
                // array yields the opening line, then three spaces and a closing bracket.
                if (iIdx < getHostIp().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // hostIp is the last property, so it closes with a newline instead of a comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    //-----< PRIVATE >-------------------------------------------------

    /** Serial version UID */
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;

    /**
     * Host IP address of the host that failed to be added to the new switch.
     * <br>
     * This field cannot be null.
     */
    @map
    @versionClass(version8.class)
    private String[] hostIp;
}
