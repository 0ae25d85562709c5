/*
 * Carries four strings describing a vflash module request that could not be met, added to the
 * fields it inherits from VmConfigFault. Values come from the four-argument constructor, or from
 * the setters after the no-argument constructor leaves them null. Nothing validates them. toString
 * prints the inherited fault cause and fault message first, then these four fields in the order
 * the propertyOrder annotation lists them, as one brace-delimited block. The nested Reason enum
 * defines five named mismatch kinds.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** This fault is thrown, if any of the host is unable to satisfy the vflash resources request.
 *
 */
@versionClass(version9.class)
@wsdlName("VFlashModuleNotSupported")
@propertyOrder({ "vmName", "moduleName", "reason", "hostName" })
@fullyQualifiedEvdatixName("vim.fault.VFlashModuleNotSupported")
public class VFlashModuleNotSupported extends VmConfigFault {

    // This value matters only under Java serialization, where changing it makes streams written
    // with the old value unreadable.
    private static final long serialVersionUID = 1L;

    /** The constructor.
     *
     */
    public VFlashModuleNotSupported() {}

    /** The constructor.
     *
     */
    public VFlashModuleNotSupported(final String vmName, final String moduleName, final String reason, final String hostName) {
        // Arguments are stored exactly as passed, with no null or content checks, in the same
        // order as the propertyOrder annotation.
        this.vmName = vmName;
        this.moduleName = moduleName;
        this.reason = reason;
        this.hostName = hostName;
    }

    /** The set of possible vflash configuration capability mismatches.
     *
     */
    @versionClass(version9.class)
    @wsdlName("VFlashModuleNotSupportedReason")
    public static enum Reason {
        /** Virtual cache mode is not supported on the given vflash cache.
         *
         */
        CacheModeNotSupported,
        /** Virtual cache consistency type is not support on the given vflash cache.
         *
         */
        CacheConsistencyTypeNotSupported,
        /** Virtual cache block size is not supported on the given vflash cache.
         *
         */
        CacheBlockSizeNotSupported,
        /** Requested reservation is smaller than vflash module minimum reservation.
         *
         */
        CacheReservationNotSupported,
        /** Requested virtual disk capacity too large.
         *
         */
        DiskSizeNotSupported
    };

    @versionClass(version9.class)
    private String vmName;
    @versionClass(version9.class)
    private String moduleName;
    // Held as a plain String rather than a Reason constant, so any text can be stored, and
    // toString prints it verbatim.
    @versionClass(version9.class)
    private String reason;
    @versionClass(version9.class)
    private String hostName;

    // The getters and setters only read and write the fields, with no copying or validation, and
    // the setters accept null.
    @versionClass(version9.class)
    public String getVmName() {
        return this.vmName;
    }

    @versionClass(version9.class)
    public void setVmName(final String vmName) {
        this.vmName = vmName;
    }

    @versionClass(version9.class)
    public String getModuleName() {
        return this.moduleName;
    }

    @versionClass(version9.class)
    public void setModuleName(final String moduleName) {
        this.moduleName = moduleName;
    }

    @versionClass(version9.class)
    public String getReason() {
        return this.reason;
    }

    @versionClass(version9.class)
    public void setReason(final String reason) {
        this.reason = reason;
    }

    @versionClass(version9.class)
    public String getHostName() {
        return this.hostName;
    }

    @versionClass(version9.class)
    public void setHostName(final String hostName) {
        this.hostName = hostName;
    }

    @Override
    public String toString() {
        // 240 is only an initial capacity; the builder grows when the text is longer, so the
        // number never changes the output.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.fault.VFlashModuleNotSupported) {\n");

        // nested fault
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints the word null. Otherwise the cause is turned into text with + "" and
        // passed to StringUtil.indent before it is appended.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getFaultCause() + "", false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        // A null array prints null. An empty array prints the opening bracket line followed
        // directly by the closing bracket, with no elements.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line after six spaces, and every element except the
            // last gets a comma. With two messages, i=0 gets a comma because 0 < 1, and i=1 gets
            // none because 1 < 1 is false.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                // Concatenating with "" turns a null element into the text null instead of
                // throwing.
                objString.append(StringUtil.indent(getFaultMessage()[i] + "", true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        // primitive <java.lang.String>
        objString.append("   ");
        objString.append("vmName = ");
        // StringBuilder.append(String) writes a null reference as null, so unset fields print that
        // word rather than failing.
        objString.append(getVmName());
        objString.append(",\n");

        // primitive <java.lang.String>
        objString.append("   ");
        objString.append("moduleName = ");
        objString.append(getModuleName());
        objString.append(",\n");

        // primitive <java.lang.String>
        objString.append("   ");
        objString.append("reason = ");
        objString.append(getReason());
        objString.append(",\n");

        // primitive <java.lang.String>
        objString.append("   ");
        objString.append("hostName = ");
        objString.append(getHostName());
        // The last field ends with a newline and a brace instead of ",\n", so a field added after
        // hostName must move this terminator.
        objString.append("\n}");

        return objString.toString();
    }
}
