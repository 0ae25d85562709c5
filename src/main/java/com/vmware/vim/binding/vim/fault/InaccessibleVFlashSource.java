/*
 * Carries a single host name string on a VimFault subclass. The value is set by the one-argument
 * constructor or setHostName and read by getHostName. toString prints the inherited faultCause and
 * faultMessage and then hostName, one property per line inside braces.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * InaccessibleVFlashSource fault is thrown when source for
 * virtual flash cache is inaccessible.
 */
@versionClass(version9.class)
@wsdlName("InaccessibleVFlashSource")
@propertyOrder({
    "hostName"
})
@fullyQualifiedEvdatixName("vim.fault.InaccessibleVFlashSource")
public class InaccessibleVFlashSource extends VimFault {

    //-----< PUBLIC >--------------------------------------------------

    /** Default no-arg constructor */
    public InaccessibleVFlashSource() {
        super();
    }

    /** Convenience constructor. Sets all non-readonly properties */
    public InaccessibleVFlashSource(
        String hostName
    ) {
        // The superclass constructor runs first; hostName is then stored as given, with no null or
        // empty check.
        super();
        this.hostName = hostName;
    }

    @versionClass(version9.class)
    public String getHostName() {
        // Returns null when the no-arg constructor was used and setHostName has not been called.
        return this.hostName;
    }

    @versionClass(version9.class)
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * Converts this object to a string
     *
     * @return string representation of this object
     */
    @Override
    public String toString() {
        // 120 is an initial capacity only; the builder expands for long message lists.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.InaccessibleVFlashSource) {\n");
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
            // For two messages, iIdx 0 gets a trailing comma because 0 < 1, and iIdx 1 does not,
            // because 1 < 1 is false.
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

        // Print property 'hostName'
        objString.append("   ");
        objString.append("hostName = ");
        // Appended without a null check, because StringBuilder writes null for a null String.
        objString.append(getHostName());
        // hostName is the last property, so it ends with a newline rather than a comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    //-----< PRIVATE >-------------------------------------------------

    /** Serial version UID */
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;

    // Only the one-argument constructor and setHostName assign this field.
    @versionClass(version9.class)
    private String hostName;
}
